/*
 * Handles a storage choice made for the video pager activity by preparing a paste of one file into
 * that storage. invoke casts its two arguments to a storage name and a file list and calls
 * handleStorageSelection. When matchesStorage accepts the name against "Sd Card", or otherwise
 * q8.a_2.b accepts it with "Internal", the handler stores a resolved storage path, replaces the
 * view model's selection with a new list holding only listFile, opens the chosen storage's folder
 * and sets hasSelection. A name accepted by neither changes nothing. The modes differ only in the
 * flag given to setPasteSelection: false for mode 0, true for every other mode.
 */
package app.cleaner.callbacks;

import app.browser.FileBrowserViewModel;
import app.collections.CollectionWindowsKt;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.files.tasks.InternalStorage;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class StorageSelectionHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
    /**
     * Chooses the paste flag: 0 passes false to setPasteSelection, any other value passes true.
     */
    public final int mode;
    public final VideoPlayerViewPagerActivityInternal activity;
    /**
     * Source path given to resolveStoragePath; the result becomes the activity's storagePath.
     */
    public final String path;
    /**
     * The single file that makes up the new selection.
     */
    public final FileItem listFile;

    public StorageSelectionHandler(
            VideoPlayerViewPagerActivityInternal activity,
            String path,
            FileItem listFile,
            int mode
    ) {
        // Arity 2 matches invoke's storage name and file list.
        super(2);
        this.mode = mode;
        this.activity = activity;
        this.path = path;
        this.listFile = listFile;
    }

    public final void handleStorageSelection(
            String storage,
            FileItemList items
    ) {
        int mode = this.mode;
        VideoPlayerViewPagerActivityInternal activity = this.activity;
        String path = this.path;
        FileItem listFile = this.listFile;
        switch (mode) {
            case 0:
                // The SD card test runs first, and the internal test only when it fails, so a name
                // accepted by both takes the SD card branch.
                if (CollectionWindowsKt.matchesStorage(
                        storage,
                        "it",
                        items,
                        "listFile",
                        storage,
                        "Sd Card")) {
                    // Each branch runs in fixed order: store the path, clear the old selection,
                    // build the one-file list, open the folder, record the list as paste and
                    // current selection, then set hasSelection.
                    activity.storagePath = VideoPlayerViewPagerActivityInternal.resolveStoragePath(
                            activity,
                            path);
                    // Clearing first means the selection ends up holding only listFile, never
                    // files picked earlier.
                    activity.getViewModel().clearSelectedFiles();
                    FileItemList selection = m3_2.p();
                    selection.add(listFile);
                    // The SD card branch opens the URI saved in preferences; the internal branch
                    // opens the internal root path instead.
                    AppUtilsKt.openStorageFolderFromActivity(
                            activity,
                            FileUtils2.getPreferences(
                                    activity).getSdCardUri());
                    activity.getViewModel();
                    FileBrowserViewModel.setPasteSelection(
                            selection,
                            false);
                    activity.getViewModel().setSelectedFiles(
                            selection,
                            false);
                    // Set last, once the view model already holds the selection.
                    activity.hasSelection = true;
                } else {
                    // Reached only when the SD card test fails; if this one fails too, nothing on
                    // the activity or view model changes.
                    if (q8.a_2.b(
                            storage,
                            "Internal")) {
                        activity.storagePath = VideoPlayerViewPagerActivityInternal.resolveStoragePath(
                                activity,
                                path);
                        activity.getViewModel().clearSelectedFiles();
                        FileItemList selection = m3_2.p();
                        selection.add(listFile);
                        AppUtilsKt.openStorageFolderFromActivity(
                                activity,
                                InternalStorage.getRootPath(
                                        activity));
                        activity.getViewModel();
                        FileBrowserViewModel.setPasteSelection(
                                selection,
                                false);
                        activity.getViewModel().setSelectedFiles(
                                selection,
                                false);
                        activity.hasSelection = true;
                    }
                }
                break;
            default:
                if (CollectionWindowsKt.matchesStorage(
                        storage,
                        "it",
                        items,
                        "listFile",
                        storage,
                        "Sd Card")) {
                    activity.storagePath = VideoPlayerViewPagerActivityInternal.resolveStoragePath(
                            activity,
                            path);
                    activity.getViewModel().clearSelectedFiles();
                    FileItemList selection = m3_2.p();
                    selection.add(listFile);
                    AppUtilsKt.openStorageFolderFromActivity(
                            activity,
                            FileUtils2.getPreferences(
                                    activity).getSdCardUri());
                    activity.getViewModel();
                    // The only difference from mode 0: the paste selection is recorded with true.
                    FileBrowserViewModel.setPasteSelection(
                            selection,
                            true);
                    activity.getViewModel().setSelectedFiles(
                            selection,
                            false);
                    activity.hasSelection = true;
                } else {
                    // Same internal fallback as mode 0, again differing only in the paste flag.
                    if (q8.a_2.b(
                            storage,
                            "Internal")) {
                        activity.storagePath = VideoPlayerViewPagerActivityInternal.resolveStoragePath(
                                activity,
                                path);
                        activity.getViewModel().clearSelectedFiles();
                        FileItemList selection = m3_2.p();
                        selection.add(listFile);
                        AppUtilsKt.openStorageFolderFromActivity(
                                activity,
                                InternalStorage.getRootPath(
                                        activity));
                        activity.getViewModel();
                        FileBrowserViewModel.setPasteSelection(
                                selection,
                                true);
                        activity.getViewModel().setSelectedFiles(
                                selection,
                                false);
                        activity.hasSelection = true;
                    }
                }
        }
    }

    /**
     * Both modes make the same call, since the mode is applied inside handleStorageSelection;
     * arguments of other types throw ClassCastException at the casts, and the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                this.handleStorageSelection((String) first, (FileItemList) second);
                return unit;
            default:
                this.handleStorageSelection((String) first, (FileItemList) second);
                return unit;
         }
     }
}
