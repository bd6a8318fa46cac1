/*
 * Receives a storage chooser's result for an AllAppsFragment as a two-argument callback: the
 * chosen storage name and a file list. For "Sd Card" or "Internal", the view model is reset and
 * the adapter's selection is gathered into a new FileItemList. The chosen storage root is then
 * opened, and the list is handed to copyFiles for kind 0 or to moveFiles for any other kind. Any
 * other storage name leaves everything unchanged. The list passed on is built from the adapter's
 * selection, not from the fileList argument.
 */
package app.files3;

import app.callbacks.ActionWithTwoArgs;
import app.collections.CollectionWindowsKt;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.KeyedSet;
import app.filelist.FileListAdapter2;
import app.files.tasks.InternalStorage;
import app.util3.FileUtils2;
import app.util.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import reflection.LambdaBase;

public final class StorageSourceHandler extends LambdaBase implements ActionWithTwoArgs {
    public final int kind;
    /**
     * The fragment whose view model, adapter selection and activity every branch uses.
     */
    public final AllAppsFragment owner;

    public StorageSourceHandler(AllAppsFragment allAppsFragment, int kind) {
        super(2);
        this.kind = kind;
        this.owner = allAppsFragment;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                onStorageSelected((String) first, (FileItemList) second);
                return UnitValue.UNIT_VALUE;
            default:
                onStorageSelected((String) first, (FileItemList) second);
                return UnitValue.UNIT_VALUE;
        }
    }

    public final void onStorageSelected(String source, FileItemList fileList) {
        switch (this.kind) {
            case 0:
                // The result of this call selects the SD-card branch. If it is false, source is
                // compared with "Internal" below.
                if (CollectionWindowsKt.checkArgsAndEquals(source, "it", fileList, "listFile", source, "Sd Card")) {
                    AllAppsFragment allAppsFragment = this.owner;
                    // The view model is reset first; the items come from the adapter's selection
                    // rather than from the view model.
                    allAppsFragment.getViewModel().reset();
                    FileItemList listFile = com.google.android.gms.internal.measurement.m3_2.p();
                    FileListAdapter2 fileListAdapter = allAppsFragment.adapter;
                    // With no adapter or no selection, nothing is added to the list, and copyFiles
                    // still runs with it.
                    KeyedSet selection = fileListAdapter != null ? fileListAdapter.selection : null;
                    if (selection != null) {
                        for (FileItem it : (Iterable<FileItem>) selection) {
                            listFile.add(it);
                        }
                    }
                    FragmentActivity activity = allAppsFragment.getActivity();
                    // Without an activity nothing is opened or copied, but the view model has
                    // already been reset.
                    if (activity != null) {
                        // The SD-card path comes from the activity's preferences, and its folder
                        // is opened before copyFiles is called.
                        AppUtilsKt.openStorageFolder(allAppsFragment, FileUtils2.getPreferences(activity).getSdCardPath());
                        AllAppsFragment.copyFiles(allAppsFragment, listFile);
                    }
                } else if (Intrinsics.areEqual((Object) source, (Object) "Internal")) {
                    AllAppsFragment allAppsFragment = this.owner;
                    allAppsFragment.getViewModel().reset();
                    FileItemList listFile = com.google.android.gms.internal.measurement.m3_2.p();
                    FileListAdapter2 fileListAdapter = allAppsFragment.adapter;
                    KeyedSet selection = fileListAdapter != null ? fileListAdapter.selection : null;
                    if (selection != null) {
                        for (FileItem it : (Iterable<FileItem>) selection) {
                            listFile.add(it);
                        }
                    }
                    FragmentActivity activity = allAppsFragment.getActivity();
                    if (activity != null) {
                        // The internal storage path is looked up from the activity and opened
                        // before copyFiles is called.
                        String internalStorage = InternalStorage.getPath(activity);
                        AppUtilsKt.openStorageFolder(allAppsFragment, internalStorage);
                        AllAppsFragment.copyFiles(allAppsFragment, listFile);
                    }
                }
                break;
            default:
                // Same flow as kind 0, except the gathered list goes to moveFiles instead of
                // copyFiles.
                if (CollectionWindowsKt.checkArgsAndEquals(source, "it", fileList, "listFile", source, "Sd Card")) {
                    AllAppsFragment allAppsFragment = this.owner;
                    allAppsFragment.getViewModel().reset();
                    FileItemList listFile = com.google.android.gms.internal.measurement.m3_2.p();
                    FileListAdapter2 fileListAdapter = allAppsFragment.adapter;
                    KeyedSet selection = fileListAdapter != null ? fileListAdapter.selection : null;
                    if (selection != null) {
                        for (FileItem it : (Iterable<FileItem>) selection) {
                            listFile.add(it);
                        }
                    }
                    FragmentActivity activity = allAppsFragment.getActivity();
                    if (activity != null) {
                        // The SD-card folder from preferences is opened before moveFiles runs.
                        String sdCardPath = FileUtils2.getPreferences(activity).getSdCardPath();
                        AppUtilsKt.openStorageFolder(allAppsFragment, sdCardPath);
                        AllAppsFragment.moveFiles(allAppsFragment, listFile);
                    }
                } else if (Intrinsics.areEqual((Object) source, (Object) "Internal")) {
                    AllAppsFragment allAppsFragment = this.owner;
                    allAppsFragment.getViewModel().reset();
                    FileItemList listFile = com.google.android.gms.internal.measurement.m3_2.p();
                    FileListAdapter2 fileListAdapter = allAppsFragment.adapter;
                    KeyedSet selection = fileListAdapter != null ? fileListAdapter.selection : null;
                    if (selection != null) {
                        for (FileItem it : (Iterable<FileItem>) selection) {
                            listFile.add(it);
                        }
                    }
                    FragmentActivity activity = allAppsFragment.getActivity();
                    if (activity != null) {
                        // The internal storage folder is opened before moveFiles runs.
                        String internalStorage = InternalStorage.getPath(activity);
                        AppUtilsKt.openStorageFolder(allAppsFragment, internalStorage);
                        AllAppsFragment.moveFiles(allAppsFragment, listFile);
                    }
                }
                break;
        }
    }

}
