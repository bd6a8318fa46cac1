// Stand-in for MuPDF's com.artifex.mupdf.fitz.Rect (MuPDF is not served here): an axis-aligned
// rectangle in page space (origin top left, y down, in points).
package com.artifex.mupdf.fitz;

public class Rect {
    public float x0, y0, x1, y1;

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public Rect() {
    }

    public Rect(Rect r) {
        this(r.x0, r.y0, r.x1, r.y1);
    }

    /** Maps the rectangle through m in place (to the bounds of its four mapped corners). */
    public Rect transform(Matrix m) {
        float ax = m.x(x0, y0), ay = m.y(x0, y0);
        float bx = m.x(x1, y0), by = m.y(x1, y0);
        float cx = m.x(x0, y1), cy = m.y(x0, y1);
        float dx = m.x(x1, y1), dy = m.y(x1, y1);
        x0 = Math.min(Math.min(ax, bx), Math.min(cx, dx));
        x1 = Math.max(Math.max(ax, bx), Math.max(cx, dx));
        y0 = Math.min(Math.min(ay, by), Math.min(cy, dy));
        y1 = Math.max(Math.max(ay, by), Math.max(cy, dy));
        return this;
    }

    public boolean isEmpty() {
        return x0 >= x1 || y0 >= y1;
    }

    @Override
    public String toString() {
        return "[" + x0 + " " + y0 + " " + x1 + " " + y1 + "]";
    }
}
