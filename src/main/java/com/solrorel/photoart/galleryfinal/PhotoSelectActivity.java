package com.solrorel.photoart.galleryfinal;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrorel.photoart.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gallery's photo grid of the device's photos; a tap hands one to the callback.
 */
public class PhotoSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CoreConfig config = GalleryFinal.coreConfig;
        final List<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        if (paths.isEmpty()) {
            GalleryFinal.callback.onHanlderFailure(GalleryFinal.requestCode, "No photo found");
            finish();
            return;
        }
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setBackground(config.themeConfig.previewBg);
        gridView.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                config.imageLoader.displayImage(getItem(position), imageView);
                return imageView;
            }
        });
        gridView.setOnScrollListener(config.pauseOnScrollListener);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode,
                    Collections.singletonList(new PhotoInfo(paths.get(position))));
            finish();
        });
        setContentView(gridView);
    }
}
