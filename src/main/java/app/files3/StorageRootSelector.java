/*
 * Applies a storage choice to one FileItem in an AllAppsFragment. "Sd Card" or "Internal" opens
 * that storage's root through AppUtilsKt.openStorageFolder and passes a list built from the file
 * to copyItems when kind is 0 or to moveItems otherwise. Nothing happens for other names or when
 * the fragment has no activity.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import checks.ArgChecks;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import app.util.AppUtilsKt;

public final class StorageRootSelector extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {

    /**
     * 0 means copy, and every other value means move.
     */
    public final int kind;

    public StorageRootSelector(final AllAppsFragment owner, final FileItem file, final int kind) {
        super(2);
        this.kind = kind;

        this.owner = owner;
        this.file = file;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        String storageName = (String) o;
        FileItemList listFile = (FileItemList) o1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            // Each branch calls the same method, which does its own switch on kind.
            case 0: this.onStorageChosen(storageName, listFile); return unit;
            default: this.onStorageChosen(storageName, listFile); return unit;
        }
    }

    public final AllAppsFragment owner;

    public final FileItem file;

    public final void onStorageChosen(String storageName, FileItemList listFile) {
        switch (this.kind) {
            case 0: {
                // A true checkedEquals result, with storageName and the literal "Sd Card" among
                // its arguments, selects the SD card root.
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {

                    FragmentActivity activity = this.owner.getActivity();
                    // A null activity, as with a detached fragment, skips both opening the folder
                    // and the copy, and raises no error.
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, FileUtils2.getSdCard(activity).getRootDir());
                        // The folder is opened before the copy, and the copied file is the one
                        // captured at construction, wrapped into a list by m3_2.p.
                        AllAppsFragment.copyItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                    }

                } else if (q8.a_2.b(storageName, "Internal")) {

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, InternalStorage.getRootDir(activity));
                        AllAppsFragment.copyItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                    }
                }
                return;
            }
            // Works like kind 0, but the file is passed to moveItems.
            default: {
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, FileUtils2.getSdCard(activity).getRootDir());
                        AllAppsFragment.moveItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                    }

                } else if (q8.a_2.b(storageName, "Internal")) {

                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openStorageFolder(this.owner, InternalStorage.getRootDir(activity));
                        AllAppsFragment.moveItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                    }
                }
                return;
            }
        }
    }
}
