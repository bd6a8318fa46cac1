/*
 * Acts on a storage choice for one FileItem in a SearchFragment. For "Sd Card" or "Internal" it
 * opens that storage's root folder and then passes a list built from the file to copyItems when
 * kind is 0 or to moveItems otherwise. The callback receives the storage name and a file list, and
 * any other name does nothing.
 */
package app.files3;

import android.content.Context;
import checks.ArgChecks;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;

public final class StorageDirectoryHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {

    /**
     * 0 selects copying and any other value selects moving.
     */
    public final int kind;

    public StorageDirectoryHandler(final SearchFragment owner, final FileItem file, final int kind) {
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
            // Both branches go to the same method, which switches on kind itself.
            case 0: this.onDirectoryChosen(storageName, listFile); return unit;
            default: this.onDirectoryChosen(storageName, listFile); return unit;
        }
    }

    public final SearchFragment owner;

    public final FileItem file;

    public final void onDirectoryChosen(String storageName, FileItemList listFile) {
        String nullCheckMessage = "requireContext()";
        switch (this.kind) {
            case 0: {
                // A true result from checkedEquals, given storageName and the literal "Sd Card"
                // among its arguments, picks the SD card root.
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {

                    // requireContext throws IllegalStateException when the fragment is detached,
                    // unlike the getActivity null checks in the other storage handlers.
                    Context context = this.owner.requireContext();
                    q8.a_2.q(context, nullCheckMessage);
                    // The folder is opened first, and then the single captured file is wrapped by
                    // m3_2.p and handed on.
                    this.owner.openFolder(FileUtils2.getSdCard(context).getRootDir());
                    SearchFragment.copyItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));

                } else if (q8.a_2.b(storageName, "Internal")) {

                    Context context = this.owner.requireContext();
                    q8.a_2.q(context, nullCheckMessage);
                    this.owner.openFolder(InternalStorage.getRootDir(context));
                    SearchFragment.copyItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                }
                return;
            }
            // Follows the same steps as kind 0, with moveItems in place of copyItems.
            default: {
                if (ArgChecks.checkedEquals(storageName, "it", listFile, "listFile", storageName, "Sd Card")) {

                    Context context = this.owner.requireContext();
                    q8.a_2.q(context, nullCheckMessage);
                    this.owner.openFolder(FileUtils2.getSdCard(context).getRootDir());
                    SearchFragment.moveItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));

                } else if (q8.a_2.b(storageName, "Internal")) {

                    Context context = this.owner.requireContext();
                    q8.a_2.q(context, nullCheckMessage);
                    this.owner.openFolder(InternalStorage.getRootDir(context));
                    SearchFragment.moveItems(this.owner, com.google.android.gms.internal.measurement.m3_2.p(this.file));
                }
                return;
            }
        }
    }
}
