/*
 * Listens to a SearchView and passes its text to SearchFragment's view model. Each text change
 * stores the text in the fragment, sets the query LiveData only when the value differs, and shows
 * emptyView only for non-blank text. Empty text first resets the LiveData to an empty string,
 * hides the results view and disables the action button. Submitting clears focus, prints the
 * current state and posts an exact SearchQuery, unless the current one is already exact for the
 * same text.
 */
package app.files3;

import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import app.files.SearchQuery;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final SearchFragment owner;
    public final View emptyView;

    public SearchQueryListener(SearchView searchView, SearchFragment owner, View emptyView) {
        this.searchView = searchView;
        this.owner = owner;
        this.emptyView = emptyView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        q8.a_2.r(newText, "newText");

        owner.currentQuery = newText;

        // The reset runs before the general update below, so empty text both clears the results UI
        // and leaves the LiveData holding "".
        if (q8.a_2.b(newText, "") || owner.currentQuery.length() == 0) {

            androidx.lifecycle.MutableLiveData liveData = owner.getViewModel()._searchViewQueryLiveData;

            Object current = AppUtilsKt.getValueCompat(liveData);
            // Comparing first means observers are not notified again with a value they already
            // hold.
            if (!q8.a_2.b(current, "")) {
                liveData.setValue("");
            }
            FragmentBinding binding = owner.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }
            binding.resultsView.setVisibility(View.GONE);

            binding = owner.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }
            ErrorLogger.setViewEnabled(binding.actionButton, false);
        }

        androidx.lifecycle.MutableLiveData queryLiveData = owner.getViewModel()._searchViewQueryLiveData;
        Object current = AppUtilsKt.getValueCompat(queryLiveData);
        if (!q8.a_2.b(current, newText)) {
            queryLiveData.setValue(newText);
        }

        // isBlank treats whitespace-only text as empty; for example "  " hides emptyView even
        // though it was still set on the LiveData.
        emptyView.setVisibility(kotlin.text.StringsKt.isBlank(newText) ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        q8.a_2.r(query, "query");
        searchView.clearFocus();
        Log.e("TAG", "onQueryTextSubmit: ");

        Object live = AppUtilsKt.getValueCompat(owner.getViewModel()._searchViewQueryLiveData);
        q8.a_2.q(live, "_searchViewQueryLiveData.valueCompat");

        String issue = "Check Search Issue-->" + query + "-->" + (String) live + "-->" + owner.getViewModel().getSearchState().exact;
        System.out.println(issue);

        androidx.lifecycle.MutableLiveData searchStateLive = owner.getViewModel().searchState;
        SearchQuery oldQuery = (SearchQuery) AppUtilsKt.getValueCompat(searchStateLive);

        // Only post a new exact search when it differs from the current one
        if (!oldQuery.exact || !q8.a_2.b(oldQuery.query, query)) {
            searchStateLive.setValue(new SearchQuery(null, query, true));
        }
        return true;
    }
}
