// Stand-in for MuPDF's com.artifex.mupdf.fitz.Quad (MuPDF is not served here): the four corners
// (upper/lower, left/right) of a search hit in page space.
package com.artifex.mupdf.fitz;

public class Quad {
    public float ul_x, ul_y, ur_x, ur_y, ll_x, ll_y, lr_x, lr_y;

    public Quad(float ul_x, float ul_y, float ur_x, float ur_y, float ll_x, float ll_y, float lr_x, float lr_y) {
        this.ul_x = ul_x;
        this.ul_y = ul_y;
        this.ur_x = ur_x;
        this.ur_y = ur_y;
        this.ll_x = ll_x;
        this.ll_y = ll_y;
        this.lr_x = lr_x;
        this.lr_y = lr_y;
    }

    public Quad(Rect r) {
        this(r.x0, r.y0, r.x1, r.y0, r.x0, r.y1, r.x1, r.y1);
    }

    /** Maps the four corners through m in place and returns this. */
    public Quad transform(Matrix m) {
        float x, y;
        x = m.x(ul_x, ul_y); y = m.y(ul_x, ul_y); ul_x = x; ul_y = y;
        x = m.x(ur_x, ur_y); y = m.y(ur_x, ur_y); ur_x = x; ur_y = y;
        x = m.x(ll_x, ll_y); y = m.y(ll_x, ll_y); ll_x = x; ll_y = y;
        x = m.x(lr_x, lr_y); y = m.y(lr_x, lr_y); lr_x = x; lr_y = y;
        return this;
    }

    public Rect toRect() {
        return new Rect(Math.min(Math.min(ul_x, ur_x), Math.min(ll_x, lr_x)),
                Math.min(Math.min(ul_y, ur_y), Math.min(ll_y, lr_y)),
                Math.max(Math.max(ul_x, ur_x), Math.max(ll_x, lr_x)),
                Math.max(Math.max(ul_y, ur_y), Math.max(ll_y, lr_y)));
    }

    @Override
    public String toString() {
        return "[" + ul_x + " " + ul_y + " " + ur_x + " " + ur_y + " " + ll_x + " " + ll_y + " " + lr_x + " " + lr_y + "]";
    }
}
