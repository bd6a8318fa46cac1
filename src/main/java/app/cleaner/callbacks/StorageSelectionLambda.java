/*
 * Reacts to a storage choice made in DownloadsAudiosActivity. invoke casts its two arguments to a
 * String and a FileItemList and passes them to handleStorageChoice. An "Sd Card" choice opens the
 * SD card path stored in preferences, and an "Internal" choice opens InternalStorage.getPath.
 * After that, the activity's selection is updated with listFile: mode 0 calls applySelection, and
 * any other mode calls clearSelection.
 */
package app.cleaner.callbacks;

import app.util.AppUtilsKt;

import app.collections.CollectionWindowsKt;

import app.core.types.UnitValue;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;

import app.callbacks.ActionWithTwoArgs;

import app.files.tasks.InternalStorage;

import app.util3.FileUtils2;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

import checks.NullChecks;

import reflection.LambdaBase;

public final class StorageSelectionLambda extends LambdaBase implements ActionWithTwoArgs {
    public final DownloadsAudiosActivity downloadsActivity;
    public final FileItem listFile;
    /**
     * 0 applies the selection after opening the folder; any other value clears it instead.
     */
    public final int mode;

    public StorageSelectionLambda(DownloadsAudiosActivity homeScreenActivity, FileItem fileItem, int i) {
        super(2);
        this.mode = i;
        this.downloadsActivity = homeScreenActivity;
        this.listFile = fileItem;
    }

    /**
     * The folder is opened before the selection is changed. A string matching neither "Sd Card"
     * nor "Internal", such as "USB", does nothing at all.
     */
    public final void handleStorageChoice(String str, FileItemList arrayList) {
        switch (this.mode) {
            case 0:
                String str2 = str;
                // The list argument takes part only in this check; the file that the selection
                // acts on comes from the listFile field.
                if (CollectionWindowsKt.checkParamsAndEquals(str2, "it", arrayList, "listFile", str2, "Sd Card")) {
                    AppUtilsKt.openStorageFolderFromActivity(this.downloadsActivity, FileUtils2.getPreferences(this.downloadsActivity).getSdCardPath());
                    DownloadsAudiosActivity downloadsAudiosActivity = this.downloadsActivity;
                    DownloadsAudiosActivity.applySelection(downloadsAudiosActivity, m3_2.p(this.listFile));
                } else if (NullChecks.areEqual(str2, "Internal")) {
                    AppUtilsKt.openStorageFolderFromActivity(this.downloadsActivity, InternalStorage.getPath(this.downloadsActivity));
                    DownloadsAudiosActivity downloadsAudiosActivity2 = this.downloadsActivity;
                    DownloadsAudiosActivity.applySelection(downloadsAudiosActivity2, m3_2.p(this.listFile));
                    return;
                }
                return;
            default:
                String str3 = str;
                if (CollectionWindowsKt.checkParamsAndEquals(str3, "it", arrayList, "listFile", str3, "Sd Card")) {
                    AppUtilsKt.openStorageFolderFromActivity(this.downloadsActivity, FileUtils2.getPreferences(this.downloadsActivity).getSdCardPath());
                    DownloadsAudiosActivity downloadsAudiosActivity3 = this.downloadsActivity;
                    DownloadsAudiosActivity.clearSelection(downloadsAudiosActivity3, m3_2.p(this.listFile));
                } else if (NullChecks.areEqual(str3, "Internal")) {
                    AppUtilsKt.openStorageFolderFromActivity(this.downloadsActivity, InternalStorage.getPath(this.downloadsActivity));
                    DownloadsAudiosActivity downloadsAudiosActivity4 = this.downloadsActivity;
                    DownloadsAudiosActivity.clearSelection(downloadsAudiosActivity4, m3_2.p(this.listFile));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.mode) {
            case 0:
                handleStorageChoice((String) obj, (FileItemList) obj2);
                break;
            default:
                handleStorageChoice((String) obj, (FileItemList) obj2);
                break;
        }
        return unitValue;
    }
}
