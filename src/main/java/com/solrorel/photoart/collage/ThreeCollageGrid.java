package com.solrorel.photoart.collage;

public class ThreeCollageGrid extends OneCollageGrid {

    public ThreeCollageGrid() {
        frameCount = 3;
    }
}
