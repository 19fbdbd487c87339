package com.solrorel.photoart.collage;

public class TwoCollageGrid extends OneCollageGrid {

    public TwoCollageGrid() {
        frameCount = 2;
    }
}
