/*
 * Handles a storage choice for a file on the recents screen. invoke(storage, files) forwards to
 * onStorageSelected for every kind. "Sd Card" opens the SD card path from preferences, and
 * "Internal" opens the internal storage root. Then the FileItemList returned by m3_2.p(folder)
 * goes through FileBrowserViewModel.prepareFiles and the view model's processFiles. Any other
 * storage string does nothing. Kind 0 passes true to prepareFiles and any other kind passes false;
 * that flag is the only difference between the two branches.
 */
package app.recents;

import app.browser.FileBrowserViewModel;
import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.files.tasks.InternalStorage;

import app.util.AppUtilsKt;

import com.google.android.gms.internal.measurement.m3_2;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

import reflection.LambdaBase;

public final class StorageSelectionHandler extends LambdaBase implements ActionWithTwoArgs {
    /**
     * Selects the prepareFiles flag: 0 gives true, anything else gives false.
     */
    public final int invoke;

    public final RecentsActivity activity;

    public final FileItem folder;

    public StorageSelectionHandler(RecentsActivity recentsActivity, FileItem fileItem, int kind) {
        super(2);
        this.invoke = kind;
        this.activity = recentsActivity;
        this.folder = fileItem;
    }

    /**
     * The files that are prepared and processed are always built from folder. Only the two exact
     * strings checked below lead to any action.
     */
    public final void onStorageSelected(String storage, FileItemList listFile) {
        switch (this.invoke) {
            case 0:
                if (Checks.areEqual(storage, "Sd Card")) {
                    // Navigation to the chosen storage root happens before the files are prepared
                    // and processed.
                    AppUtilsKt.openStorageFolderFromActivity(this.activity, FileUtils2.getPreferences(this.activity).getSdCardPath());
                    FileItemList files = m3_2.p(this.folder);
                    this.activity.getViewModel();
                    FileBrowserViewModel.prepareFiles(files, true);
                    // processFiles receives false in every branch; only prepareFiles' flag depends
                    // on kind.
                    this.activity.getViewModel().processFiles(files, false);
                } else {
                    if (Checks.areEqual(storage, "Internal")) {
                        AppUtilsKt.openStorageFolderFromActivity(this.activity, InternalStorage.getRootPath(this.activity));
                        FileItemList files = m3_2.p(this.folder);
                        this.activity.getViewModel();
                        FileBrowserViewModel.prepareFiles(files, true);
                        this.activity.getViewModel().processFiles(files, false);
                    }
                }
                break;
            default:
                if (Checks.areEqual(storage, "Sd Card")) {
                    AppUtilsKt.openStorageFolderFromActivity(this.activity, FileUtils2.getPreferences(this.activity).getSdCardPath());
                    FileItemList files = m3_2.p(this.folder);
                    this.activity.getViewModel();
                    // Same steps as kind 0, except that prepareFiles is given false.
                    FileBrowserViewModel.prepareFiles(files, false);
                    this.activity.getViewModel().processFiles(files, false);
                } else {
                    if (Checks.areEqual(storage, "Internal")) {
                        AppUtilsKt.openStorageFolderFromActivity(this.activity, InternalStorage.getRootPath(this.activity));
                        FileItemList files = m3_2.p(this.folder);
                        this.activity.getViewModel();
                        FileBrowserViewModel.prepareFiles(files, false);
                        this.activity.getViewModel().processFiles(files, false);
                    }
                }
                break;
        }
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object storage, Object files) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.invoke) {
            case 0:
                onStorageSelected((String) storage, (FileItemList) files);
                return unitValue;
            default:
                onStorageSelected((String) storage, (FileItemList) files);
                return unitValue;
        }
    }
}
