// Stand-in for MuPDF's com.artifex.mupdf.fitz.Link (MuPDF is not served here): a link area of a
// page and where it leads ("#page=N" inside the document, else the external URI).
package com.artifex.mupdf.fitz;

public class Link {
    public Rect bounds;
    public String uri;

    public Link(Rect bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "Link(bounds=" + bounds + ",uri=" + uri + ")";
    }
}
