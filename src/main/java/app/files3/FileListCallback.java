/*
 * Two-argument callback for StorageDataFragment whose behaviour is fixed by kind. Kind 0 and any
 * kind above 2 take a list and a size. Kind 0 loads the list into the fragment; the others post a
 * RecentFilesRefresher to the UI thread. Kinds 1 and 2 take a storage name and a file list. For
 * the SD card or Internal storage they clear the view model's selection, hide the selection bar,
 * copy the fragment's selected files and open that storage's folder. Kind 1 then passes the copy
 * to deselectAndClear and kind 2 to selectAndClear.
 */
package app.files3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.files.tasks.InternalStorage;
import app.util3.FileUtils2;
import app.collections.CollectionWindowsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class FileListCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {

    /**
     * Decides which argument types invoke expects and which branch each handler takes; a wrong
     * argument pair for a kind fails the casts in invoke.
     */
    public final int kind;
    public final StorageDataFragment fragment;

    public FileListCallback(StorageDataFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleList((ArrayList) p1, ((Number) p2).longValue());
                break;
            case 1:
                // Kinds 1 and 2 go to the same handler, which branches on kind again to pick the
                // final call.
                handleSelection((String) p1, (FileItemList) p2);
                break;
            case 2:
                handleSelection((String) p1, (FileItemList) p2);
                break;
            default:
                handleList((ArrayList) p1, ((Number) p2).longValue());
                break;
        }
        return unit;
    }

    public final void handleList(ArrayList list, long totalSize) {
        StorageDataFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                q8.a_2.r(list, "it");
                // false is passed on to loadFiles together with the list as it is.
                fragment.loadFiles(list, false);
                break;
            default:
                q8.a_2.r(list, "it");
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // runOnUiThread keeps the refresh on the main thread; when the fragment has no
                    // activity the list is dropped without an error.
                    activity.runOnUiThread(new RecentFilesRefresher(fragment, list, 1));
                }
                break;
        }
    }

    public final void handleSelection(String storageName, FileItemList listFile) {
        StorageDataFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                // The SD-card branch runs when isSdCardSelection returns true for these arguments;
                // otherwise the name is compared with "Internal", and any other name leaves the
                // selection untouched.
                if (CollectionWindowsKt.isSdCardSelection(
                        storageName,
                        "it",
                        listFile,
                        "listFile",
                        storageName,
                        "Sd Card"
                )) {
                    fragment.getViewModel().clearSelectedFiles();
                    PagerBinding binding = fragment.binding;
                    if (binding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    binding.selectionBar.setVisibility(View.GONE);

                    // selectedFiles is copied element by element, in iteration order, into a new
                    // FileItemList, and that copy is what gets passed on at the end.
                    FileItemList fileList = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterator<FileItem> itr = fragment.selectedFiles.iterator();
                    while (itr.hasNext()) fileList.add(itr.next());

                    Context ctx = fragment.requireContext();
                    q8.a_2.q(ctx, "requireContext()");
                    // The SD-card folder comes from the stored preferences, while the Internal
                    // branch asks InternalStorage for its path.
                    AppUtilsKt.openStorageFolder(fragment, FileUtils2.getPreferences(ctx).getStoragePath());

                    // Kind 1 ends with deselectAndClear; the default branch runs the same steps
                    // and ends with selectAndClear instead.
                    StorageDataFragment.deselectAndClear(fragment, fileList);

                } else if (q8.a_2.b(storageName, "Internal")) {
                    fragment.getViewModel().clearSelectedFiles();
                    PagerBinding binding = fragment.binding;
                    if (binding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    binding.selectionBar.setVisibility(View.GONE);

                    FileItemList fileList = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterator<FileItem> itr = fragment.selectedFiles.iterator();
                    while (itr.hasNext()) fileList.add(itr.next());

                    Context ctx = fragment.requireContext();
                    q8.a_2.q(ctx, "requireContext()");
                    AppUtilsKt.openStorageFolder(fragment, InternalStorage.getPath(ctx));

                    StorageDataFragment.deselectAndClear(fragment, fileList);
                }
                break;
            }

            // Reached for kind 2, and for any other kind other than 1 if handleSelection is called
            // directly, since it is public.
            default: {
                if (CollectionWindowsKt.isSdCardSelection(
                        storageName,
                        "it",
                        listFile,
                        "listFile",
                        storageName,
                        "Sd Card"
                )) {
                    fragment.getViewModel().clearSelectedFiles();
                    PagerBinding binding = fragment.binding;
                    if (binding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    binding.selectionBar.setVisibility(View.GONE);

                    FileItemList fileList = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterator<FileItem> itr = fragment.selectedFiles.iterator();
                    while (itr.hasNext()) fileList.add(itr.next());

                    Context ctx = fragment.requireContext();
                    q8.a_2.q(ctx, "requireContext()");
                    AppUtilsKt.openStorageFolder(fragment, FileUtils2.getPreferences(ctx).getStoragePath());

                    StorageDataFragment.selectAndClear(fragment, fileList);

                } else if (q8.a_2.b(storageName, "Internal")) {
                    fragment.getViewModel().clearSelectedFiles();
                    PagerBinding binding = fragment.binding;
                    if (binding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    binding.selectionBar.setVisibility(View.GONE);

                    FileItemList fileList = com.google.android.gms.internal.measurement.m3_2.p();
                    Iterator<FileItem> itr = fragment.selectedFiles.iterator();
                    while (itr.hasNext()) fileList.add(itr.next());

                    Context ctx = fragment.requireContext();
                    q8.a_2.q(ctx, "requireContext()");
                    AppUtilsKt.openStorageFolder(fragment, InternalStorage.getPath(ctx));

                    StorageDataFragment.selectAndClear(fragment, fileList);
                }
                break;
            }
        }
    }
}
