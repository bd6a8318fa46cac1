package browser;

import app.browser.CloseableLiveData;
import app.browser.PathLoader;
import app.bytes.MediaFileUtils;
import app.fileitem.Failure;
import app.fileitem.LoadingState;
import app.fileitem.Success;
import app.immutable.ErrorLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import ui.adapters.ActionCallback;

/**
 * The search screen's running search (what SearchSession holds for the query): off the main
 * thread it asks MediaFileUtils.searchFiles for the items whose names match query (or, for an
 * empty query, that fall in the given categories); ActionCallback kind 3 turns the paths into
 * FileItems and posts them as a LoadingState; then Success with every item is posted, or Failure
 * when the search threw. Closing it cancels the search.
 */
public final class FileItemsLiveData extends CloseableLiveData {
    public final String query;
    public final List categories;
    public final Future task;

    public FileItemsLiveData(String query, List categories) {
        this.query = query;
        this.categories = categories;
        postValue(new LoadingState(new ArrayList()));
        this.task = PathLoader.EXECUTOR.submit(this::load);
    }

    final void load() {
        ArrayList files = new ArrayList();
        try {
            MediaFileUtils.searchFiles(ErrorLogger.R(), this.query, "", this.categories, new ActionCallback(3, files, this));
            postValue(new Success(new ArrayList(files)));
        } catch (Exception e) {
            postValue(new Failure(new ArrayList(files), e));
        }
    }

    /** Public, so the callback that collects the items can post the items so far. */
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void close() {
        this.task.cancel(true);
    }
}
