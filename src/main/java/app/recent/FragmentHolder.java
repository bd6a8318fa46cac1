/*
 * Routes menu clicks and the end of a selection mode to the file screen this holder wraps.
 * onItemClicked reads the item id and, by mode, shares, selects, renames or shows file info, with
 * both share cases going through share; onFinished then resets that screen's selection. Both
 * methods cast fragment to the class that mode names, so the two constructor arguments must agree
 * or the first callback throws ClassCastException.
 */
package app.recent;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.MimeType;
import app.files3.FileListFragment2;
import app.files3.SearchFragment;
import app.files3.StorageDataFragment;
import app.ui.layout.LayoutListener;
import app.ui.layout.OverlayActionMode;
import bls.filesmanager.easy.R;

/**
 * Holds a fragment and an int mode, both fixed at construction. As the callback of a screen's
 * selection mode (R.menu.file_list_picker_menu), mode names the screen: 2 FileListFragment2,
 * 3 SearchFragment, 4 StorageDataFragment. Share sends the selected files, select all selects every listed file,
 * and the end of the mode clears the selection.
 */
public final class FragmentHolder implements LayoutListener {
    public final Fragment fragment;
    public final int mode;

    public FragmentHolder(Fragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }

    @Override
    public boolean onItemClicked(OverlayActionMode actionMode, MenuItem item) {
        int id = item.getItemId();
        // Each case returns true only for the ids it acts on and false for every other id, so the
        // caller can tell handled from unhandled items.
        switch (mode) {
            case 2: {
                FileListFragment2 files = (FileListFragment2) fragment;
                if (id == R.id.action_share) {
                    share(files.getViewModel().getSelectedFiles(), files, null);
                } else if (id == R.id.action_select_all) {
                    // In this mode select all only asks the fragment to refresh its adapter list;
                    // no selection list is built here.
                    files.refreshAdapterList();
                } else {
                    return false;
                }
                return true;
            }
            case 3: {
                // R.menu.file_list_pick: select all toggles, rename and info act on the one
                // selected file.
                SearchFragment search = (SearchFragment) fragment;
                FileItemList selected = search.getViewModel().getSelectedFiles();
                if (id == R.id.action_select_all) {
                    // Select all works as a toggle on the full count: with 5 rows and 5 selected
                    // it clears; with 3 of 5 selected it adds all 5 adapter items to a list and
                    // makes that the selection.
                    if (selected.size() == search.getAdapter().getItemCount()) {
                        search.getViewModel().clearSelectedFiles();
                    } else {
                        FileItemList all = com.google.android.gms.internal.measurement.m3_2.p();
                        for (int i = 0; i < search.getAdapter().getItemCount(); i++) {
                            all.add((FileItem) search.getAdapter().getItem(i));
                        }
                        search.getViewModel().setSelectedFiles(all, true);
                    }
                } else if (id == R.id.action_rename && selected.size() == 1) {
                    app.handlers.AppUtils.showFragmentDialog((FileItem) selected.iterator().next(),
                            (app.dispatch2.HostActivity) search.requireActivity());
                } else if (id == R.id.action_info && selected.size() == 1) {
                    search.showFileInfo((FileItem) selected.iterator().next());
                } else {
                    return false;
                }
                return true;
            }
            case 4: {
                StorageDataFragment data = (StorageDataFragment) fragment;
                if (id == R.id.action_share) {
                    share(data.getViewModel().selectedItems(), null, data);
                } else if (id == R.id.action_select_all) {
                    // Only adapter items that are FileItem instances are kept, so other entries in
                    // items are skipped rather than cast.
                    data.selectAndClear(com.google.android.gms.internal.measurement.m3_2.p(
                            (FileItem[]) data.getAdapter().items.stream().filter(FileItem.class::isInstance).toArray(FileItem[]::new)));
                } else {
                    return false;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Builds two lists in step, so paths.get(i) and mimeTypes.get(i) describe the same file, then
     * hands them to files if it is non-null, otherwise to data. An empty selection still reaches
     * shareFiles with two empty lists, and every element must be a FileItem.
     */
    private static void share(Collection<?> selected, FileListFragment2 files, StorageDataFragment data) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList mimeTypes = new ArrayList<>();
        for (Object o : selected) {
            paths.add(((FileItem) o).path);
            mimeTypes.add(new MimeType(((FileItem) o).mimeType));
        }
        if (files != null) {
            files.shareFiles(paths, mimeTypes);
        } else {
            data.shareFiles(paths, mimeTypes);
        }
    }

    @Override
    public void onFinished(OverlayActionMode actionMode) {
        switch (mode) {
            case 2:
                ((FileListFragment2) fragment).clearSelection();
                break;
            case 3:
                ((SearchFragment) fragment).getViewModel().clearSelectedFiles();
                break;
            case 4:
                ((StorageDataFragment) fragment).clearSelection();
                break;
            default:
                break;
        }
    }
}
