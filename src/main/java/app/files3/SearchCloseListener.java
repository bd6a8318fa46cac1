/*
 * Ends a SearchFragment's search by calling its closeSearch when the SearchView's close control is
 * used.
 */
package app.files3;

import android.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchFragment fragment;

    public SearchCloseListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onClose() {
        SearchFragment controller = fragment;
        int _ignored = SearchFragment.DEFAULT_INDEX;
        q8.a_2.r(controller, "this$0");
        controller.closeSearch();
        // Returning true tells SearchView the close was handled, which skips its default clearing
        // of the query and collapsing of the view.
        return true;
    }
}
