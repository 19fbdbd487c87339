package com.solrorel.photoart.collage;

public class FiveCollageGrid extends OneCollageGrid {

    public FiveCollageGrid() {
        frameCount = 5;
    }
}
