package app.filelist;

import app.core.types.Callback;

/**
 * The screen a category list adapter (FileListAdapter5, FileListAdapter) belongs to; the adapter
 * calls it by its own type.
 */
public interface FileListListener extends Callback {
}
