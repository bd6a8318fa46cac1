package app.browser;

import app.fileitem.Failure;
import app.fileitem.FileItem;
import app.fileitem.LoadingState;
import app.fileitem.Success;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The file list's loader of one folder, which ViewerLoader starts for the current path: it posts
 * an empty LoadingState, lists the folder off the main thread and posts Success with a FileItem
 * for each child, or Failure when the folder cannot be listed. Closing it cancels the listing.
 */
public final class PathLoader extends CloseableLiveData {
    /** The loaders' background threads (also used by the search loaders in package browser). */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final String path;
    public final Future task;

    public PathLoader(String path) {
        this.path = path;
        postValue(new LoadingState(new ArrayList()));
        this.task = EXECUTOR.submit(this::load);
    }

    final void load() {
        ArrayList<FileItem> files = new ArrayList<>();
        try {
            ArrayList children = FileUtils2.listFiles(this.path);
            if (children == null) {
                throw new IOException("Cannot list " + this.path);
            }
            for (Object child : children) {
                files.add(ErrorLogger.toFileItem((File) child));
            }
            postValue(new Success(files));
        } catch (Exception e) {
            postValue(new Failure(files, e));
        }
    }

    @Override
    public void close() {
        this.task.cancel(true);
    }
}
