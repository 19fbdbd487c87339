package com.solrorel.photoart.collage;

public class FourCollageGrid extends OneCollageGrid {

    public FourCollageGrid() {
        frameCount = 4;
    }
}
