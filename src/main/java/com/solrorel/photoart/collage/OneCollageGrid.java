package com.solrorel.photoart.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrorel.photoart.FileUtils;

import iamutkarshtiwari.github.io.ananas.picchooser.SelectPictureActivity;

/**
 * Collage screen with frameCount frames in a grid; the other collage screens set frameCount.
 */
public class OneCollageGrid extends AppCompatActivity {

    static final int CELL = 400;

    protected int frameCount = 1;

    private int columns;

    private ImageView[] frames;

    private Bitmap[] photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columns = frameCount <= 3 ? frameCount : (frameCount + 1) / 2;
        frames = new ImageView[frameCount];
        photos = new Bitmap[frameCount];
        for (int i = 0; i < frameCount; i++) {
            frames[i] = new ImageView(this);
            frames[i].setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CELL));
            frames[i].setScaleType(ImageView.ScaleType.FIT_XY);
            frames[i].setBackgroundColor(Color.LTGRAY);
        }
        GridView gridView = new GridView(this);
        gridView.setNumColumns(columns);
        gridView.setHorizontalSpacing(4);
        gridView.setVerticalSpacing(4);
        gridView.setAdapter(new ArrayAdapter<ImageView>(this, 0, frames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getItem(position);
            }
        });
        // The frame's index is the request code, so the picked photo goes back to that frame.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                startActivityForResult(new Intent(this, SelectPictureActivity.class), position));
        setContentView(gridView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            photos[requestCode] = BitmapFactory.decodeFile(data.getStringExtra("imgPath"));
            frames[requestCode].setImageBitmap(photos[requestCode]);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int rows = (frameCount + columns - 1) / columns;
        Bitmap collage = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < frameCount; i++) {
            if (photos[i] != null) {
                int left = i % columns * CELL, top = i / columns * CELL;
                canvas.drawBitmap(photos[i], null, new Rect(left, top, left + CELL, top + CELL), null);
            }
        }
        FileUtils.saveBitmap(this, collage);
        return true;
    }
}
