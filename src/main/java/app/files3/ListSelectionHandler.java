/*
 * Handles a storage root choice for a MediaListFragment from a two-argument callback, where the
 * first argument names the storage and the second is a file list. For "Sd Card" or "Internal" it
 * clears the view model selection, copies the adapter's selected items, opens the matching root
 * folder and hands the copy to unmarkAndRefresh when kind is 0 or to markAndRefresh otherwise. Any
 * other storage name does nothing.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import checks.ArgChecks;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import app.util.AppUtilsKt;

public final class ListSelectionHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {

    /**
     * Set at construction: 0 selects the unmark path and every other value the mark path.
     */
    public final int kind;

    public ListSelectionHandler(final MediaListFragment owner, final int kind) {
        super(2);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        String storageName = (String) o;
        FileItemList listFile = (FileItemList) o1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            // Both branches delegate to the same method, which does its own switch on kind.
            case 0: this.onListStorageChosen(storageName, listFile); return unit;
            default: this.onListStorageChosen(storageName, listFile); return unit;
        }
    }

    public final MediaListFragment owner;

    public final void onListStorageChosen(String storageName, FileItemList listFile) {
        switch (this.kind) {
            case 0: {
                // A true result from checkedEquals, which gets storageName and the literal "Sd
                // Card" among its arguments, selects the SD card root.
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {
                    int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
                    // The selection is cleared and the adapter's items are copied even when the
                    // activity turns out to be null below.
                    this.owner.getViewModel().clearSelection();

                    FileItemList fileItems = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterable adapterItems = this.owner.getAdapter().selectedItems;
                    // A null selectedItems skips the copy loop instead of failing.
                    if (adapterItems != null) {
                        for (FileItem fileItem : (Iterable<FileItem>) adapterItems) {
                            fileItems.add(fileItem);
                        }
                    }

                    FragmentActivity activity = this.owner.getActivity();
                    // Without an activity the root can't be resolved, so the folder is not opened
                    // and the items are not passed on.
                    if (activity != null) {
                        // The folder is opened before the items are handed on, and
                        // unmarkAndRefresh receives the copy, not the adapter's own collection.
                        AppUtilsKt.openStorageFolder(this.owner, FileUtils2.getSdCard(activity).getRootDir());
                        MediaListFragment.unmarkAndRefresh(this.owner, fileItems);
                    }
                } else if (q8.a_2.b(storageName, "Internal")) {
                    int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
                    this.owner.getViewModel().clearSelection();

                    FileItemList fileItems = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterable adapterItems = this.owner.getAdapter().selectedItems;
                    if (adapterItems != null) {
                        for (FileItem fileItem : (Iterable<FileItem>) adapterItems) {
                            fileItems.add(fileItem);
                        }
                    }

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, InternalStorage.getRootDir(activity));
                        MediaListFragment.unmarkAndRefresh(this.owner, fileItems);
                    }
                }
                return;
            }
            // Follows the same flow as kind 0, except that the copied items go to markAndRefresh.
            default: {
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {
                    int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
                    this.owner.getViewModel().clearSelection();

                    FileItemList fileItems = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterable adapterItems = this.owner.getAdapter().selectedItems;
                    if (adapterItems != null) {
                        for (FileItem fileItem : (Iterable<FileItem>) adapterItems) {
                            fileItems.add(fileItem);
                        }
                    }

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, FileUtils2.getSdCard(activity).getRootDir());
                        MediaListFragment.markAndRefresh(this.owner, fileItems);
                    }
                } else if (q8.a_2.b(storageName, "Internal")) {
                    int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
                    this.owner.getViewModel().clearSelection();

                    FileItemList fileItems = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterable adapterItems = this.owner.getAdapter().selectedItems;
                    if (adapterItems != null) {
                        for (FileItem fileItem : (Iterable<FileItem>) adapterItems) {
                            fileItems.add(fileItem);
                        }
                    }

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, InternalStorage.getRootDir(activity));
                        MediaListFragment.markAndRefresh(this.owner, fileItems);
                    }
                }
                return;
            }
        }
    }
}
