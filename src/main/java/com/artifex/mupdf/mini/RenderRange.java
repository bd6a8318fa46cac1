package com.artifex.mupdf.mini;

/**
 * Describes what to render for one page: its index, the tile-grid dimensions, and the first and
 * last visible tiles as row and column pairs.
 */
public final class RenderRange {

    public final GridSize gridSize;

    public int page;
    public final GridSize leftTop;
    public final GridSize rightBottom;

    public RenderRange() {
        this.page = 0;
        this.gridSize = new GridSize(0);
        this.leftTop = new GridSize(1);
        this.rightBottom = new GridSize(1);
    }

    @Override
    public final String toString() {

        // Return the string representation of the object
        return "RenderRange{page=" + this.page + ", gridSize=" + this.gridSize + ", leftTop=" + this.leftTop + ", rightBottom=" + this.rightBottom + "}";
    }
}
