package com.solrorel.photoart.galleryfinal;

import android.widget.ImageView;

/**
 * How the gallery draws a photo, given by its file path, into an ImageView.
 */
public interface ImageLoader {

    void displayImage(String path, ImageView imageView);
}
