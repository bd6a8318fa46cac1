/*
 * Two-argument callback whose fixed mode picks a role: modes 1 and 2 handle a storage label chosen
 * in the picker, mode 0 and modes above 2 handle a path change. A chosen "Sd Card" or "Internal"
 * label hides the storage chooser, copies the current selection, resets the view model, marks the
 * picker active and opens the root of that storage; the copy then goes to deselectFile under mode
 * 1 and to selectFile under mode 2. A path change navigates only when the flag is set and the path
 * is not empty.
 */
package app.files3;

import android.content.Context;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.files.tasks.InternalStorage;
import app.util3.FileUtils2;

public final class StorageSelectionHandler2 extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
    public final int mode;
    /**
     * Fixed at construction; it decides both the argument types invoke expects and which branch of
     * each handler runs.
     */
    public final FileListFragment2 picker;

    public StorageSelectionHandler2(FileListFragment2 fileListFragment2, int mode2) {
        super(2);
        this.mode = mode2;
        this.picker = fileListFragment2;
    }

    /**
     * Only the exact, case-sensitive labels "Sd Card" and "Internal" act; any other string,
     * including null, returns with nothing changed.
     */
    public final void onStorageSelected(String str, FileItemList nexList) {
        final int mode = this.mode;
        switch(mode) {
            case 1: {
                if("Sd Card".equals(str)) {
                    // Visibility 8 is View.GONE, so the chooser is hidden and takes no layout
                    // space.
                    picker.binding.storageChooser.setVisibility(8);
                    // The selection is copied before resetState and the new path are applied, so
                    // what is passed on is the selection as it stood when the label was picked.
                    FileItemList oldArray = com.google.android.gms.internal.measurement.m3_2.p();

                    for(Object object : picker.selectedItems) {
                        oldArray.add(((FileItem)object));
                    }

                    picker.getViewModel().resetState();
                    picker.isActive = true;
                    Context ctx = picker.requireContext();
                    picker.openPathInFileView(FileUtils2.storageInfo(ctx).sdCardPath());
                    // Mode 1 passes the copied items to deselectFile only after the new storage
                    // root has been opened.
                    FileListFragment2.deselectFile(picker, oldArray);
                    return;
                }

                if ("Internal".equals(str)) {
                    picker.binding.storageChooser.setVisibility(8);
                    FileItemList oldArray1 = com.google.android.gms.internal.measurement.m3_2.p();

                    for(Object object : picker.selectedItems) {
                        oldArray1.add(((FileItem)object));
                    }

                    picker.isActive = true;
                    picker.getViewModel().resetState();
                    if(picker.isInternalStorage) {
                        Context ctx1 = picker.requireContext();
                        picker.openPathInFileView(InternalStorage.rootPath(ctx1));
                        FileListFragment2.deselectFile(picker, oldArray1);
                        return;
                    }
                    Context ctx1 = picker.requireContext();
                    picker.openPathInFileView(InternalStorage.rootPath(ctx1));
                    FileListFragment2.deselectFile(picker, oldArray1);
                }
                return;
            }
            // Reached through invoke only with mode 2; the steps match the branch above, but the
            // copy goes to selectFile instead.
            default: {
                if("Sd Card".equals(str)) {
                    picker.binding.storageChooser.setVisibility(8);
                    FileItemList oldArray2 = com.google.android.gms.internal.measurement.m3_2.p();

                    for(Object object : picker.selectedItems) {
                        oldArray2.add(((FileItem)object));
                    }

                    picker.isActive = true;
                    picker.getViewModel().resetState();
                    oldArray2.count();
                    app.logging.Logger2.logDebug(new Object[0]);
                    Context ctx2 = picker.requireContext();
                    picker.openPathInFileView(FileUtils2.storageInfo(ctx2).sdCardPath());
                    FileListFragment2.selectFile(picker, oldArray2);
                    return;
                }

                if ("Internal".equals(str)) {
                    picker.binding.storageChooser.setVisibility(8);
                    FileItemList na5rray2 = com.google.android.gms.internal.measurement.m3_2.p();

                    for(Object object : picker.selectedItems) {
                        na5rray2.add(((FileItem)object));
                    }

                    picker.isActive = true;
                    picker.getViewModel().resetState();
                    if(picker.isInternalStorage) {
                        Context ctx2 = picker.requireContext();
                        picker.openPathInFileView(InternalStorage.rootPath(ctx2));
                        FileListFragment2.selectFile(picker, na5rray2);
                        return;
                    }
                    Context ctx2 = picker.requireContext();
                    picker.openPathInFileView(InternalStorage.rootPath(ctx2));
                    FileListFragment2.selectFile(picker, na5rray2);
                }
                return;
            }
        }
    }

    /**
     * Both branches use the same rule, navigating only for a set flag and a path other than the
     * empty string; the non-zero branch also writes a debug entry whichever way the check goes.
     */
    public final void onPathChanged(boolean isSorted, String path) {
        final int mode = this.mode;
        switch(mode) {
            case 0:
                if(isSorted && !"".equals(path)) {
                    this.picker.getViewModel().prepareNavigation();
                    this.picker.navigateToPath(path,false);
                }
                return;
            default:
                if(isSorted && !"".equals(path)) {
                    picker.getViewModel().prepareNavigation();
                    picker.navigateToPath(path, false);
                    app.logging.Logger2.logDebug(new Object[0]);
                } else {
                    app.logging.Logger2.logDebug(new Object[0]);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int type = this.mode;
        // Mode 0 and any mode above 2 treat the arguments as (Boolean, String) for onPathChanged;
        // modes 1 and 2 treat them as (String, FileItemList), and a mismatched type throws
        // ClassCastException.
        switch(type) {
            case 0:
                onPathChanged(((Boolean)p1).booleanValue(),((String)p2));
                return kotlin.Unit.INSTANCE;
            case 1:
                onStorageSelected(((String)p1),((FileItemList)p2));
                return kotlin.Unit.INSTANCE;
            case 2:
                onStorageSelected(((String)p1),((FileItemList)p2));
                return kotlin.Unit.INSTANCE;
            default:
                onPathChanged(((Boolean)p1).booleanValue(),((String)p2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
