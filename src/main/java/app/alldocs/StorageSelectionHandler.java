/*
 * Handles a storage choice made while files are selected. It resets the view model's selection,
 * hides the file menu row, gathers the items in the current adapter's selectedList, opens the
 * chosen storage folder and passes the gathered items to the activity. Variants 1 and 2 report
 * them through onItemDeselected, and every other variant through onItemSelected; apart from that,
 * all branches run the same steps. invoke casts its arguments and forwards them to
 * onStorageSelected.
 */
package app.alldocs;

import android.view.View;

import app.auth.strings.MiscStrings;
import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.collections.CollectionWindowsKt;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.filelist.AllDocsAdapter;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import app.core.types.UnitValue;
import app.util.AppUtilsKt;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

import reflection.LambdaBase;

/**
 * The 2 passed to LambdaBase equals the number of arguments invoke takes.
 */
public final class StorageSelectionHandler extends LambdaBase implements ActionWithTwoArgs {
    public final int variant;
    public final AllDocumentsActivity activity;

    public StorageSelectionHandler(AllDocumentsActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * storagePath is first matched against "Sd Card" through checkedEquals, which also receives
     * storageList, and then against "Internal". Any other value returns without touching the
     * selection, the menus or any folder. storageList is not read anywhere else.
     */
    public final void onStorageSelected(String storagePath, FileItemList storageList) {
        AllDocumentsActivity access = this.activity;
        String paramLabel = "it";
        switch (this.variant) {
            case 1: {
                if (CollectionWindowsKt.checkedEquals(storagePath, paramLabel, storageList, "listFile", storagePath, "Sd Card")) {
                    int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                    // The view model is reset and the menu row hidden before selectedList is read.
                    // The items passed on come from the adapter's list alone.
                    access.getViewModel().resetSelection();
                    access.getBinding().idConstraintFileMenus.j().setVisibility(View.GONE);
                    FileItemList fileItemList = m3_2.p();
                    AllDocsAdapter allDocsAdapter = access.currentAdapter;
                    // With no current adapter nothing is gathered, but the folder is still opened
                    // and the callback still runs, receiving the list from m3_2.p() with nothing
                    // added.
                    final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                    if (fileItems != null) {
                        for (FileItem fileItem : fileItems) {
                            fileItemList.add(fileItem);
                        }
                    }
                    // The folder opens before the activity receives the items, and this order is
                    // the same in every branch.
                    AppUtilsKt.openStorageFolderFromActivity(access, FileUtils2.getPreferences(access).getSdCardPath());
                    AllDocumentsActivity.onItemDeselected(access, fileItemList);
                    break;
                }
                if (!Checks.areEqual(storagePath, "Internal")) break;
                int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                access.getViewModel().resetSelection();
                // 8 is the value of View.GONE, so the "Internal" branches hide the menu row
                // exactly like the "Sd Card" branches do.
                access.getBinding().idConstraintFileMenus.j().setVisibility(8);
                FileItemList fileItemList = m3_2.p();
                AllDocsAdapter allDocsAdapter = access.currentAdapter;
                final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                if (fileItems != null) {
                    for (FileItem fileItem : fileItems) {
                        fileItemList.add(fileItem);
                    }
                }
                AppUtilsKt.openStorageFolderFromActivity(access, InternalStorage.getPath(access));
                AllDocumentsActivity.onItemDeselected(access, fileItemList);
                break;
            }
            // Same steps as variant 1, also reporting through onItemDeselected.
            case 2: {
                if (CollectionWindowsKt.checkedEquals(storagePath, paramLabel, storageList, "listFile", storagePath, "Sd Card")) {
                    int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                    access.getViewModel().resetSelection();
                    access.getBinding().idConstraintFileMenus.j().setVisibility(View.GONE);
                    FileItemList fileItemList = m3_2.p();
                    AllDocsAdapter allDocsAdapter = access.currentAdapter;
                    final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                    if (fileItems != null) {
                        for (FileItem fileItem : fileItems) {
                            fileItemList.add(fileItem);
                        }
                    }
                    AppUtilsKt.openStorageFolderFromActivity(access, FileUtils2.getPreferences(access).getSdCardPath());
                    AllDocumentsActivity.onItemDeselected(access, fileItemList);
                    break;
                }
                if (!Checks.areEqual(storagePath, "Internal")) break;
                int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                access.getViewModel().resetSelection();
                access.getBinding().idConstraintFileMenus.j().setVisibility(8);
                FileItemList fileItemList = m3_2.p();
                AllDocsAdapter allDocsAdapter = access.currentAdapter;
                final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                if (fileItems != null) {
                    for (FileItem fileItem : fileItems) {
                        fileItemList.add(fileItem);
                    }
                }
                AppUtilsKt.openStorageFolderFromActivity(access, InternalStorage.getPath(access));
                AllDocumentsActivity.onItemDeselected(access, fileItemList);
                break;
            }
            // Variant 0 and any unlisted value land here. They differ from variants 1 and 2 only
            // in calling onItemSelected.
            default: {
                if (CollectionWindowsKt.checkedEquals(storagePath, paramLabel, storageList, "listFile", storagePath, "Sd Card")) {
                    int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                    access.getViewModel().resetSelection();
                    access.getBinding().idConstraintFileMenus.j().setVisibility(View.GONE);
                    FileItemList fileItemList = m3_2.p();
                    AllDocsAdapter allDocsAdapter = access.currentAdapter;
                    final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                    if (fileItems != null) {
                        for (FileItem fileItem : fileItems) {
                            fileItemList.add(fileItem);
                        }
                    }
                    AppUtilsKt.openStorageFolderFromActivity(access, FileUtils2.getPreferences(access).getSdCardPath());
                    AllDocumentsActivity.onItemSelected(access, fileItemList);
                    break;
                }
                if (!Checks.areEqual(storagePath, "Internal")) break;
                int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                access.getViewModel().resetSelection();
                access.getBinding().idConstraintFileMenus.j().setVisibility(8);
                FileItemList fileItemList = m3_2.p();
                AllDocsAdapter allDocsAdapter = access.currentAdapter;
                final Iterable<FileItem> fileItems = allDocsAdapter != null ? (Iterable<FileItem>) allDocsAdapter.selectedList : null;
                if (fileItems != null) {
                    for (FileItem fileItem : fileItems) {
                        fileItemList.add(fileItem);
                    }
                }
                AppUtilsKt.openStorageFolderFromActivity(access, InternalStorage.getPath(access));
                AllDocumentsActivity.onItemSelected(access, fileItemList);
            }
        }
    }

    /**
     * The arguments must be a String and a FileItemList, or the casts throw ClassCastException.
     * Once the handler has run, the unit value is returned.
     */
    @Override
    public final Object invoke(Object string, Object fileItemList) {
        this.onStorageSelected((String)string, (FileItemList)fileItemList);
        return UnitValue.UNIT_VALUE;
    }
}
