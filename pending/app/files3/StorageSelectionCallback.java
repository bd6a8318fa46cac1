/*
 * Handles a storage choice passed in as a string label and a FileItemList. When the label passes
 * the check against "Sd Card" or "Internal", it resets the fragment's view model, hides the
 * storage layout and gathers the fragment's pending files into a list. It then opens the root
 * folder of that storage and hands the list to the fragment's static deselectItem or selectItem.
 * selectorId decides which of those two hand-offs runs, and the two storage options differ only in
 * where the root path comes from.
 */
package app.files3;

import android.content.Context;
import android.view.View;

import app.collections.CollectionWindowsKt;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.callbacks.ActionWithTwoArgs;
import reflection.LambdaBase;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;

import java.util.ArrayList;

public final class StorageSelectionCallback extends LambdaBase implements ActionWithTwoArgs {
    /**
     * Chooses the branch in handleSelection: 0 ends with deselectItem, and any other value ends
     * with selectItem.
     */
    public final int selectorId;
    /**
     * Fragment whose view model, binding, pending files and folder navigation every branch works
     * on.
     */
    public final SearchFragment fragment;

    public StorageSelectionCallback(SearchFragment fragment, int id) {
        super(2);
        this.selectorId = id;
        this.fragment = fragment;
    }

    /**
     * it is the storage label and listFile is read only by the "Sd Card" check; when neither the
     * "Sd Card" nor the "Internal" check passes, the method does nothing for either selectorId.
     */
    public final void handleSelection(String it, FileItemList listFile) {
        int id = this.selectorId;
        SearchFragment fragment = this.fragment;
        if(id == 0) {
            if (CollectionWindowsKt.checkNotNullAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                // The view model is reset first, then the layout is hidden, then the folder is
                // opened; all four branches keep this order.
                fragment.getViewModel().reset();
                FragmentBinding binding3 = fragment.binding;
                FragmentBinding binding;
                if (binding3 != null) {
                    binding = binding3;
                } else {
                    // A null binding ends the call with the NullPointerException from throw null,
                    // so the view model reset above has already happened while the layout, folder
                    // and selection steps never run.
                    q8.a_2.w0("binding");
                    throw null;
                }
                binding.storageLayout.setVisibility(View.GONE);
                FileItemList selectedFiles = com.google.android.gms.internal.measurement.m3_2.p();
                // Every entry of pendingFiles is added in iteration order; the cast assumes
                // pendingFiles holds an ArrayList and throws ClassCastException otherwise.
                for (FileItem file : (ArrayList<FileItem>) fragment.pendingFiles) {
                    selectedFiles.add(file);
                }
                Context context = fragment.requireContext();
                q8.a_2.q(context, "requireContext()");
                // The SD card root is read from the stored preferences, while the Internal
                // branches ask InternalStorage for the path.
                fragment.openFolder(FileUtils2.getPreferences(context).getSdCardPath());
                // The gathered files are handed over only after openFolder has run for the new
                // root.
                SearchFragment.deselectItem(fragment, selectedFiles);
            } else if (q8.a_2.b(it, "Internal")) {
                fragment.getViewModel().reset();
                FragmentBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.storageLayout.setVisibility(View.GONE);

                    FileItemList selectedFiles = com.google.android.gms.internal.measurement.m3_2.p();
                    for (FileItem file : (ArrayList<FileItem>) fragment.pendingFiles) {
                        selectedFiles.add(file);
                    }

                    Context context = fragment.requireContext();
                    q8.a_2.q(context, "requireContext()");
                    fragment.openFolder(InternalStorage.getInternalStoragePath(context));
                    SearchFragment.deselectItem(fragment, selectedFiles);
                } else {
                    q8.a_2.w0("binding");
                    throw null;
                }
            }
        }else{
            // Same steps as the selectorId 0 branch, except that the gathered files go to
            // selectItem instead of deselectItem.
            if (CollectionWindowsKt.checkNotNullAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                fragment.getViewModel().reset();
                FragmentBinding binding3 = fragment.binding;
                FragmentBinding binding;
                if (binding3 != null) {
                    binding = binding3;
                } else {
                    q8.a_2.w0("binding");
                    throw null;
                }
                binding.storageLayout.setVisibility(View.GONE);
                FileItemList selectedFiles = com.google.android.gms.internal.measurement.m3_2.p();
                for (FileItem file : (ArrayList<FileItem>) fragment.pendingFiles) {
                    selectedFiles.add(file);
                }
                Context context = fragment.requireContext();
                q8.a_2.q(context, "requireContext()");
                fragment.openFolder(FileUtils2.getPreferences(context).getSdCardPath());
                SearchFragment.selectItem(fragment, selectedFiles);
            } else if (q8.a_2.b(it, "Internal")) {
                fragment.getViewModel().reset();
                FragmentBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.storageLayout.setVisibility(View.GONE);

                    FileItemList selectedFiles = com.google.android.gms.internal.measurement.m3_2.p();
                    for (FileItem file : (ArrayList<FileItem>) fragment.pendingFiles) {
                        selectedFiles.add(file);
                    }
                    Context context = fragment.requireContext();
                    q8.a_2.q(context, "requireContext()");
                    fragment.openFolder(InternalStorage.getInternalStoragePath(context));
                    SearchFragment.selectItem(fragment, selectedFiles);
                } else {
                    q8.a_2.w0("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException for anything other than a String and a FileItemList;
        // the result is always UnitValue.UNIT_VALUE.
        handleSelection((String) p1, (FileItemList) p2);
        return UnitValue.UNIT_VALUE;
    }
}
