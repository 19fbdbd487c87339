package com.solrorel.photoart.gellery_action;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrorel.photoart.galleryfinal.ImageLoader;

import java.io.File;

/**
 * Draws the gallery's photos with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(String path, ImageView imageView) {
        Glide.with(imageView).load(new File(path)).into(imageView);
    }
}
