// Part of the stand-in for MuPDF (com.artifex.mupdf.fitz, not served here): draws a Page through
// a Matrix with Apache PDFBox's renderer into a Java2D image, for android.AndroidDrawDevice.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

public final class PageRenderer {
    private static final Map<PDDocument, PDFRenderer> RENDERERS = new WeakHashMap<>();

    private PageRenderer() {
    }

    public static BufferedImage render(Page page, Matrix ctm) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        Rect box = page.getBounds().transform(ctm);
        int w = Math.max(1, Math.round(box.x1 - box.x0));
        int h = Math.max(1, Math.round(box.y1 - box.y0));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        PDDocument d = page.doc.pdf();
        synchronized (d) {
            PDFRenderer renderer;
            synchronized (RENDERERS) {
                renderer = RENDERERS.computeIfAbsent(d, PDFRenderer::new);
            }
            Graphics2D g = image.createGraphics();
            try {
                g.setBackground(Color.WHITE);
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, w, h);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.translate(-box.x0, -box.y0);
                g.transform(new AffineTransform(ctm.a, ctm.b, ctm.c, ctm.d, ctm.e, ctm.f));
                renderer.renderPageToGraphics(page.number, g, 1f);
            } catch (IOException e) {
                throw new RuntimeException("cannot draw page " + page.number + ": " + e.getMessage(), e);
            } finally {
                g.dispose();
            }
        }
        return image;
    }
}
