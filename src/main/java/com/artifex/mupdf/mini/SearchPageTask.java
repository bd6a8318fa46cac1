/*
 * Finds the next page with hits for the activity's search needle, starting at pageNo and stepping
 * by direction. Execute tries up to nine start pages per run. When a start page has no hits, it
 * scans the rest of the document in that direction and moves the page view to the first page
 * found. Run then shows the result, pushing history when the view is on another page, reports not
 * found once pageNo leaves the document, or queues the task again on the activity's worker to
 * continue.
 */
package com.artifex.mupdf.mini;

import android.util.Log;
import android.widget.Toast;

import bls.filesmanager.easy.R;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;

import app.constants4.AppConstants;

public final class SearchPageTask extends BaseTask {
    /**
     * Step added to pageNo: positive searches forward, negative backward.
     */
    public final int direction;

    /**
     * Current start page; it is mutable so a re-queued task resumes where the last batch stopped.
     */
    public int pageNo;

    public final String searchText;

    public final PdfViewActivity activity;

    public SearchPageTask(PdfViewActivity activity, int startPage, String text, int step) {
        super();
        this.activity = activity;
        searchText = text;
        direction = step;

        pageNo = startPage;
    }

    @Override
    public final void execute() {
        PdfViewActivity pdfViewActivity = activity;

        if (pdfViewActivity.stopSearch) {
            return;
        }
        // Compares references, not text: the task goes on only while the activity still holds the
        // very string it was created with, so a newer search makes older tasks stop.
        if (searchText != pdfViewActivity.searchNeedle) {
            return;
        }
        // At most nine start pages per execute; run re-queues the task for the next batch.
        for (int i = 0; i < 9; ++i) {
            Page page = activity.document.loadPage(pageNo);
            Quad[] hits = page.search(activity.searchNeedle);
            page.destroy();
            Quad[] pageHits = hits;
            if (pageHits == null || pageHits.length <= 0) {
                int p = pageNo;
                // The inner scans stop at the document ends on their own; for example, scanning
                // forward from page 1 of 5 tries pages 2, 3 and 4.
                if (p >= 0 && p <= PdfViewActivity.pageCount) {
                    // Scan the remaining pages in the search direction
                    if (direction > 0) {
                        // searchPage moves the view to the hit page, so run then finds
                        // searchHitPage equal to currentPage and shows the result without pushing
                        // history.
                        while (++p < PdfViewActivity.pageCount) {
                            if (searchPage(p) != null) {
                                return;
                            }
                        }
                    } else {
                        while (--p >= 0) {
                            Quad[] found = searchPage(p);
                            if (found != null) {
                                // Searching backwards starts at the last hit of the page
                                pdfViewActivity.hitIndex = found.length - 1;
                                return;
                            }
                        }
                    }
                }
                // Reached only when the scan found nothing; the next iteration starts again from
                // the neighbouring page.
                pageNo += direction;
                if (pageNo < 0 || pageNo >= PdfViewActivity.pageCount) {
                    break;
                }
            } else {
                pdfViewActivity.searchHitPage = pageNo;
                // Without a scan, hitIndex moves to the last hit only when going backward from
                // index 0; a forward search keeps the current hitIndex.
                if (pdfViewActivity.searchDirection < 0 && pdfViewActivity.hitIndex == 0) {

                    pdfViewActivity.hitIndex = pageHits.length - 1;

                }
                break;
            }
        }
    }

    // Returns the hits of the page and moves to it, or null when it has none
    private Quad[] searchPage(int pgNo) {
        Page page = activity.document.loadPage(pgNo);
        Quad[] pageHits = page.search(activity.searchNeedle);
        page.destroy();


        // An empty array counts as no hit, just like null.
        if (pageHits != null && (pageHits.length > 0)) {
            activity.searchHitPage = pgNo;
            activity.pageView.currentPage = pgNo;
            return pageHits;
        }
        return null;
    }

    @Override
    public final void run() {
        PdfViewActivity pdfViewActivity = activity;
        if (pdfViewActivity.stopSearch) {
            return;
        }
        if (searchText != pdfViewActivity.searchNeedle) {
            return;
        }
        // The hit is on the page already shown: nothing is pushed to history; the buttons are
        // re-enabled and the result is shown.
        if (pdfViewActivity.searchHitPage == pdfViewActivity.pageView.currentPage) {
            activity.searchNextButton.setEnabled(true);
            activity.searchPrevButton.setEnabled(true);
            PdfViewActivity.showSearchResult(activity);
            return;
        }
        if (pdfViewActivity.searchHitPage >= 0) {
            // The page shown now is pushed onto history before the result is displayed.
            activity.history.push(pdfViewActivity.pageView.currentPage);
            activity.searchNextButton.setEnabled(true);
            activity.searchPrevButton.setEnabled(true);
            PdfViewActivity.showSearchResult(activity);
            return;
        }
        // searchHitPage is negative here; a pageNo outside the document means no page in this
        // direction had a hit.
        if (pageNo < 0 || pageNo >= PdfViewActivity.pageCount) {
            String str = "search not found-->>" + activity.searchHitPages.size();
            Log.i(AppConstants.mupdfLibName, str);
            PdfViewActivity pdfActivity = activity;
            Toast.makeText(pdfActivity, pdfActivity.getString(R.string.toast_search_not_found), Toast.LENGTH_SHORT).show();
        } else {
            // Queues this same task again; pageNo already holds the next start page.
            activity.worker.add(this);
        }
    }
}
