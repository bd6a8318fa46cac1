package com.artifex.mupdf.mini;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * The rendered pages of the page view. c holds the valid parts in the order they came (at most
 * ten, see RenderPageTask); b holds parts marked invalid, oldest page first; i is the lock of b.
 * The short names are the ones RenderPageTask uses.
 */
public final class PageCache {
    public static final int MAX_PASSIVE = 10;

    public final List<PagePart> c = new ArrayList<>();
    public final PriorityQueue<PagePart> b = new PriorityQueue<>(MAX_PASSIVE, (x, y) -> Integer.compare(x.pageNumber, y.pageNumber));
    public final Object i = new Object();

    /** The valid parts. */
    public List<PagePart> j() {
        return c;
    }

    /** Frees room in the invalid parts for one more, recycling the bitmaps taken out. */
    public void k() {
        while (b.size() >= MAX_PASSIVE) {
            PagePart part = b.poll();
            if (part != null && part.bitmap != null) {
                part.bitmap.recycle();
            }
        }
    }

    /** A copy of every part, valid ones first. */
    public List<PagePart> getPageParts() {
        List<PagePart> parts = new ArrayList<>();
        synchronized (c) {
            parts.addAll(c);
        }
        synchronized (i) {
            parts.addAll(b);
        }
        return parts;
    }

    /** The part to draw for a page: a valid one, else an invalid one, else null. */
    public PagePart partFor(int page) {
        PagePart found = null;
        for (PagePart part : getPageParts()) {
            if (part.pageNumber == page && part.bitmap != null && !part.bitmap.isRecycled()) {
                if (part.valid) {
                    return part;
                }
                if (found == null) {
                    found = part;
                }
            }
        }
        return found;
    }

    /** Drops every part and recycles its bitmap. */
    public void clear() {
        synchronized (c) {
            for (PagePart part : c) {
                part.bitmap.recycle();
            }
            c.clear();
        }
        synchronized (i) {
            for (PagePart part : b) {
                part.bitmap.recycle();
            }
            b.clear();
        }
    }
}
