/*
 * Handles a storage choice for one file item. It opens the chosen storage folder and then reports
 * that item back to the activity: as selected when variant is 0, and as deselected for any other
 * variant. invoke is the entry point; it casts its two arguments and forwards them to
 * onFileAction.
 */
package app.alldocs;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.collections.CollectionWindowsKt;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import app.core.types.UnitValue;
import app.util.AppUtilsKt;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

import reflection.LambdaBase;

public final class FileActionHandler extends LambdaBase implements ActionWithTwoArgs {
    public final int variant;
    public final AllDocumentsActivity activity;
    public final FileItem fileItem;

    public FileActionHandler(int variant, FileItem fileItem, AllDocumentsActivity activity) {
        super(2);
        this.variant = variant;
        this.activity = activity;
        this.fileItem = fileItem;
    }

    /**
     * An actionType of "Sd Card" opens the SD card path stored in preferences, and "Internal"
     * opens the internal storage path. Any other value does nothing, not even the callback. The
     * folder is always opened before the activity hears about the item, which is passed through
     * m3_2.p.
     */
    public final void onFileAction(String actionType, FileItemList fileItems) {
        AllDocumentsActivity access = this.activity;
        FileItem fileItem = this.fileItem;
        switch (this.variant) {
            case 0: {
                // The "Sd Card" test goes through checkedEquals, which is also given fileItems
                // with labels. The "Internal" test below compares directly with Checks.areEqual.
                if (CollectionWindowsKt.checkedEquals(actionType, "it", fileItems, "listFile", actionType, "Sd Card")) {
                    AppUtilsKt.openStorageFolderFromActivity(access, FileUtils2.getPreferences(access).getSdCardPath());
                    AllDocumentsActivity.onItemSelected(access, m3_2.p(fileItem));
                    break;
                }
                if (!Checks.areEqual(actionType, "Internal")) break;
                AppUtilsKt.openStorageFolderFromActivity(access, InternalStorage.getPath(access));
                AllDocumentsActivity.onItemSelected(access, m3_2.p(fileItem));
                break;
            }
            default: {
                if (CollectionWindowsKt.checkedEquals(actionType, "it", fileItems, "listFile", actionType, "Sd Card")) {
                    AppUtilsKt.openStorageFolderFromActivity(access, FileUtils2.getPreferences(access).getSdCardPath());
                    AllDocumentsActivity.onItemDeselected(access, m3_2.p(fileItem));
                    break;
                }
                if (!Checks.areEqual(actionType, "Internal")) break;
                AppUtilsKt.openStorageFolderFromActivity(access, InternalStorage.getPath(access));
                AllDocumentsActivity.onItemDeselected(access, m3_2.p(fileItem));
            }
        }
    }

    /**
     * The arguments must be a String and a FileItemList, or the casts throw ClassCastException.
     * Once the handler has run, the unit value is returned.
     */
    @Override
    public final Object invoke(Object string, Object fileItemList) {
        this.onFileAction((String)string, (FileItemList)fileItemList);
        return UnitValue.UNIT_VALUE;
    }
}
