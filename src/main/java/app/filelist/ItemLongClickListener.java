/*
 * Long-press handler shared by many list adapters. The action code tells which adapter class host
 * is and how target is typed, and each branch casts both to match. Most branches toggle the
 * pressed file's selection, set that adapter's selection flag to true and redraw the whole list.
 * Every branch returns true, which consumes the long press so no ordinary click follows.
 */
package app.filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.cleanable.ui.DuplicateAdapter;
import app.cleanable.ui.MediaGridAdapter;
import app.cleanable.ui.RecentFilesAdapter;
import app.fileitem.FileItem;
import app.almetix.SecureFileAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Must match the runtime classes of host and target; a wrong pairing fails with
     * ClassCastException inside the branch.
     */
    public final int action;
    public final Adapter host;
    public final Object target;

    public ItemLongClickListener(Adapter host, Object target, int action) {
        this.action = action;
        this.host = host;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0: {
                FileListAdapter2 adapter = (FileListAdapter2) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                // The flag is set after toggling and before notifyDataSetChanged, so the rows
                // rebound afterwards already see the mode on.
                adapter.selectionActive = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 1: {
                AllDocsAdapter adapter = (AllDocsAdapter) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.allSelected = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 2: {
                RecentFilesAdapter2 adapter = (RecentFilesAdapter2) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.selectAll = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 3: {
                FileListAdapter7 adapter = (FileListAdapter7) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.allSelected = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 4: {
                FileListAdapter4 adapter = (FileListAdapter4) host;
                FileItem file = (FileItem) target;
                // Unlike the other branches, this adapter is toggled only while selectionMode is
                // off, and no flag is set and no redraw is requested here.
                if (!adapter.selectionMode) {
                    adapter.toggleSelection(file);
                }
                return true;
            }
            case 5: {
                FileListAdapter3 adapter = (FileListAdapter3) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.selectAll = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 6: {
                FileListAdapter6 adapter = (FileListAdapter6) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.selectionMode = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 7: {
                RecentFilesAdapter adapter = (RecentFilesAdapter) host;
                // Here target is a Ref.ObjectRef, so the file is read from its element at the
                // moment of the long press rather than fixed when the listener was made.
                kotlin.jvm.internal.Ref.ObjectRef fileRef = (kotlin.jvm.internal.Ref.ObjectRef) target;
                adapter.toggleFileSelection((FileItem) fileRef.element);
                return true;
            }
            case 8: {
                RecentFilesAdapter adapter = (RecentFilesAdapter) host;
                FileItem file = (FileItem) target;
                // Same adapter as action 7 but with the file passed directly; neither branch sets
                // a mode flag or calls notifyDataSetChanged here.
                adapter.toggleFileSelection(file);
                return true;
            }
            case 9: {
                MediaGridAdapter adapter = (MediaGridAdapter) host;
                FileItem media = (FileItem) target;
                adapter.toggleSelection(media);
                adapter.selectionMode = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
            case 10: {
                DuplicateAdapter adapter = (DuplicateAdapter) host;
                FileItem media = (FileItem) target;
                adapter.toggleSelection(media);
                // This adapter's mode is set through a setter rather than a field, and no redraw
                // is requested here.
                adapter.setSelectionMode(Boolean.TRUE);
                return true;
            }
            default: {
                // Any code not matched above, including negative codes and codes above 10, lands
                // here, so host must then be a SecureFileAdapter.
                SecureFileAdapter adapter = (SecureFileAdapter) host;
                FileItem file = (FileItem) target;
                adapter.toggleSelection(file);
                adapter.selectionMode = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return true;
            }
        }
    }
}
