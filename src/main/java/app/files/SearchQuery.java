/*
 * Pairs a list of search hits with the query text and an exact flag; query must not be null, while
 * results is stored without a check.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchQuery {
    public final boolean exact;
    public final String query;
    public final List results;

    public SearchQuery(List<SearchData> results, String query, boolean exact) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.exact = exact;
        this.query = query;
        this.results = results;
    }
}
