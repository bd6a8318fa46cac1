/*
 * Runs the viewer's document steps in two halves, chosen by action: execute does the document
 * work, and run acts on the state that execute leaves on the activity. Action 0 opens the file and
 * records whether it is corrupted or locked. Its run then shows a corrupted-file sheet, asks for a
 * password, or submits action 1. Action 1 reads the title, lays out reflowable content, counts
 * pages and loads one PageHolder per page, and its run sizes the page layout and performs any
 * pending jump. Action 2 lays the document out again while keeping the reading position, then
 * submits action 3, which flattens the outline into the activity's list.
 */
package com.artifex.mupdf.mini;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Outline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An instance is used once with its fixed action; each follow-up step is a new task submitted to
 * the activity's worker.
 */
public final class DocumentLoadTask extends BaseTask {
    /**
     * Selects the branch in both execute and run: 0 opens the file, 1 loads the pages, 2 lays the
     * document out again, and any other value loads the outline in execute and does nothing in
     * run.
     */
    public final int action;
    public final PdfViewActivity activity;

    public DocumentLoadTask(PdfViewActivity instance, int action) {
        this.action = action;
        this.activity = instance;
    }

    @Override
    public final void execute() {
        int i;
        int action = this.action;
        PdfViewActivity instance = activity;
        switch (action) {
            case 0: {
                try {
                    Objects.toString(instance.fileUri);
                    Objects.toString(instance.fileName);
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                    // Any throwable from opening, the password query or counting pages is caught
                    // below and never propagates, so run decides what to show from the flags
                    // alone.
                    instance.document = Document.openDocument(instance.filePath);
                    // run checks this flag only after the corrupted flag, to choose between the
                    // password dialog and loading the pages.
                    instance.needsPassword = instance.document.needsPassword();
                    i = instance.document.countPages();
                    // A document that opens but reports zero or fewer pages is treated the same as
                    // one that cannot be read.
                    if (i <= 0) {
                        instance.isCorrupted = true;
                    }
                } catch (Throwable e) {
                    // These two messages, or a file that did not open at all, mark the file
                    // corrupted. A later failure (a password to ask for) leaves the flag unchanged.
                    if ("no objects found".equalsIgnoreCase(e.getMessage()))
                        instance.isCorrupted = true;
                    else if ("cannot tell in file".equalsIgnoreCase(e.getMessage()) || instance.document == null)
                        instance.isCorrupted = true;

                    e.getMessage();
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                }

                return;
            }
            case 1: {
                try {
                    Log.i("MuPDF", "load document");
                    // The title is replaced only when the metadata has one; a null keeps whatever
                    // title the activity already holds.
                    String docTitle = instance.document.getMetaData("info:Title");
                    if (docTitle != null) {
                        instance.title = docTitle;
                    }

                    instance.reflowable = instance.document.isReflowable();
                    Log.e("ContentValues", "isReflowable--->>>" + instance.reflowable);
                    // Only reflowable content takes the activity's layout width, height and em
                    // size; fixed-layout pages keep their own sizes.
                    if (instance.reflowable) {
                        Log.i("MuPDF", "layout do0cument");
                        instance.document.layout(instance.layoutWidth, instance.layoutHeight, instance.layoutEm);
                    }

                    // pageCount and pageCache are static on the activity, so clearing the cache
                    // drops pages rendered for any earlier document or layout.
                    PdfViewActivity.pageCount = instance.document.countPages();
                    PdfViewActivity.pageCache.clear();
                } catch (Throwable thiss) {
                    // On failure the document is dropped, the count is set to 1 and page index 0
                    // is made current, and then the throwable is rethrown.
                    instance.document = null;
                    PdfViewActivity.pageCount = 1;
                    instance.pageView.currentPage = 0;
                    throw thiss;
                }

                ArrayList mLoadPage = instance.pages;

                try {
                    // The list is cleared before refilling so that a reload does not append after
                    // an earlier set; every page is loaded eagerly, one holder per page.
                    mLoadPage.clear();

                    // countPages is asked again on each pass; for a 10-page file this adds holders
                    // for indices 0 through 9 in order.
                    for (i = 0; i < instance.document.countPages(); i = i + 1) {
                        PageHolder page = new PageHolder(instance.document.loadPage(i));
                        mLoadPage.add(page);
                        Log.e("ContentValues", "run: mLoadPage-i->>" + i);
                    }
                } catch (Throwable throwable) {
                    instance.document = null;
                    PdfViewActivity.pageCount = 1;
                    instance.pageView.currentPage = 0;
                    throw throwable;
                }

                return;
            }
            case 2: {
                try {
                    // The current page becomes a bookmark before the new layout so the same
                    // content can be found after page numbers shift. For example, page 40 of 100
                    // might resolve to page 55 of 140 at a larger em size.
                    long mark = instance.document.makeBookmark(instance.document.locationFromPageNumber(PdfViewActivity.currentPageNumber));
                    Log.i("MuPDF", "relayout document");
                    instance.document.layout(instance.layoutWidth, instance.layoutHeight, instance.layoutEm);
                    PdfViewActivity.pageCount = instance.document.countPages();
                    PdfViewActivity.currentPageNumber = instance.document.pageNumberFromLocation(instance.document.findBookmark(mark));
                } catch (Throwable throwable) {
                    // Unlike a load failure, the document is kept; only the page count and the
                    // current page number are reset, to 1 and 0, before rethrowing.
                    PdfViewActivity.pageCount = 1;
                    PdfViewActivity.currentPageNumber = 0;
                    throw throwable;
                }

                return;
            }
            default: {
                Log.i("MuPDF", "load outline");
                // A null outline sets the activity's outline to null rather than to an empty list.
                Outline[] rawOutline = instance.document.loadOutline();
                if (rawOutline != null) {
                    instance.outline = new ArrayList<>();
                    addOutlineItems(rawOutline, "");
                } else {
                    instance.outline = null;
                }
            }
        }
    }

    /**
     * Flattens the outline tree depth-first into activity.outline, which must already be a list.
     * Each entry pairs its resolved page number with its title, indented four spaces per level, so
     * a chapter with two sections yields "Ch1", "    S1", "    S2". An entry with a null title is
     * skipped, but its children are still visited one level deeper.
     */
    public final void addOutlineItems(Outline[] outlineArray, String indent) {
        Outline[] items = outlineArray;
        int count = outlineArray.length;

        for (int index = 0; index < count; ++index) {
            Outline item = items[index];
            if (item.title != null) {
                Document document = this.activity.document;
                // The link is resolved to a location and then mapped to a page number within the
                // current layout.
                int pageNumber = document.pageNumberFromLocation(document.resolveLink(item));
                this.activity.outline.add(new NamedValue(pageNumber, (new StringBuilder(indent)).append(item.title).toString()));
            }
            // Children are added right after their parent and before its next sibling, which keeps
            // the flat list in reading order.
            Outline[] children = item.down;
            String title = indent;
            if (children != null) {
                title = indent + "    ";
                this.addOutlineItems(children, title);
            }
        }
    }

    @Override
    public final void run() {
        int action = this.action;
        PdfViewActivity instance = activity;
        switch (action) {
            case 0: {
                Objects.toString(instance.fileUri);
                Objects.toString(instance.fileName);
                Object[] args = new Object[0];
                app.logging.Logger2.logDebug(args);
                // A corrupted file gets the blocking sheet. A password is asked for only when the
                // file is not corrupted, and only an openable, unlocked file goes on to action 1.
                if (instance.isCorrupted == true) {
                    com.google.android.material.bottomsheet.BottomSheetDialog viewDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(instance);
                    View inflate = LayoutInflater.from(instance).inflate(R.layout.bottom_sheet_corrupted_file, null);
                    viewDialog.setContentView(inflate);
                    // Back and outside touches cannot dismiss the sheet, so the user must act
                    // through its own views.
                    viewDialog.setCancelable(false);
                    try {
                        // Expanding fully needs the sheet's parent view; any failure here is
                        // ignored and the sheet shows in its default state.
                        BottomSheetBehavior<View> from = BottomSheetBehavior.from((View) inflate.getParent());
                        if (from != null) {
                            from.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    } catch (Throwable throwable) {
                    }
                    viewDialog.show();
                    AppCompatButton delete = (AppCompatButton) inflate.findViewById(R.id.delete_ID);
                    delete.setOnClickListener(new ShareClickListener(instance, viewDialog, 1));
                } else if (instance.needsPassword == true) {
                    PdfViewActivity.showPasswordDialog(instance, R.string.dlog_password_message);
                } else {
                    // The pages are loaded by a new task on the worker, not inline here.
                    instance.worker.submit(new DocumentLoadTask(instance, 1));
                }
                return;
            }
            case 1: {
                int loadPageNumber = instance.pageView.currentPage;
                // An out-of-range current page, such as 12 in a 10-page file or -1, falls back to
                // page 0.
                if (loadPageNumber < 0 || loadPageNumber >= PdfViewActivity.pageCount) {
                    instance.pageView.currentPage = 0;
                }

                Log.e("ContentValues", "run: status-->>>>" + instance.startPage);
                Resources resources = instance.getResources();
                Configuration configuration = resources.getConfiguration();
                int orientation = configuration.orientation;

                try {
                    // The portrait and landscape branches differ only in the third argument to
                    // updatePageLayout (3 against 1) and in portrait's extra log call.
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        Size size = new Size(instance.pageView.getWidth(), instance.pageView.getHeight());
                        ViewUtils.updatePageLayout(instance, size, 3);
                        Object[] args = new Object[0];
                        app.logging.Logger2.logDebug(args);
                        // The jump to startPage runs the same way for local and non-local files
                        // whenever pendingJump is set; clearing the flag afterwards makes the jump
                        // happen once.
                        if (instance.isLocalFile) {
                            if (instance.pendingJump) {
                                instance.pageView.setCurrentPage(instance.startPage);
                                instance.pageView.scrollToPage(instance.startPage);
                                instance.pageView.refresh();
                            }
                        } else if (instance.pendingJump) {
                            instance.pageView.setCurrentPage(instance.startPage);
                            instance.pageView.scrollToPage(instance.startPage);
                            instance.pageView.refresh();
                        }

                        instance.pendingJump = false;
                    } else {
                        Size landscape = new Size(instance.pageView.getWidth(), instance.pageView.getHeight());
                        ViewUtils.updatePageLayout(instance, landscape, 1);

                        if (instance.isLocalFile) {
                            if (instance.pendingJump) {
                                instance.pageView.setCurrentPage(instance.startPage);
                                instance.pageView.scrollToPage(instance.startPage);
                                instance.pageView.refresh();
                            }
                        } else if (instance.pendingJump) {
                            instance.pageView.setCurrentPage(instance.startPage);
                            instance.pageView.scrollToPage(instance.startPage);
                            instance.pageView.refresh();
                        }

                        instance.pendingJump = false;
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                Size sizess = new Size(instance.pageView.getWidth(), instance.pageView.getHeight());
                Log.e("ContentValues", "run: getViewSize(pageView)-->>>" + sizess);
                return;
            }
            case 2: {
                // The outline is rebuilt by action 3 after the new layout because its page numbers
                // are resolved against the current layout.
                instance.worker.submit(new DocumentLoadTask(instance, 3));
                return;
            }
            default:
                return;
        }

    }

}
