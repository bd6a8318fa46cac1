// Stand-in for MuPDF's com.artifex.mupdf.fitz.Location (MuPDF is not served here): a page as a
// (chapter, page) pair. A PDF has one chapter, 0.
package com.artifex.mupdf.fitz;

public final class Location {
    public final int chapter;
    public final int page;

    public Location(int chapter, int page) {
        this.chapter = chapter;
        this.page = page;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Location && ((Location) o).chapter == chapter && ((Location) o).page == page;
    }

    @Override
    public int hashCode() {
        return chapter * 31 + page;
    }

    @Override
    public String toString() {
        return "(" + chapter + "," + page + ")";
    }
}
