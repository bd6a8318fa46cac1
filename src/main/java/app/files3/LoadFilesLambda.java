/*
 * Coroutine body that fills a storage data fragment's file lists from one of three sources. When
 * the view model's selected-type LiveData already holds a non-empty list, those items go straight
 * to the fragment's updateFileList. They are also appended to its filtered and full lists, and the
 * loading and refresh indicators are turned off. Otherwise, when dataType passes the "downloads"
 * check, downloads are loaded with a FileListCallback. For any other type, files are looked up by
 * MIME type with a PagerUpdateHandler, each callback bound to the same fragment.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import app.collections.CollectionUtils;
import app.core.types.UnitValue;
import app.util.AppUtilsKt;
import app.fileitem.FileItem;
import app.callbacks.ActionWithTwoArgs;
import app.immutable.ErrorLogger;
import app.bytes.MediaFileUtils;
import app.files.PathList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class LoadFilesLambda extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    /**
     * Fragment read and updated by invokeSuspend; create carries the same instance into each copy
     * it makes.
     */
    public final StorageDataFragment fragment;
    public LoadFilesLambda(StorageDataFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation p2) {
        return new LoadFilesLambda(this.fragment, p2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on the copy made by create, not on this instance, with
        // UnitValue.UNIT_VALUE as the resume value.
        return ((LoadFilesLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ErrorLogger.throwOnFailure(value);
        int state = StorageDataFragment.INITIAL_STATE;
        StorageDataFragment fragment = this.fragment;
        PathList selectedType = (PathList) fragment.getViewModel().selectedTypeLiveData.getValue();
        // The cached branch runs only when the LiveData holds a value whose items are non-null and
        // non-empty; a null value or an empty list falls through to loading.
        if (selectedType != null && selectedType.items != null && !((Collection) selectedType.items).isEmpty()) {
            PathList selectedTypeFiles = (PathList) AppUtilsKt.getLiveDataValue(this.fragment.getViewModel().selectedTypeLiveData);
            q8.a_2.q(selectedTypeFiles, "_selectedTypeLiveData.valueCompat");
            PathList pathList = selectedTypeFiles;
            Iterable iterable = pathList.items;
            // Items are copied into a new ArrayList, so adding to or removing from the LiveData's
            // list afterwards does not change fileItems.
            Collection collection = new ArrayList<Object>(CollectionUtils.collectionSizeOrDefault(iterable));
            for (Object item : iterable) {
                collection.add(item);
            }
            List<FileItem> fileItems = ((List) collection);
            // updateFileList runs before the binding checks, so a null binding throws
            // NullPointerException only after the list display has been updated.
            fragment.updateFileList(0, fileItems);
            PagerBinding binding = fragment.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }
            ErrorLogger.setVisible(binding.loadingView, false);
            PagerBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.swipeRefreshLayout.setRefreshing(false);
                Iterable files = fileItems;
                // Only elements that are FileItem instances are kept, and addAll appends them, so
                // entries already in filteredFiles and allFiles stay.
                Collection fileItemsOnly = new ArrayList();
                for (Object file : files) {
                    if (file instanceof FileItem) {
                        fileItemsOnly.add(file);
                    }
                }
                fragment.filteredFiles.addAll((List) fileItemsOnly);
                fragment.allFiles.addAll((List) fileItemsOnly);
            } else {
                q8.a_2.w0("binding");
                throw null;
            }
        } else if (q8.a_2.b(fragment.dataType, "downloads")) {
            FragmentActivity context = this.fragment.getActivity();
            if (context != null) {
                FragmentActivity it = context;
                StorageDataFragment fragment2 = this.fragment;
                // Nothing is loaded when the fragment has no host activity.
                MediaFileUtils.loadDownloads(it, new FileListCallback(fragment2, 0));
            }
        } else {
            FragmentActivity context2 = this.fragment.getActivity();
            // The MIME type lookup needs a StorageDataActivity host; with any other host, or none,
            // this run leaves the lists untouched.
            StorageDataActivity storageActivity = context2 instanceof StorageDataActivity ? (StorageDataActivity) context2 : null;
            if (storageActivity != null) {
                StorageDataActivity storageActivity2 = storageActivity;
                StorageDataFragment fragment5 = this.fragment;
                MediaFileUtils.findFilesByMimeType(storageActivity2, fragment5.dataType, new PagerUpdateHandler(fragment5, 1));
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
