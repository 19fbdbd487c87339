package com.solrorel.photoart.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrorel.photoart.FileUtils;

/**
 * Shows the photo whose path is in the extra "image" with the colour effect chosen from the menu,
 * and saves the shown result.
 */
public class FilterActivity extends AppCompatActivity {

    public static final String[] EFFECTS = {"Grey", "Sepia", "Negative"};

    /** A 4x5 ColorMatrix for each of EFFECTS, by the same index. */
    private static final float[][] MATRICES = {
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};

    private ImageView imageView;

    private Bitmap photo, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = result = BitmapFactory.decodeFile(getIntent().getStringExtra("image"));
        imageView = new ImageView(this);
        imageView.setImageBitmap(photo);
        setContentView(imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < EFFECTS.length; i++) {
            menu.add(0, i, 0, EFFECTS[i]);
        }
        menu.add(0, EFFECTS.length, 0, "Save");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == EFFECTS.length) {
            FileUtils.saveBitmap(this, result);
            return true;
        }
        result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(MATRICES[id]));
        new Canvas(result).drawBitmap(photo, 0, 0, paint);
        imageView.setImageBitmap(result);
        return true;
    }
}
