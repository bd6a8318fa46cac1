// Stand-in for MuPDF's com.artifex.mupdf.fitz.Matrix (MuPDF is not served here): the affine
// matrix [a b c d e f] that maps page space to device space, with the members the app calls.
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** A uniform scale. */
    public Matrix(float scale) {
        this(scale, 0, 0, scale, 0, 0);
    }

    public Matrix() {
        this(1, 0, 0, 1, 0, 0);
    }

    /** Scales in place before this matrix (x by sx, y by sy) and returns this. */
    public Matrix scale(float sx, float sy) {
        a *= sx;
        b *= sx;
        c *= sy;
        d *= sy;
        return this;
    }

    public Matrix scale(float s) {
        return scale(s, s);
    }

    float x(float px, float py) {
        return px * a + py * c + e;
    }

    float y(float px, float py) {
        return px * b + py * d + f;
    }

    @Override
    public String toString() {
        return "[" + a + " " + b + " " + c + " " + d + " " + e + " " + f + "]";
    }
}
