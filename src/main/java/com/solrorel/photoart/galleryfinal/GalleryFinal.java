package com.solrorel.photoart.galleryfinal;

import android.content.Intent;

import com.solrorel.photoart.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * The gallery: its photo grid hands the pick or the failure to the callback.
 */
public class GalleryFinal {

    static CoreConfig coreConfig;

    static int requestCode;

    static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        coreConfig.context.startActivity(new Intent(coreConfig.context, PhotoSelectActivity.class));
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
