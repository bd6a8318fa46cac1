/*
 * Click handler for the viewer's toolbar and search bar, one instance per button, with the action
 * choosing the behaviour. The actions are back, closing search, sharing, toggling full screen,
 * opening search, clearing the query, and stepping to the previous or next match. Stepping reads
 * the activity's search state (result counter, searchResultPages, quadIndex) and the page parts of
 * the layout. It moves through the current page's quads first, then across the pages in
 * searchResultPages, wrapping at both ends. When the current page has no quads, it hands off to
 * continueSearch.
 */
package com.artifex.mupdf.mini;

import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.artifex.mupdf.fitz.Quad;

import java.util.List;

import utils.ViewUtils;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * 0 back, 1 close search or back, 2 share, 3 toggle the bars, 4 open search, 5 clear the
     * query, 6 previous match, any other value next match.
     */
    public final int action;
    public final PdfViewActivity activity;

    public ToolbarClickListener(PdfViewActivity instance, int action) {
        this.action = action;
        this.activity = instance;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        PdfViewActivity instance = this.activity;
        switch (action) {
            case 0: {
                instance.onBackPressed();
                break;
            }
            case 1: {
                // While the search field shows, this press leaves search mode and restores the
                // toolbar; only when the field is hidden does it act as back.
                if (instance.searchText.getVisibility() == View.VISIBLE) {
                    instance.searchText.setText("");
                    instance.toolbar.setVisibility(View.VISIBLE);
                    instance.searchBar.setVisibility(View.GONE);
                    instance.searchNavigation.setVisibility(View.GONE);
                    instance.resetSearch();
                    instance.hideKeyboard();
                } else {
                    instance.onBackPressed();
                }
                break;
            }
            case 2: {
                String filepath = instance.filePath;
                Object[] args = new Object[0];
                app.logging.Logger2.logDebug(args);
                String textSearch = instance.titleView.getText().toString();
                // A local file is shared by filePath. Otherwise a copied file is preferred, then a
                // temp file, and only when both are absent is the intent's data URI shared.
                try {
                    if (!instance.isLocalFile) {
                        app.logging.Logger2.logDebug();
                        if (instance.copiedFilePath != null) {
                            instance.titleView.getText().toString();
                            app.logging.Logger2.logDebug();
                            String copiedFilePath = instance.copiedFilePath;
                            ViewUtils.shareFile(instance, textSearch, copiedFilePath);
                        } else {
                            // An empty tempFilePath means no temp copy exists, so the original
                            // intent URI is shared instead.
                            if (instance.tempFilePath.isEmpty()) {
                                Uri filepath2 = instance.getIntent().getData();
                                ViewUtils.shareUri(instance, filepath2, textSearch);
                            } else {
                                ViewUtils.shareFile(instance, textSearch, instance.tempFilePath);
                            }

                            instance.titleView.getText().toString();
                            app.logging.Logger2.logDebug();
                        }
                    } else {
                        instance.titleView.getText().toString();
                        app.logging.Logger2.logDebug();
                        ViewUtils.shareFile(instance, textSearch, instance.filePath);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            }
            case 3: {
                // While the search bar shows, taps only log and do not toggle the bars.
                if (instance.searchBar.getVisibility() == View.VISIBLE) {
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                } else {
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                    // EPUB content (a type containing both "epub" and "zip") keys the toggle on
                    // the top bar, other types on the bottom bar. For application/epub+zip, hiding
                    // affects the top and search bars; for other types the bottom bar is hidden
                    // too.
                    if ((instance.mimeType.contains("epub") && instance.mimeType.contains("zip"))) {
                        if (instance.topBar.getVisibility() == View.VISIBLE) {
                            instance.topBar.setVisibility(View.GONE);
                            instance.searchBar.setVisibility(View.GONE);
                            instance.setFullScreen(true);
                        } else {
                            instance.topBar.setVisibility(View.VISIBLE);
                            // When the bars are shown again, the bottom bar stays hidden for
                            // epub+zip.
                            if (!instance.mimeType.contains("epub+zip")) {
                                instance.bottomBar.setVisibility(View.VISIBLE);
                            } else {
                                instance.bottomBar.setVisibility(View.GONE);
                            }

                            instance.setFullScreen(false);
                        }
                    } else {
                        if (instance.bottomBar.getVisibility() == View.VISIBLE) {
                            instance.topBar.setVisibility(View.GONE);
                            instance.bottomBar.setVisibility(View.GONE);
                            instance.searchBar.setVisibility(View.GONE);
                            instance.setFullScreen(true);
                        } else {
                            instance.topBar.setVisibility(View.VISIBLE);
                            if (!instance.mimeType.contains("epub+zip")) {
                                instance.bottomBar.setVisibility(View.VISIBLE);
                            } else {
                                instance.bottomBar.setVisibility(View.GONE);
                            }

                            instance.setFullScreen(false);
                        }
                    }
                }
                break;
            }
            case 4: {
                instance.toolbar.setVisibility(View.GONE);
                instance.searchBar.setVisibility(View.VISIBLE);
                instance.searchBar.requestFocus();
                EditText searchField = instance.searchText;
                InputMethodManager imm = (InputMethodManager) instance.getSystemService("input_method");
                // The keyboard is requested for the search field only when the input service is
                // available.
                if (imm != null) {
                    imm.showSoftInput(searchField, 0);
                }
                break;
            }
            case 5: {
                int i = instance.searchText.getText().length();
                // Clearing resets the counter to 1 with zero results, drops the result page list
                // and disables both arrows; an already empty field leaves all search state as it
                // is.
                if (i > 0) {
                    instance.searchText.setText("");
                    instance.resetSearch();
                    instance.searchResultCount = 0;
                    instance.searchResultPages = null;
                    instance.currentSearchResult = 1;
                    instance.searchNextButton.setEnabled(false);
                    instance.searchPrevButton.setEnabled(false);
                    instance.searchNavigation.setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                instance.searchDirection = -1;
                int i = instance.currentSearchResult;
                // The counter wraps: at result 1 it jumps to searchResultCount, so 1 of 7 becomes
                // 7 of 7; otherwise it decrements.
                if (i == 1) {
                    instance.currentSearchResult = instance.searchResultCount;
                } else --instance.currentSearchResult;

                try {
                    List<PagePart> searchResults = instance.pageView.pageLayout.getPageParts();

                    for (PagePart curPage : searchResults) {
                        // Only the part for the current page matters; when it has highlights,
                        // stepping back first moves through its quads.
                        if (curPage.pageNumber == instance.pageView.currentPage) {
                            Quad[] quads = curPage.quads;
                            if (quads != null && quads.length > 0) {
                                // At the page's first quad, move to the previous page in
                                // searchResultPages, wrapping from the first listed page to the
                                // last; with pages [2, 5, 9], page 2 goes to page 9.
                                if (instance.quadIndex == 0) {
                                    int pnt = instance.searchResultPages.indexOf(instance.pageView.currentPage);
                                    if (pnt == 0) {
                                        int lastIndex = instance.searchResultPages.size() - 1;
                                        instance.pageView.currentPage = (Integer) instance.searchResultPages.get(lastIndex);
                                        instance.showSearchResult(instance.pageView.currentPage, -1, instance.searchQuery);
                                    } else {
                                        instance.pageView.currentPage = (Integer) instance.searchResultPages.get(pnt - 1);
                                        instance.showSearchResult(instance.pageView.currentPage, -1, instance.searchQuery);
                                    }
                                } else {
                                    // Otherwise step to the earlier quad on the same page and just
                                    // redraw.
                                    --instance.quadIndex;
                                    instance.pageView.invalidate();
                                }

                                return;
                            }
                        }
                    }

                    // The current page has no quads, so the activity searches backwards from
                    // there.
                    instance.continueSearch(-1, false);
                } catch (IndexOutOfBoundsException e) {
                    instance.pageView.invalidate();
                }
                break;
            }
            default: {
                // Stepping forward needs at least one known result; with zero results the click
                // does nothing.
                if (instance.searchResultCount != 0) {
                    int i = instance.currentSearchResult;
                    // Wraps from the last result to the first, so 7 of 7 becomes 1 of 7.
                    if (i == instance.searchResultCount) {
                        instance.currentSearchResult = 1;
                    } else {
                        i = instance.currentSearchResult;
                        instance.currentSearchResult = i + 1;
                    }

                    instance.searchDirection = 1;
                    List<PagePart> searchResults = instance.pageView.pageLayout.getPageParts();

                    for (PagePart pageItem : searchResults) {
                        if (pageItem.pageNumber == instance.pageView.currentPage) {
                            Quad[] pNum = pageItem.quads;
                            if (pNum != null && pNum.length > 0) {
                                // quadIndex advances first. Reaching the quad count (3 on a page
                                // with quads 0 to 2) means the page is used up, so it resets to 0
                                // and moves to the next listed page, wrapping from last to first.
                                ++instance.quadIndex;
                                if (pNum.length == instance.quadIndex) {
                                    instance.quadIndex = 0;
                                    int pnt = instance.searchResultPages.indexOf(instance.pageView.currentPage);
                                        if (pnt == instance.searchResultPages.size() - 1) {
                                            instance.pageView.currentPage = (Integer) instance.searchResultPages.get(0);
                                            instance.showSearchResult(instance.pageView.currentPage, 1, instance.searchQuery);
                                        } else {
                                            instance.pageView.currentPage = (Integer) instance.searchResultPages.get(pnt + 1);
                                            instance.showSearchResult(instance.pageView.currentPage, 1, instance.searchQuery);
                                        }
                                } else {
                                    instance.pageView.invalidate();
                                }

                                return;
                            }
                        }
                    }

                    // The current page has no quads, so the activity searches onward from there.
                    instance.continueSearch(1, false);
                }
                break;
            }
        }

    }
}
