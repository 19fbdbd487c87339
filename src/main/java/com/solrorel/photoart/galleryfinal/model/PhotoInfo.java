package com.solrorel.photoart.galleryfinal.model;

/**
 * A photo picked in the gallery.
 */
public class PhotoInfo {

    private String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
