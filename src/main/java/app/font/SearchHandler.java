package app.font;

/**
 * A merged result holder: the outcome of a font-provider query (status 0 = found fonts, 1 = the
 * provider's certificates did not match) and of a page search (onSearchResult).
 */
public class SearchHandler {
    public final int statusCode;
    public final Object[] fonts;
    public final int kind;
    /** The last search outcome reported through onSearchResult. */
    public boolean found;

    public SearchHandler(int statusCode, Object[] fonts, int kind) {
        this.statusCode = statusCode;
        this.fonts = fonts;
        this.kind = kind;
    }

    public void onSearchResult(boolean found) {
        this.found = found;
    }
}
