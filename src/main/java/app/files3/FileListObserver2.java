/*
 * LiveData observer for the storage-data fragment whose index, fixed at construction, picks one of
 * five reactions. 0 refreshes the title and selection marks, and 1 syncs a selected-item list into
 * the active adapter. 2 renders an outcome into the refresh spinner, error, empty and placeholder
 * views, and 3 reloads the current file items after a sort change. Any other index starts loading
 * when it receives true. The adapter touched always follows viewMode: 0 means the main adapter,
 * anything else the others adapter. Each branch reads the fragment's binding, adapters or view
 * model, so it expects the fragment's view to exist.
 */
package app.files3;

import app.filelist.FileListAdapter5;
import app.util.AppUtilsKt;
import app.files.FileSortOptions;
import app.files.SearchQuery;
import app.fileitem.Failure;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.LoadingState;
import app.fileitem.Outcome;
import app.fileitem.Success;

import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import java.util.ArrayList;
import java.util.List;

public final class FileListObserver2 implements Observer {
    /**
     * Branch selector. Every value other than 0 to 3 takes the default branch, which casts its
     * input to Boolean.
     */
    public final int index;
    public final StorageDataFragment fragment;

    public FileListObserver2(StorageDataFragment storageDataFragment, int i) {
        this.index = i;
        this.fragment = storageDataFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final StorageDataFragment storageDataFragment = this.fragment;
        switch (this.index) {
            case 0:
                int defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(storageDataFragment, "this$0");
                // The title comes from a fixed string resource. requireActivity throws if the
                // fragment is no longer attached.
                String title = storageDataFragment.getString(R.string.file_list_title);
                q8.a_2.q(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                storageDataFragment.requireActivity().setTitle(title);
                storageDataFragment.updateSelectionToolbar();
                if (storageDataFragment.viewMode == 0) {
                    FileListAdapter5 adapter = storageDataFragment.getAdapter();
                    // The PAYLOAD_SELECTION payload asks RecyclerView for a partial rebind of
                    // every row from 0 to getItemCount. Adapters can then redraw only the
                    // selection state instead of whole rows.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), FileListAdapter5.PAYLOAD_SELECTION);
                    return;
                }
                FileListAdapter5 othersAdapter = storageDataFragment.getAdapterOthers();
                othersAdapter.notifyItemRangeChanged(0, othersAdapter.getItemCount(), FileListAdapter5.PAYLOAD_SELECTION);
                return;
            case 1:
                FileItemList fileItemList = (FileItemList) obj;
                int i = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(storageDataFragment, "this$0");
                q8.a_2.q(fileItemList, "it");
                storageDataFragment.updateSelectionToolbar();
                // Only the adapter for the current view mode is synced with the new list; the
                // other adapter is not touched here.
                if (storageDataFragment.viewMode == 0) {
                    storageDataFragment.getAdapter().syncSelection(fileItemList);
                    return;
                } else {
                    storageDataFragment.getAdapterOthers().syncSelection(fileItemList);
                    return;
                }
            case 2:
                Outcome outcome = (Outcome) obj;
                int defaultType2 = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(storageDataFragment, "this$0");
                q8.a_2.q(outcome, "it");
                // getValue may yield null. The checks below treat null and an empty list alike,
                // except the selection reset further down, which runs only for null.
                final List list = (List) outcome.getValue();
                SearchQuery searchQuery = storageDataFragment.getViewModel().getSearchQuery();
                boolean isFailure = outcome instanceof Failure;
                // exact from the search query changes the log line for a loading outcome. It also
                // decides whether a loading outcome with no items still shows the spinner.
                final boolean exact = searchQuery.exact;
                if (isFailure) {
                    Log.e("FileListFragment", "found Error");
                } else if (outcome instanceof LoadingState) {
                    if (!exact) {
                        Log.e("FileListFragment", "found Loading");
                    } else {
                        Log.e("FileListFragment", "found No Of Files->");
                    }
                } else {
                    Log.e("FileListFragment", "found No Of Files->");
                }
                // XOR with true negates the test, so isSuccess means the list holds at least one
                // item. Null gives false, an empty list gives false and a three-item list gives
                // true. It does not mean the outcome is a Success.
                final boolean isSuccess = (list == null || list.isEmpty()) ^ true;
                PagerBinding base_Binding = storageDataFragment.binding;
                // If binding is null, q8.a_2.w0 is called with the name, and throw null raises a
                // NullPointerException should that call return. The same guard precedes every
                // binding read below.
                if (base_Binding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // The spinner shows only for a loading outcome that already has items or comes
                // from an exact search. For example, Loading with an empty list and exact false
                // gives false, so refreshing stops.
                base_Binding.swipeRefresh.setRefreshing((outcome instanceof LoadingState) && (isSuccess || exact));
                PagerBinding base_Binding2 = storageDataFragment.binding;
                if (base_Binding2 == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                app.immutable.ErrorLogger.O(base_Binding2.emptyView, true);
                PagerBinding base_Binding3 = storageDataFragment.binding;
                if (base_Binding3 == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // errorText gets a true flag only for a failure whose list is null or empty. A
                // failure that still carries items reports through a toast below instead.
                app.immutable.ErrorLogger.O(base_Binding3.errorText, (isFailure && !isSuccess));
                final Failure failure = isFailure ? (Failure) outcome : null;
                // Only a Failure supplies a throwable. For loading and success outcomes error
                // stays null and the whole reporting block is skipped.
                final Throwable error = failure != null ? failure.throwable : null;
                if (error != null) {
                    error.printStackTrace();
                    final String message = error.toString();
                    // With items still listed, the message goes to a toast and the list stays in
                    // place. Without items it is written into errorText, the view flagged above
                    // under the same failure-and-empty condition.
                    if (isSuccess) {
                        AppUtilsKt.showToast(storageDataFragment, message);
                    } else {
                        Log.e("FileListFragment", "found Error->" + message);
                        PagerBinding base_Binding4 = storageDataFragment.binding;
                        if (base_Binding4 == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        base_Binding4.errorText.setText(message);
                    }
                }
                PagerBinding base_Binding5 = storageDataFragment.binding;
                if (base_Binding5 == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // The placeholder condition is true only for a Success whose list is null or
                // empty.
                app.immutable.ErrorLogger.O(base_Binding5.placeholderView, (outcome instanceof Success) && !isSuccess);
                // A null value, unlike an empty list, resets selection in both adapters whatever
                // viewMode is.
                if (list == null) {
                    storageDataFragment.getAdapterOthers().resetSelection();
                    storageDataFragment.getAdapter().resetSelection();
                }
                if (outcome instanceof Success) {
                    Log.e("FileListFragment", "found Files Success");
                    // After a successful load, the list state saved in the view model is handed to
                    // the layout manager. When none is saved, nothing is restored.
                    Parcelable listState = storageDataFragment.getViewModel().getListState();
                    if (listState != null) {
                        PagerBinding base_Binding6 = storageDataFragment.binding;
                        if (base_Binding6 == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        RecyclerView.LayoutManager layoutManager = base_Binding6.fileList.getRecyclerView().getLayoutManager();
                        q8.a_2.o(layoutManager);
                        layoutManager.onRestoreInstanceState(listState);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FileSortOptions fileSortOptions = (FileSortOptions) obj;
                int defaultType3 = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(storageDataFragment, "this$0");
                // The sort options themselves are not read. The reload runs only in main mode
                // (viewMode 0) and only while filteredFiles is non-empty, and it uses the items
                // the main adapter currently holds.
                if (storageDataFragment.viewMode == 0 && !storageDataFragment.filteredFiles.isEmpty()) {
                    Iterable items = storageDataFragment.getAdapter().items;
                    ArrayList arrayList = new ArrayList<>();
                    // Only FileItem entries are kept, so any other kind of object in the adapter's
                    // items is left out of the reload.
                    for (Object next : items) {
                        if (next instanceof FileItem) {
                            arrayList.add(next);
                        }
                    }
                    storageDataFragment.loadFiles(arrayList, true);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int defaultType4 = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(storageDataFragment, "this$0");
                q8.a_2.q(bool, "it");
                // Only true acts: it sets the fragment's loading state and passes a new
                // LoadingStateUpdater to ra.b_2.t, together with the value from
                // com.bumptech.glide.d.n. A false value does nothing here.
                if (bool.booleanValue()) {
                    storageDataFragment.setLoadingState(true);
                    ra.b_2.t(com.bumptech.glide.d.n(storageDataFragment), null, 0, new LoadingStateUpdater(storageDataFragment, null), 3);
                    return;
                }
                return;
        }
    }
}
