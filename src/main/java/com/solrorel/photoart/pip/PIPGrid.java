package com.solrorel.photoart.pip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrorel.photoart.FileUtils;

import iamutkarshtiwari.github.io.ananas.picchooser.SelectPictureActivity;

/**
 * Picture-in-picture screen: the picked photo darkened, with a half-size bordered copy in front.
 */
public class PIPGrid extends AppCompatActivity {

    private Bitmap pip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(this, SelectPictureActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        Bitmap photo = BitmapFactory.decodeFile(data.getStringExtra("imgPath"));
        int width = photo.getWidth(), height = photo.getHeight();
        int border = Math.max(2, width / 50);
        pip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pip);
        canvas.drawBitmap(photo, 0, 0, null);
        canvas.drawColor(0x99000000);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(width / 4 - border, height / 4 - border, width * 3 / 4 + border, height * 3 / 4 + border, paint);
        canvas.drawBitmap(photo, null, new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4), null);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(pip);
        setContentView(imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FileUtils.saveBitmap(this, pip);
        return true;
    }
}
