/*
 * Handles a tap on a row of FileListAdapter5, choosing by type between toggling the file's
 * selection and opening it through the adapter's StorageDataFragment listener. The file comes from
 * the shared Ref.ObjectRef, whose element is read only when the tap happens, so whatever it holds
 * at that moment is used.
 */
package app.filelist;

import android.view.View;

import app.fileitem.FileItem;
import app.files3.StorageDataFragment;

/**
 * Click handler whose type picks the behaviour. fileRef.a is read at click time, so it must hold a
 * FileItem then.
 */
public final class FileClickListener implements View.OnClickListener {
    /**
     * Types 0 and 3 only toggle; 1, 2, 4 and any other value open or toggle.
     */
    public final int type;
    public final FileListAdapter5 adapter;
    public final kotlin.jvm.internal.Ref.ObjectRef fileRef;

    public FileClickListener(FileListAdapter5 fileListAdapter5, kotlin.jvm.internal.Ref.ObjectRef fileRef, int i) {
        this.type = i;
        this.adapter = fileListAdapter5;
        this.fileRef = fileRef;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        kotlin.jvm.internal.Ref.ObjectRef fileRef = this.fileRef;
        FileListAdapter5 fileListAdapter5 = this.adapter;
        switch (i) {
            case 0:
                // With no selection active this tap does nothing; once some file is selected it
                // adds or removes this one.
                if (!fileListAdapter5.selectedFiles.isEmpty()) {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
            case 1:
                // An empty selection means a plain tap, which opens the file with false as the
                // second argument; otherwise the tap extends or shrinks the selection.
                if (fileListAdapter5.selectedFiles.isEmpty()) {
                    FileItem file = (FileItem) fileRef.element;
                    ((StorageDataFragment) fileListAdapter5.listener).openFile(file, false);
                } else {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
            case 2:
                if (fileListAdapter5.selectedFiles.isEmpty()) {
                    // The adapter's listener must be a StorageDataFragment for this cast to
                    // succeed.
                    FileItem file = (FileItem) fileRef.element;
                    ((StorageDataFragment) fileListAdapter5.listener).openFile(file, false);
                } else {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
            case 3:
                if (!fileListAdapter5.selectedFiles.isEmpty()) {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
            case 4:
                if (fileListAdapter5.selectedFiles.isEmpty()) {
                    FileItem file = (FileItem) fileRef.element;
                    ((StorageDataFragment) fileListAdapter5.listener).openFile(file, false);
                } else {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
            default:
                if (fileListAdapter5.selectedFiles.isEmpty()) {
                    FileItem file = (FileItem) fileRef.element;
                    ((StorageDataFragment) fileListAdapter5.listener).openFile(file, false);
                } else {
                    fileListAdapter5.toggleSelection((FileItem) fileRef.element);
                }
                return;
        }
    }
}
