/*
 * Renders one page to a bitmap and packages it with its search hits as a PagePart for the page
 * view's cache. Execute builds a matrix that fits the page to the canvas, maps link bounds and
 * sorted search quads through it, applies the extra scale and draws. It may then overwrite an
 * existing cache entry for the same page, and it leaves the new part in thumbs[0]. Run hands that
 * part to the cache and redraws the view. Variant 0 does the full cache handling; any other
 * variant refreshes entries only during a search, and its run just invalidates.
 */
package com.artifex.mupdf.mini;

import android.graphics.Bitmap;
import android.util.Log;

import com.artifex.mupdf.fitz.Link;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import app.constants4.AppConstants;
import app.collections.ListUtils;
import sorting.ModeComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class RenderPageTask extends BaseTask {
    /**
     * Result of drawPage; it stays null when drawing throws, and run then treats the render as
     * having nothing to cache.
     */
    public Bitmap bitmap;

    public final int pageNo;

    /**
     * Output slot: execute writes the finished part to index 0 and run reads it back from there,
     * so the array needs at least one element.
     */
    public final PagePart[] thumbs;
    public final PdfViewActivity activity;

    public final PageHolder holder;
    /**
     * Search hits for this page, sorted and in fitted coordinates without the extra scale; each
     * PagePart built here carries them.
     */
    public Quad[] hitQuads;
    /**
     * Extra zoom applied after fitting; a value of 1 leaves the fitted matrix unchanged.
     */
    public final float scale;
    /**
     * 0 selects full cache handling in both execute and run; any other value takes the lighter
     * default branches.
     */
    public final int variant;

    public RenderPageTask(PdfViewActivity activity, PageHolder holder, float scale, int pageNo, PagePart[] thumbs, int variant) {
        super();
        this.variant = variant;

        this.activity = activity;

        this.holder = holder;
        this.scale = scale;
        this.pageNo = pageNo;
        this.thumbs = thumbs;
    }


    @Override
    public final void execute() {
        int fixedAsteriskValue = variant;


        PagePart[] pageThumbs = this.thumbs;
        float pageScale = this.scale;
        PageHolder pageHolder = this.holder;
        PdfViewActivity pdfActivity = this.activity;

        final String tag = AppConstants.mupdfLibName;

        switch (fixedAsteriskValue) {
            case 0:
                try {
                    boolean isValid = true;

                    Page page = pageHolder.page;
                    Matrix ctm;

                    // canvasW and canvasH are static on the activity, so every task fits to the
                    // same canvas: the whole page when fitPage is set, otherwise the width alone.
                    if (pdfActivity.fitPage) {
                        int i12 = PdfViewActivity.canvasW;
                        int i13 = PdfViewActivity.canvasH;
                        ctm = AndroidDrawDevice.fitPage(page, i12, i13);
                    } else {
                        int i12 = PdfViewActivity.canvasW;
                        ctm = AndroidDrawDevice.fitPageWidth(page, i12);
                    }
                    Link[] links = page.getLinks();
                    if (links != null) {
                        for (Link link : links) {
                            // Link bounds are mapped in place into fitted coordinates, before the
                            // extra scale is applied.
                            link.bounds.transform(ctm);
                        }
                    }
                    String h02 = pdfActivity.searchNeedle;
                    if (h02 != null) {
                        hitQuads = page.search(h02);
                        if (hitQuads != null) {
                            // The quads are copied into a list so they can be sorted with
                            // ModeComparator(4) and then written back into the same array.
                            List searchQuads = new ArrayList();
                            for (int i = 0; i < hitQuads.length; i++) {
                                searchQuads.add(hitQuads[i]);
                            }
                            if (searchQuads.size() > 1) {
                                ListUtils.sort(searchQuads, new ModeComparator(4));
                            }
                            // The list holds exactly as many quads as hitQuads, so the loop
                            // rewrites every slot in sorted order; three hits leave i10 at 3.
                            Iterator it = searchQuads.iterator();
                            int i10 = 0;
                            while (it.hasNext()) {
                                Quad quad = (Quad) it.next();

                                //Add the quad to the hits array
                                hitQuads[i10] = quad;
                                i10++;
                            }
                            for (Quad quad2 : hitQuads) {

                                // Quads are transformed before ctm is scaled, so they exclude
                                // pageScale: with pageScale 2, a hit drawn at x 100 on the bitmap
                                // is stored at x 50.
                                quad2.transform(ctm);
                            }
                        }
                    }
                    if (pageScale != 1) {
                        // Scales the fitted matrix in place, so the bitmap comes out pageScale
                        // times the fitted size.
                        ctm.scale(pageScale);
                    }
                    // A null bitmap skips all caching below and leaves thumbs[0] as it was.
                    bitmap = PdfViewActivity.drawPage(page, ctm);

                    if (bitmap != null) {
                        // Replace the cached entry of this page with the new rendering
                        if (pdfActivity.refreshCachedPage && pdfActivity.pageView.cache.j().size() > 0) {
                            // Linear search over the cache list; only the first entry with this
                            // page number is replaced.
                            for (int i11 = 0; i11 < pdfActivity.pageView.cache.j().size(); i11++) {
                                if (((PagePart) pdfActivity.pageView.cache.j().get(i11)).pageNumber == this.pageNo) {
                                    Log.e(tag, "work222: mPgNo--->>>>" + i11);
                                    // Reached only while refreshCachedPage is true, so isValid
                                    // becomes false; both the replacement entry and thumbs[0] are
                                    // then invalid parts, which run sends to the priority queue
                                    // instead of the list.
                                    isValid = !pdfActivity.refreshCachedPage;
                                    PageView pageView = pdfActivity.pageView;
                                    PageCache itemCache = pageView.cache;
                                    PagePart pagePart = new PagePart(this.pageNo, bitmap, pdfActivity.pageView.zoom, isValid, this.hitQuads);
                                    // Written under the same lock that run uses for the cache
                                    // list.
                                    synchronized (itemCache.c) {
                                        ((List) itemCache.c).set(i11, pagePart);
                                    }
                                    // Cleared after the first match, so one request refreshes one
                                    // page; if no entry matches, the flag stays set and the part
                                    // stays valid.
                                    pdfActivity.refreshCachedPage = false;
                                    break;
                                }
                            }
                        }
                        // Example: with refreshCachedPage set and page 3 cached at index 1, index
                        // 1 gets an invalid part for page 3 and thumbs[0] is invalid too; with the
                        // flag clear, thumbs[0] is valid.
                        pageThumbs[0] = new PagePart(this.pageNo, bitmap, pdfActivity.pageView.zoom, isValid, this.hitQuads);
                    }

                } catch (Throwable e) {
                    // A throw from search, drawing or the cache update is logged and ends execute;
                    // fields set before it keep their values.
                    Log.e(tag, "APP- sab--->" + e.getMessage());
                    return;
                }
                return;
            // Same pipeline as variant 0, except that replacement depends on an active search and
            // every part is marked valid.
            default:
                try {
                    Page page = pageHolder.page;
                    Matrix ctm;

                    if (pdfActivity.fitPage) {
                        int i12 = PdfViewActivity.canvasW;
                        int i13 = PdfViewActivity.canvasH;
                        ctm = AndroidDrawDevice.fitPage(page, i12, i13);
                    } else {
                        int i12 = PdfViewActivity.canvasW;
                        ctm = AndroidDrawDevice.fitPageWidth(page, i12);
                    }
                    Link[] links = page.getLinks();
                    if (links != null) {
                        for (Link link : links) {
                            link.bounds.transform(ctm);
                        }
                    }
                    String string = pdfActivity.searchNeedle;
                    if (string != null) {
                        hitQuads = page.search(string);
                        if (hitQuads != null) {
                            List arrayList = new ArrayList();
                            for (int i = 0; i < hitQuads.length; i++) {
                                arrayList.add(hitQuads[i]);
                            }
                            if (arrayList.size() > 1) {
                                ListUtils.sort(arrayList, new ModeComparator(4));
                            }
                            Iterator it = arrayList.iterator();
                            int i10 = 0;
                            while (it.hasNext()) {
                                Quad quad = (Quad) it.next();

                                //Add the quad to the hits array
                                hitQuads[i10] = quad;
                                i10++;
                            }
                            for (Quad quad2 : hitQuads) {

                                quad2.transform(ctm);
                            }
                        }
                    }
                    if (pageScale != 1) {
                        ctm.scale(pageScale);
                    }
                    bitmap = PdfViewActivity.drawPage(page, ctm);

                    if (bitmap != null) {
                        // Refresh the cached entry of this page while a search is active
                        if (pdfActivity.searchNeedle != null && pdfActivity.pageView.cache.j().size() > 0) {
                            for (int i = 0; i < pdfActivity.pageView.cache.j().size(); i++) {
                                if (((PagePart) pdfActivity.pageView.cache.j().get(i)).pageNumber == this.pageNo) {
                                    PageView pageView = pdfActivity.pageView;
                                    PageCache itemCache = pageView.cache;
                                    // Always valid here, and refreshCachedPage is neither read nor
                                    // cleared.
                                    PagePart pagePart = new PagePart(this.pageNo, bitmap, pdfActivity.pageView.zoom, true, this.hitQuads);
                                    synchronized (itemCache.c) {
                                        ((List) itemCache.c).set(i, pagePart);
                                    }
                                    break;
                                }
                            }
                        }
                        // In this variant, run only checks that this slot is non-null.
                        pageThumbs[0] = new PagePart(this.pageNo, bitmap, pdfActivity.pageView.zoom, true, this.hitQuads);
                    }

                } catch (Throwable e) {
                    Log.e(tag, "APP- sab--->" + e.getMessage());
                    return;
                }
                return;


        }


    }



    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                // Nothing to cache: a failed or skipped render only redraws the view.
                if (bitmap == null || thumbs[0] == null) {
                    PageView pageView = activity.pageView;
                    pageView.invalidate();
                } else {
                    Log.e("ContentValues", "run: 123123---->>>");
                    PageView view = activity.pageView;
                    PagePart part = thumbs[0];
                    view.getClass();
                    // Valid parts go into the bounded list; invalid ones go to the priority queue
                    // in the else branch.
                    if (part.valid) {
                        PageCache itemCache = view.cache;
                        synchronized (itemCache.c) {
                            // Keep at most ten cached pages
                            while (((List) itemCache.c).size() >= 10) {
                                // Evicts from the front and recycles that bitmap; eviction runs
                                // before the duplicate check, so a full list of ten drops to nine
                                // even when the new part is then discarded.
                                Bitmap bitmap = (((PagePart) ((List) itemCache.c).remove(0)).bitmap);
                                bitmap.recycle();
                            }

                            Collection cached = (Collection) itemCache.c;
                            boolean z = true;
                            Iterator it = cached.iterator();

                            while (true) {
                                if (it.hasNext()) {
                                    // If an equal part is already cached, the new part's bitmap is
                                    // recycled and the part is not added, so this call never adds
                                    // a part equal to one already cached.
                                    if (((PagePart) it.next()).equals(part)) {
                                        part.bitmap.recycle();
                                        z = false;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }

                            if (z) {
                                cached.add(part);
                            }

                            // Logs every cached page number after each insert attempt.
                            Iterator<PagePart> i = ((List) itemCache.c).iterator();

                            while (i.hasNext()) {
                                PagePart p = i.next();
                                Log.e("ContentValues", "cacheThumbnail:getPage())-->>>" + p.pageNumber);

                            }
                        }
                    } else {

                        PageCache pageCache = view.cache;
                        // Uses lock i rather than c; k() runs before the offer, under that same
                        // lock.
                        synchronized (pageCache.i) {
                            pageCache.k();
                            ((PriorityQueue) pageCache.b).offer(part);
                        }
                    }
                    // Redraws whether the part was added, dropped as a duplicate or queued.
                    view.invalidate();
                }
                activity.getClass();
                return;
            }
            default: {
                // Both branches only redraw; during a search, execute has already updated the
                // cache entry.
                if (bitmap == null || thumbs[0] == null) {
                    PageView pageView = activity.pageView;
                    pageView.invalidate();
                } else {
                    PageView pageView = activity.pageView;
                    pageView.invalidate();
                }
                activity.getClass();

                return;
            }

        }
    }
}
