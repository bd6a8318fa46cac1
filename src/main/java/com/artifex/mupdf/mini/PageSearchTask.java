/*
 * Searches one page for the activity's current needle, adds the hit count to the activity's
 * running total and records the page number when it has hits. The execute step fills hits and run
 * only reads it, so run is meaningful only after execute; a null hits array makes run show the
 * not-found toast.
 */
package com.artifex.mupdf.mini;

import android.util.Log;
import android.widget.Toast;

import bls.filesmanager.easy.R;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;

public final class PageSearchTask extends BaseTask {
    public final PdfViewActivity activity;
    public Quad[] hits;
    public final PageHolder holder;
    public final int pageNo;

    public PageSearchTask(PdfViewActivity activity, PageHolder holder, int pageNo) {
        super();
        this.activity = activity;
        this.holder = holder;
        this.pageNo = pageNo;
    }

    @Override
    public final void execute() {
        try {
            Page page = holder.page;

            String needle = activity.searchNeedle;
            if (needle != null) {
                // Cleared first so that a search that throws leaves null, and run then reports not
                // found.
                hits = null;
                Quad[] hits = page.search(needle);

                this.hits = hits;
                if (hits != null) {
                    activity.searchHitCount += hits.length;
                    if (this.hits.length > 0) {
                        // Only pages with at least one hit are recorded; an empty array still adds
                        // zero to the count.
                        activity.searchHitPages.add(Integer.valueOf(pageNo));
                    }
                }
            }
        } catch (Throwable e) {
            Log.e("MuPDF", String.valueOf(e.getMessage()), e);
        }
    }

    @Override
    public final void run() {
        if (hits == null) {
            PdfViewActivity pdfActivity = activity;
            Toast.makeText(pdfActivity, pdfActivity.getString(R.string.toast_search_not_found), Toast.LENGTH_SHORT).show();
        }
    }
}
