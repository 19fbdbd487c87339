package com.solrorel.photoart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Collage screen: hosts the grid of frame layouts, TabTwoFragmentHomeActivity.
 */
public class CollegePhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TabTwoFragmentHomeActivity())
                    .commit();
        }
    }
}
