// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (MuPDF and its native library are not served
// here). It hands the work to Apache PDFBox (pure Java): the page bounds, its links and a text
// search that gives one quad per hit (per line of a hit), in MuPDF's page space: origin at the
// top left of the visible (crop) box, y down, in points, after the page's /Rotate.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Page {
    final Document doc;
    final int number;
    final PDPage page;

    Page(Document doc, int number, PDPage page) {
        this.doc = doc;
        this.number = number;
        this.page = page;
    }

    private int rotation() {
        int r = page.getRotation() % 360;
        return r < 0 ? r + 360 : r;
    }

    public Rect getBounds() {
        synchronized (doc.pdf()) {
            PDRectangle box = page.getCropBox();
            int r = rotation();
            return r == 90 || r == 270
                    ? new Rect(0, 0, box.getHeight(), box.getWidth())
                    : new Rect(0, 0, box.getWidth(), box.getHeight());
        }
    }

    /** Maps a point of PDF user space (origin bottom left, y up) into page space. */
    private float[] toPageSpace(float x, float y) {
        PDRectangle box = page.getCropBox();
        float x0 = box.getLowerLeftX(), y0 = box.getLowerLeftY(), x1 = box.getUpperRightX(), y1 = box.getUpperRightY();
        switch (rotation()) {
            case 90:
                return new float[]{y - y0, x - x0};
            case 180:
                return new float[]{x1 - x, y - y0};
            case 270:
                return new float[]{y1 - y, x1 - x};
            default:
                return new float[]{x - x0, y1 - y};
        }
    }

    /** The link areas of the page, or null when it has none. */
    public Link[] getLinks() {
        PDDocument d = doc.pdf();
        synchronized (d) {
            List<Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : page.getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    String uri = null;
                    PDAction action = link.getAction();
                    if (action instanceof PDActionURI) {
                        uri = ((PDActionURI) action).getURI();
                    } else {
                        PDDestination dest = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                        if (dest instanceof PDNamedDestination) {
                            dest = d.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
                        }
                        if (dest instanceof PDPageDestination) {
                            int index = ((PDPageDestination) dest).retrievePageNumber();
                            if (index >= 0) {
                                uri = "#page=" + (index + 1);
                            }
                        }
                    }
                    PDRectangle r = link.getRectangle();
                    if (uri == null || r == null) {
                        continue;
                    }
                    float[] a = toPageSpace(r.getLowerLeftX(), r.getLowerLeftY());
                    float[] b = toPageSpace(r.getUpperRightX(), r.getUpperRightY());
                    links.add(new Link(new Rect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1])), uri));
                }
            } catch (IOException e) {
                throw new RuntimeException("cannot load links: " + e.getMessage(), e);
            }
            return links.isEmpty() ? null : links.toArray(new Link[0]);
        }
    }

    /**
     * Finds every place the needle occurs in the page's text, ignoring case and treating any run
     * of white space as one space. Returns a quad per hit (a hit that runs over several lines
     * gives one per line), or null when there is none.
     */
    public Quad[] search(String needle) {
        String wanted = collapse(needle).trim().toLowerCase(Locale.ROOT);
        if (wanted.isEmpty()) {
            return null;
        }
        PDDocument d = doc.pdf();
        List<TextPosition> glyphs = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        synchronized (d) {
            try {
                PDFTextStripper stripper = new PDFTextStripper() {
                    @Override
                    protected void writeString(String s, List<TextPosition> positions) {
                        for (TextPosition p : positions) {
                            String u = p.getUnicode();
                            for (int i = 0; i < u.length(); i++) {
                                append(text, glyphs, u.charAt(i), p);
                            }
                        }
                        append(text, glyphs, ' ', null);
                    }
                };
                stripper.setSortByPosition(true);
                stripper.setStartPage(number + 1);
                stripper.setEndPage(number + 1);
                stripper.writeText(d, new StringWriter());
            } catch (IOException e) {
                throw new RuntimeException("cannot extract text: " + e.getMessage(), e);
            }
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        List<Quad> hits = new ArrayList<>();
        for (int at = haystack.indexOf(wanted); at >= 0; at = haystack.indexOf(wanted, at + wanted.length())) {
            Rect line = null;
            float lineY = Float.NaN;
            for (int i = at; i < at + wanted.length(); i++) {
                TextPosition p = glyphs.get(i);
                if (p == null) {
                    continue;
                }
                float x0 = p.getXDirAdj(), y1 = p.getYDirAdj(), x1 = x0 + p.getWidthDirAdj(), y0 = y1 - p.getHeightDir();
                if (line != null && Math.abs(y1 - lineY) > p.getHeightDir() / 2) {
                    hits.add(new Quad(line));
                    line = null;
                }
                if (line == null) {
                    line = new Rect(x0, y0, x1, y1);
                    lineY = y1;
                } else {
                    line.x0 = Math.min(line.x0, x0);
                    line.y0 = Math.min(line.y0, y0);
                    line.x1 = Math.max(line.x1, x1);
                    line.y1 = Math.max(line.y1, y1);
                }
            }
            if (line != null) {
                hits.add(new Quad(line));
            }
        }
        return hits.isEmpty() ? null : hits.toArray(new Quad[0]);
    }

    /** Appends one character and its glyph, folding runs of white space into one space. */
    private static void append(StringBuilder text, List<TextPosition> glyphs, char c, TextPosition p) {
        if (Character.isWhitespace(c)) {
            if (text.length() == 0 || text.charAt(text.length() - 1) == ' ') {
                return;
            }
            c = ' ';
        }
        text.append(c);
        glyphs.add(p);
    }

    private static String collapse(String s) {
        return s.replaceAll("\\s+", " ");
    }

    /** Nothing native to free: the page lives as long as its document. */
    public void destroy() {
    }
}
