package com.solrorel.photoart;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the saved images, in the app's pictures folder.
 */
public class FileUtils {

    /** A file that does not exist yet in the pictures folder, which is made when missing. */
    public static File genEditFile() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoArt");
        folder.mkdirs();
        long time = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, "IMG_" + time++ + ".png")).exists());
        return file;
    }

    /** Writes the bitmap to a new file and toasts its path. */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        File file = genEditFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, context.getString(R.string.save_path, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
