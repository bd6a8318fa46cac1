/*
 * Handles a long press on a FileListAdapter5 row by toggling the file's selection and redrawing
 * every row, whatever the type. Types 0 and 2 toggle before notifyDataSetChanged, while type 1 and
 * any other value notify first.
 */
package app.filelist;

import android.view.View;

import app.fileitem.FileItem;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final FileListAdapter5 adapter;
    public final kotlin.jvm.internal.Ref.ObjectRef fileRef;

    public FileLongClickListener(FileListAdapter5 fileListAdapter5, kotlin.jvm.internal.Ref.ObjectRef fileRef, int i) {
        this.type = i;
        this.adapter = fileListAdapter5;
        this.fileRef = fileRef;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        kotlin.jvm.internal.Ref.ObjectRef fileRef = this.fileRef;
        FileListAdapter5 fileListAdapter5 = this.adapter;
        switch (i) {
            case 0:
                fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                fileListAdapter5.notifyDataSetChanged();
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a click for it.
                return true;
            case 1:
                fileListAdapter5.notifyDataSetChanged();
                fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                return true;
            case 2:
                fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                fileListAdapter5.notifyDataSetChanged();
                return true;
            default:
                fileListAdapter5.notifyDataSetChanged();
                fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                return true;
        }
    }
}
