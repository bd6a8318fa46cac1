// Stand-in for MuPDF's com.artifex.mupdf.fitz.Outline (MuPDF is not served here): one entry of a
// document's table of contents, with its children in down (null when it has none).
package com.artifex.mupdf.fitz;

public class Outline {
    public String title;
    public String uri;
    public Outline[] down;

    public Outline(String title, String uri, Outline[] down) {
        this.title = title;
        this.uri = uri;
        this.down = down;
    }

    @Override
    public String toString() {
        return title + " " + uri;
    }
}
