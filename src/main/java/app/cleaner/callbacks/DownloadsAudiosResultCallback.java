/*
 * Handles two-argument results for the downloads and audios screen, with index choosing the role.
 * Index 0 receives a scanned list of items and a number, and passes the list to the activity's
 * scanFiles with the flag true. Other indexes receive a storage label and a FileItemList.
 * onStorageSelected then clears the view model, gathers the adapter's selected items into a new
 * list and opens the SD card or internal storage folder. It passes the gathered list to
 * clearSelection for index 1 and to applySelection for any other index.
 */
package app.cleaner.callbacks;

import app.collections.CollectionWindowsKt;
import com.google.android.gms.internal.measurement.m3_2;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import java.util.ArrayList;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import app.files.tasks.InternalStorage;
import app.util.AppUtilsKt;

public final class DownloadsAudiosResultCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
        /**
         * 0 routes to scanFiles, 1 ends a storage choice with clearSelection, and any other value
         * ends it with applySelection.
         */
        public final int index;
        public final DownloadsAudiosActivity activity;
        @Override
        public final Object invoke(Object obj, Object obj2){
            // Index 0 casts its arguments to ArrayList and Number, the other indexes to String and
            // FileItemList; a mismatched argument throws ClassCastException.
            switch (index){
                case 0:

                    ArrayList it = (ArrayList) obj;
                    long fileCount = ((Number) obj2).longValue();
                    q8.a_2.r(it, "items");
                    int i = DownloadsAudiosActivity.ZERO;
                    activity.scanFiles(it, true);
                    return kotlin.Unit.INSTANCE;

                case 1: onStorageSelected((String) obj, (FileItemList) obj2);
                    return kotlin.Unit.INSTANCE;

                default: onStorageSelected((String) obj, (FileItemList) obj2);
                    return kotlin.Unit.INSTANCE;


            }
        }

    public DownloadsAudiosResultCallback(DownloadsAudiosActivity downloadsAudiosActivity, int i) {
        super(2);
        this.index = i;
        this.activity = downloadsAudiosActivity;
    }


    public final void onStorageSelected(String it, FileItemList listFile){
        switch (index){
            // The SD card branch is taken when this call on the label, the list and the text "Sd
            // Card" returns true; its folder path comes from the stored preferences.
            case 1: if (CollectionWindowsKt.validateArgs(it, "it", listFile, "listFile", it, "Sd Card")) {
                int i = DownloadsAudiosActivity.ZERO;
                activity.getViewModel().clear();
                FileItemList newList = m3_2.p();
                // The selection is gathered before the folder opens, and that gathered list, not
                // the adapter's own, is what the selection call receives.
                newList.addAll(activity.getAdapter().selectedItems);
                AppUtilsKt.openStorageFolderFromActivity(activity, FileUtils2.getPreferences(activity).getStoragePath());

                DownloadsAudiosActivity.clearSelection(activity, newList);
            } else if (q8.a_2.b(it, "Internal")) {
                // Reached only when the label compares equal to "Internal"; any other label skips
                // both branches and nothing changes.
                int i = DownloadsAudiosActivity.ZERO;
                activity.getViewModel().clear();
                FileItemList newList = m3_2.p();
                newList.addAll(activity.getAdapter().selectedItems);
                AppUtilsKt.openStorageFolderFromActivity(activity, InternalStorage.getPath(activity));

                DownloadsAudiosActivity.clearSelection(activity, newList);
            }
                break;

            default: if (CollectionWindowsKt.validateArgs(it, "it", listFile, "listFile", it, "Sd Card")) {
                    int i = DownloadsAudiosActivity.ZERO;
                    activity.getViewModel().clear();
                    FileItemList newList = m3_2.p();
                    newList.addAll(activity.getAdapter().selectedItems);
                    AppUtilsKt.openStorageFolderFromActivity(activity, FileUtils2.getPreferences(activity).getStoragePath());

                    DownloadsAudiosActivity.applySelection(activity, newList);
                } else if (q8.a_2.b(it, "Internal")) {
                    int i = DownloadsAudiosActivity.ZERO;
                    activity.getViewModel().clear();
                    FileItemList newList = m3_2.p();
                    newList.addAll(activity.getAdapter().selectedItems);
                    AppUtilsKt.openStorageFolderFromActivity(activity, InternalStorage.getPath(activity));

                    DownloadsAudiosActivity.applySelection(activity, newList);
                }
                break;
        }



    }
    }
