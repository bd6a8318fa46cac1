// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice (MuPDF and its native
// library are not served here): fits a page to a size and draws it into an Android Bitmap. The
// drawing is handed to Apache PDFBox's renderer (pure Java, Java2D in headless mode), whose
// pixels are copied into the Bitmap.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.PageRenderer;
import com.artifex.mupdf.fitz.Rect;

import java.awt.image.BufferedImage;

public final class AndroidDrawDevice {
    private AndroidDrawDevice() {
    }

    /** The scale that fits the whole page into fitW x fitH. */
    public static Matrix fitPage(Page page, int fitW, int fitH) {
        Rect bounds = page.getBounds();
        float w = bounds.x1 - bounds.x0, h = bounds.y1 - bounds.y0;
        return new Matrix(Math.min(fitW / w, fitH / h));
    }

    /** The scale that fits the page's width to fitW. */
    public static Matrix fitPageWidth(Page page, int fitW) {
        Rect bounds = page.getBounds();
        return new Matrix(fitW / (bounds.x1 - bounds.x0));
    }

    /** The page drawn through ctm, on white, in a Bitmap the size of its mapped bounds. */
    public static Bitmap drawPage(Page page, Matrix ctm) {
        BufferedImage image = PageRenderer.render(page, ctm);
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
