/*
 * Holds a rendered page piece: a bitmap with its page number, bounds, validity flag and search
 * quads. Equality looks only at page number and bounds, so parts holding different bitmaps, flags
 * or quads compare equal.
 */
package com.artifex.mupdf.mini;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Log;

import com.artifex.mupdf.fitz.Quad;

public final class PagePart
{
    public final int pageNumber;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final boolean valid;
    /**
     * quads is the only non-final field, so it can be replaced after construction.
     */
    public Quad[] quads;
    public PagePart(int index, Bitmap bitmap, RectF bounds,boolean valid,Quad[] quads){
        this.pageNumber = index;
        this.bitmap = bitmap;
        this.bounds  = bounds;
        this.valid = valid;
        this.quads = quads;
    }
    /** A whole page drawn at zoom: its bounds hold the zoom, so parts of one page at one zoom are equal. */
    public PagePart(int index, Bitmap bitmap, float zoom, boolean valid, Quad[] quads) {
        this(index, bitmap, new RectF(0f, 0f, zoom, zoom), valid, quads);
    }
    @Override
    public boolean equals(Object o) {

        // instanceof also rejects null.
        if (!(o instanceof  PagePart)) {
            return false;
        }
        PagePart part = (PagePart) o;
        RectF rectF = part.bounds;
        // Each comparison writes the other part's bounds to the error log.
        Log.e("ContentValues", "equals: part.pageRelativeBounds Simple--->>>"+rectF );
        boolean flag = (part.pageNumber == this.pageNumber);

        // Bounds are compared with float ==, so a zoom of 1.5 matches only exactly 1.5.
        return (
                flag &&
                        rectF.left == this.bounds.left &&
                        rectF.right == this.bounds.right &&
                        rectF.top == this.bounds.top &&
                        rectF.bottom == this.bounds.bottom
        );
    }
}
