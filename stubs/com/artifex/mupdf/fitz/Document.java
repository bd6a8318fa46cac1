// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (MuPDF and its native library are not
// served here). It hands the work to Apache PDFBox (pure Java): opening a PDF file, the password
// check, counting and loading pages, metadata and the outline. Only PDF files are read; a PDF
// is not reflowable, so layout leaves it as it is (as MuPDF does for fixed-layout documents).
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Document {
    private final File file;
    /** Null until the file is open: while a password is needed and not yet given. */
    PDDocument pdf;

    protected Document(File file, PDDocument pdf) {
        this.file = file;
        this.pdf = pdf;
    }

    /**
     * Opens a PDF file. A file that needs a password opens with needsPassword() true; a file that
     * is no readable PDF throws a RuntimeException with MuPDF's message "no objects found".
     */
    public static Document openDocument(String filename) {
        File file = new File(filename);
        if (!file.isFile()) {
            throw new RuntimeException("cannot open " + filename + ": No such file or directory");
        }
        try {
            return new Document(file, Loader.loadPDF(file));
        } catch (InvalidPasswordException e) {
            return new Document(file, null);
        } catch (IOException e) {
            throw new RuntimeException("no objects found", e);
        }
    }

    public boolean needsPassword() {
        return pdf == null;
    }

    /** Opens the document with the password; true when it was right. */
    public boolean authenticatePassword(String password) {
        if (pdf != null) {
            return true;
        }
        try {
            pdf = Loader.loadPDF(file, password);
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            throw new RuntimeException("no objects found", e);
        }
    }

    PDDocument pdf() {
        if (pdf == null) {
            throw new IllegalStateException("document needs a password");
        }
        return pdf;
    }

    public int countPages() {
        PDDocument d = pdf();
        synchronized (d) {
            return d.getNumberOfPages();
        }
    }

    /** "info:Title", "info:Author" and the other Info keys; "format" and "encryption". Null when absent. */
    public String getMetaData(String key) {
        PDDocument d = pdf();
        synchronized (d) {
            if (key.startsWith("info:")) {
                PDDocumentInformation info = d.getDocumentInformation();
                Object value = info == null ? null : info.getPropertyStringValue(key.substring(5));
                return value instanceof String ? (String) value : null;
            }
            if (key.equals("format")) {
                return "PDF " + d.getVersion();
            }
            if (key.equals("encryption")) {
                return d.isEncrypted() ? "Standard" : "None";
            }
            return null;
        }
    }

    public boolean isReflowable() {
        return false;
    }

    /** A PDF keeps its own page sizes: like MuPDF for fixed-layout documents, nothing changes. */
    public void layout(float width, float height, float em) {
    }

    public Page loadPage(int number) {
        PDDocument d = pdf();
        synchronized (d) {
            return new Page(this, number, d.getPage(number));
        }
    }

    /** The table of contents, or null when the document has none. */
    public Outline[] loadOutline() {
        PDDocument d = pdf();
        synchronized (d) {
            PDDocumentOutline outline = d.getDocumentCatalog().getDocumentOutline();
            if (outline == null || outline.getFirstChild() == null) {
                return null;
            }
            return outlineItems(d, outline);
        }
    }

    private static Outline[] outlineItems(PDDocument d, PDOutlineNode node) {
        List<Outline> items = new ArrayList<>();
        for (PDOutlineItem item : node.children()) {
            String uri = null;
            try {
                org.apache.pdfbox.pdmodel.PDPage target = item.findDestinationPage(d);
                if (target != null) {
                    int index = d.getPages().indexOf(target);
                    if (index >= 0) {
                        uri = "#page=" + (index + 1);
                    }
                }
            } catch (IOException e) {
                uri = null;
            }
            PDAction action = item.getAction();
            if (uri == null && action instanceof PDActionURI) {
                uri = ((PDActionURI) action).getURI();
            }
            Outline[] down = item.getFirstChild() != null ? outlineItems(d, item) : null;
            items.add(new Outline(item.getTitle(), uri, down));
        }
        return items.toArray(new Outline[0]);
    }

    /** Where a link or outline URI leads: "#page=N" or "#N" gives page N-1; others (-1, -1). */
    public Location resolveLink(String uri) {
        if (uri != null && uri.startsWith("#")) {
            String s = uri.substring(1);
            if (s.startsWith("page=")) {
                s = s.substring(5);
            }
            int end = 0;
            while (end < s.length() && Character.isDigit(s.charAt(end))) {
                end++;
            }
            if (end > 0) {
                return new Location(0, Integer.parseInt(s.substring(0, end)) - 1);
            }
        }
        return new Location(-1, -1);
    }

    public Location resolveLink(Outline outline) {
        return resolveLink(outline.uri);
    }

    public Location locationFromPageNumber(int number) {
        return new Location(0, number);
    }

    public int pageNumberFromLocation(Location loc) {
        return loc.chapter < 0 ? -1 : loc.page;
    }

    /** A mark that finds the same place again after a layout: for a PDF, the page number. */
    public long makeBookmark(Location loc) {
        return loc.page;
    }

    public Location findBookmark(long mark) {
        return new Location(0, (int) mark);
    }
}
