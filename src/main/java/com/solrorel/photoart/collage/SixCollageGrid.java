package com.solrorel.photoart.collage;

public class SixCollageGrid extends OneCollageGrid {

    public SixCollageGrid() {
        frameCount = 6;
    }
}
