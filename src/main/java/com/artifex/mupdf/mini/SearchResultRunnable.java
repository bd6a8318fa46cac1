/*
 * Delivers one search outcome to the handler on whichever thread runs it: action 0 reports a
 * match, and any other value reports none.
 */
package com.artifex.mupdf.mini;

import app.font.SearchHandler;

public final class SearchResultRunnable implements Runnable {
    public final int action;
    public final SearchHandler handler;

    public SearchResultRunnable(SearchHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    /**
     * SearchPageCoroutine runs it through runOnUiThread, so the handler is called on the UI
     * thread.
     */
    @Override
    public final void run() {
        int action = this.action;
        SearchHandler handler = this.handler;
        switch (action) {
            case 0: {
                handler.onSearchResult(true);
                break;
            }
            default: {
                handler.onSearchResult(false);
                break;
            }
        }
    }
}
