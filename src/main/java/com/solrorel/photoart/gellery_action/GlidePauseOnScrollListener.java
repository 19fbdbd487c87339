package com.solrorel.photoart.gellery_action;

import android.widget.AbsListView;

import com.bumptech.glide.Glide;
import com.solrorel.photoart.galleryfinal.PauseOnScrollListener;

/**
 * Pauses and resumes Glide's requests of the gallery grid's screen.
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void resume(AbsListView view) {
        Glide.with(view).resumeRequests();
    }

    @Override
    public void pause(AbsListView view) {
        Glide.with(view).pauseRequests();
    }
}
