/*
 * Wraps one MuPDF page so several tasks can share the same page object.
 */
package com.artifex.mupdf.mini;

import com.artifex.mupdf.fitz.Page;

public final class PageHolder {
    public final Page page;

    public PageHolder(Page page) {
        this.page = page;
    }
}
