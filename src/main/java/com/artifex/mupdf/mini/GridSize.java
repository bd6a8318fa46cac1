/*
 * Holds a row and column pair whose meaning, and the label toString prints, depend on kind: 0 for
 * a tile-grid size, 1 for a tile coordinate.
 */
package com.artifex.mupdf.mini;

public final class GridSize {

    public int row;
    public int col;

    public int kind;

    public GridSize(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Any kind other than 1 is normalized to 0, whereas the two-argument constructor stores kind
     * unchanged.
     */
    public GridSize(int kind) {
        this.kind = kind == 1 ? 1 : 0;
    }

    @Override
    public final String toString() {

        switch (this.kind) {
            case 0:
                return "GridSize{rows=" + this.row + ", cols=" + this.col + "}";
            default:

                return "Holder{row=" + this.row + ", col=" + this.col + "}";
        }
    }
}
