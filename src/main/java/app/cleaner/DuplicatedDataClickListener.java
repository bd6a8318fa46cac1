/*
 * Handles the buttons of the duplicate screen. Every click reads the screen's adapter again, then
 * switches on the fixed action. Select-all and sort change the adapter's selection set and its
 * differ's list directly. Share, move and delete hand a copy of the selection on to a chooser, a
 * storage picker or a FileOperationContext. The default branch runs for 5 and for any action value
 * above 4.
 */
package app.cleaner;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.browser.FileBrowserViewModel;
import app.cleanable.ui.DuplicateAdapter;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileOperationContext;
import app.fileitem.MimeType;
import app.files.tasks.InternalStorage;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;
import com.google.android.gms.internal.measurement.m3_2;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;

/**
 * Click handler of the duplicate files screen; action picks the button: 0 the toolbar's back
 * arrow, 1 select all (again: select none), 2 sort the duplicate groups, largest first, 3 share
 * the selection, 4 move the selection to a chosen storage, 5 delete the selection.
 */
public final class DuplicatedDataClickListener implements View.OnClickListener {
    public final DuplicatedDataActivity activity;
    public final int action;

    public DuplicatedDataClickListener(DuplicatedDataActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DuplicatedDataActivity activity = this.activity;
        // Read at click time, so the current list and selection are used rather than those of when
        // the listener was built.
        DuplicateAdapter adapter = activity.getAdapter();
        switch (this.action) {
            case 0:
                // Goes through the dispatcher, so any registered back callbacks get the press
                // before the activity's default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // Only files are counted, never headers; for example, [header, a, b, header, c]
                // gives 3.
                int fileCount = 0;
                for (Object item : adapter.differ.getCurrentList()) {
                    if (item instanceof FileItem) {
                        fileCount++;
                    }
                }
                // Acts as a toggle: the selection is cleared only when selection mode is on and
                // every file is already selected. With 2 of 3 selected, or with the mode off,
                // everything is selected instead.
                if (Boolean.TRUE.equals(adapter.allSelected) && adapter.selectedItems.size() == fileCount) {
                    adapter.clearSelection();
                    return;
                }
                adapter.selectedItems.clear();
                for (Object item : adapter.differ.getCurrentList()) {
                    if (item instanceof FileItem) {
                        adapter.selectedItems.add((FileItem) item);
                    }
                }
                // Called after the loop, so the redraw and the screen's update happen once, with
                // the full set.
                adapter.setSelectionMode(Boolean.TRUE);
                return;
            }
            case 2: {
                // The list is a header followed by its group's files; whole groups are reordered
                // by the bytes they hold, so a group stays together under its header.
                List<List<Object>> groups = new ArrayList<>();
                List<Object> group = null;
                for (Object item : adapter.differ.getCurrentList()) {
                    // A header starts a new group, as does a file at the very start while there is
                    // no group yet; for example, [H1, a, H2, b, c] becomes [[H1, a], [H2, b, c]].
                    if (!(item instanceof FileItem) || group == null) {
                        group = new ArrayList<>();
                        groups.add(group);
                    }
                    group.add(item);
                }
                // Arguments are swapped for descending order, so groups of 10 and 30 bytes end up
                // 30 first; List.sort is stable, so groups of equal size keep their order.
                groups.sort((first, second) -> Long.compare(groupSize(second), groupSize(first)));
                ArrayList<Object> sorted = new ArrayList<>();
                for (List<Object> each : groups) {
                    sorted.addAll(each);
                }
                // Only the order changes; the selection set is untouched, and the differ computes
                // the moves.
                adapter.differ.submitList(sorted);
                return;
            }
            case 3: {
                // Parallel lists, one URI and one MIME type per selected file, in the order they
                // were selected.
                ArrayList uris = new ArrayList();
                ArrayList mimeTypes = new ArrayList();
                for (FileItem item : adapter.selectedItems) {
                    uris.add(FileUtils2.getUriForFile2(activity, item.path));
                    mimeTypes.add(new MimeType(item.mimeType));
                }
                // With nothing selected, no chooser is shown.
                if (uris.isEmpty()) {
                    return;
                }
                com.bumptech.glide.c_2.a0(activity, Intent.createChooser(q8.a_2.z(uris, mimeTypes), "Share"));
                return;
            }
            case 4: {
                FileItemList selection = m3_2.p();
                selection.addAll(adapter.selectedItems);
                // No picker is shown when nothing is selected.
                if (selection.isEmpty()) {
                    return;
                }
                // The chosen storage opens with the files ready to be pasted there (moved).
                ErrorLogger.openStorageChooser(activity, "", "", selection, true, (storage, files) -> {
                    // Stored before the folder opens, so the paste is waiting when the folder
                    // screen appears.
                    FileBrowserViewModel.setPasteSelection((FileItemList) files, true);
                    // Only the exact label "Sd Card" picks the SD card path from preferences; any
                    // other choice opens internal storage.
                    String path = "Sd Card".equals(storage)
                            ? FileUtils2.getPreferences(activity).getSdCardPath()
                            : InternalStorage.getPath(activity);
                    AppUtilsKt.openStorageFolderFromActivity(activity, path);
                    // The selection is cleared only inside this callback, once a storage has been
                    // chosen.
                    adapter.clearSelection();
                    // The callback is a Kotlin function type, so it must return Unit.
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            default: {
                // A snapshot of the set: later changes to the selection do not alter the list the
                // job receives.
                ArrayList files = new ArrayList(adapter.selectedItems);
                if (files.isEmpty()) {
                    return;
                }
                // The screen is the operation's listener: onStart shows the progress overlay and
                // onComplete regroups the list without the deleted files.
                new FileOperationContext(files, activity, activity, false).startJob();
                return;
            }
        }
    }

    /**
     * Sums the sizes of a group's files and skips its header; for example, a header plus files of
     * 4 and 6 bytes gives 10. A long total keeps large groups from overflowing.
     */
    private static long groupSize(List<Object> group) {
        long total = 0;
        for (Object item : group) {
            if (item instanceof FileItem) {
                total += ((FileItem) item).size;
            }
        }
        return total;
    }
}
