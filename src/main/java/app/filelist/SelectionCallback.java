/*
 * Callback interface whose single method receives the chosen files as SearchData.
 */
package app.filelist;

import app.files.SearchData;

public interface SelectionCallback {

    public abstract void onSelected(SearchData selectedFiles);
}
