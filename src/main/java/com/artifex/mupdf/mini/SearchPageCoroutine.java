/*
 * Coroutine body that searches one loaded page for a string and reports only whether any match
 * exists, posting the answer to the handler on the UI thread through SearchResultRunnable. create
 * and invoke follow the usual suspend-lambda pattern: each call copies the captured page, needle,
 * activity and handler into a fresh instance and runs its body once.
 */
package com.artifex.mupdf.mini;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;

import app.font.SearchHandler;

public final class SearchPageCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PdfViewActivity activity;
    public final String needle;
    public final SearchHandler handler;
    public final PageHolder page;

    public SearchPageCoroutine(PageHolder page, String needle, PdfViewActivity activity, SearchHandler handler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.page = page;
        this.needle = needle;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(result);

        Page mupdfPage = this.page.page;
        // A null needle posts nothing, so the handler is not called for that page.
        if (this.needle != null) {
            Quad[] quadSize = mupdfPage.search(this.needle);
            // Only presence matters: 3 quads and 1 quad both report true, and the quad positions
            // are discarded.
            boolean foundResult = quadSize.length == 0 ^ true;

            if (foundResult) {
                Runnable foundRunnable = new SearchResultRunnable(this.handler, 0);
                this.activity.runOnUiThread(foundRunnable);
            } else {
                Runnable notFoundRunnable = new SearchResultRunnable(this.handler, 1);
                this.activity.runOnUiThread(notFoundRunnable);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SearchPageCoroutine(this.page, this.needle, this.activity, this.handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchPageCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
