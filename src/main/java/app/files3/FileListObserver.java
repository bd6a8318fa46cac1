/*
 * One LiveData observer class serves four streams of a SearchFragment, and the integer kind
 * chooses how each changed value is read. Kind 0 ignores the value and refreshes the title, the
 * toolbar, the selection bar and every row's selection state. Kind 1 takes the new selection as a
 * FileItemList and reconciles the adapter's selected set with it, while kind 2 takes
 * FileSortOptions and re-sorts the list. Any other kind takes a search Outcome and drives the
 * refresh spinner, the error and empty views, the de-duplicated and hidden-filtered list, and
 * scroll restoration; this branch throws whenever the fragment's binding is null.
 */
package app.files3;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.files.FileSortOptions;
import app.files.SearchQuery;
import app.filelist.FileListAdapter4;
import app.fileitem.Failure;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileItemSetBase;
import app.fileitem.LoadingState;
import app.fileitem.Outcome;
import app.fileitem.Success;

public final class FileListObserver implements androidx.lifecycle.Observer {
    /**
     * 0 is the title and selection refresh, 1 the selected items, 2 the sort options, and any
     * other value the search Outcome.
     */
    public final int kind;
    public final SearchFragment fragment;

    public FileListObserver(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SearchFragment controller = fragment;
                int sentinel = SearchFragment.DEFAULT_INDEX;
                q8.a_2.r(controller, "this$0");
                // The title is a fixed string resource; the value given to onChanged is not read
                // in this branch.
                String labelTemplate = controller.getString(R.string.file_list_title);
                q8.a_2.q(labelTemplate, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                androidx.fragment.app.FragmentActivity activity = controller.requireActivity();
                activity.setTitle(labelTemplate);
                controller.refreshToolbar();
                controller.refreshSelectionBar();
                FileListAdapter4 adapter = controller.getAdapter();
                int size = adapter.getItemCount();
                // Every row from 0 to getItemCount is notified with SELECTION_PAYLOAD, so the
                // adapter can do a partial bind instead of a full rebind.
                adapter.notifyItemRangeChanged(0, size, FileListAdapter4.SELECTION_PAYLOAD);
                return;
            }
            case 1: {
                FileItemList latestItems = (FileItemList) value;
                SearchFragment root = fragment;
                int sentinel = SearchFragment.DEFAULT_INDEX;
                q8.a_2.r(root, "this$0");
                q8.a_2.q(latestItems, "it");
                root.refreshSelectionBar();
                root.refreshToolbar();
                FileListAdapter4 listAdapter = root.getAdapter();
                // changedEntries collects each item whose selected state flips in either
                // direction, so only those rows need redrawing.
                FileItemSetBase changedEntries = com.google.android.gms.internal.measurement.m3_2.p();
                FileItemList existing = listAdapter.selectedItems;
                // The first pass removes items that left the new selection. It removes through the
                // iterator, which avoids ConcurrentModificationException.
                Iterator iterator = existing.iterator();
                while (iterator.hasNext()) {
                    FileItem candidate = (FileItem) iterator.next();
                    if (!latestItems.contains(candidate)) {
                        iterator.remove();
                        changedEntries.add(candidate);
                    }
                }

                // The second pass adds newly selected items. For example, existing {A,B} and
                // latest {B,C} removes A, adds C, and leaves changedEntries as {A,C}.
                for (FileItem fresh : (Iterable<FileItem>) latestItems) {
                    if (!existing.contains(fresh)) {
                        existing.add(fresh);
                        changedEntries.add(fresh);
                    }
                }

                for (FileItem item : (Iterable<FileItem>) changedEntries) {
                    Integer refIndex = (Integer) listAdapter.positionByPath.get(item.path);
                    // When the resulting selection has 0 or 1 items, the whole list is redrawn
                    // once per changed item; going from {A,B} to {A} triggers one
                    // notifyDataSetChanged. Otherwise only the changed row is refreshed with the
                    // payload, and items whose path has no entry in positionByPath are skipped.
                    if (existing.count() == 1 || existing.count() == 0) {
                        listAdapter.notifyDataSetChanged();
                    } else {
                        if (refIndex != null) {
                            listAdapter.notifyItemRangeChanged(refIndex.intValue(), 1, FileListAdapter4.SELECTION_PAYLOAD);
                        }
                    }
                }
                return;
            }
            case 2: {
                FileSortOptions sortDetails = (FileSortOptions) value;
                SearchFragment viewer = fragment;
                int base = SearchFragment.DEFAULT_INDEX;
                q8.a_2.r(viewer, "this$0");
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
                q8.a_2.q(sortDetails, "it");
                FileListAdapter4 listAdapter = viewer.getAdapter();
                Comparator comparator = sortDetails.createComparator();
                q8.a_2.r(comparator, "value");
                // The comparator is stored on the adapter even in selection mode, but the current
                // list is re-sorted and resubmitted only outside selection mode.
                listAdapter.comparator = comparator;
                if (!listAdapter.selectionMode) {
                    List sorted = kotlin.collections.CollectionsKt.sortedWith(listAdapter.currentList(), comparator);
                    // The sorted copy is submitted with true, and then notifyDataSetChanged
                    // redraws every row.
                    listAdapter.submitItems(sorted, true);
                    listAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Outcome result = (Outcome) value;
                SearchFragment searchController = fragment;
                int offset = SearchFragment.DEFAULT_INDEX;
                q8.a_2.r(searchController, "this$0");
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
                q8.a_2.q(result, "it");
                // Both fragment lists are emptied up front and refilled from the payload only when
                // it is non-null, so a null payload leaves them empty.
                ArrayList selections = searchController.selectedItems;
                selections.clear();
                ArrayList files = searchController.matchedFiles;
                files.clear();
                List payload = (List) result.getValue();
                SearchQuery query = searchController.getViewModel().getSearchQuery();
                boolean hasErr = result instanceof Failure;
                boolean isExact = query.exact;

                if (hasErr) {
                    Log.e("FileListFragment", "found Error");
                } else {
                    if (result instanceof LoadingState && !isExact) {
                        Log.e("FileListFragment", "found Loading");
                    } else {
                        Log.e("FileListFragment", "found No Of Files->");
                    }
                }

                // hasData is true only for a non-null, non-empty payload. effectiveData is its
                // negation, so it is true when there is nothing to show.
                boolean hasData = !(payload == null || payload.isEmpty());
                boolean effectiveData = !hasData;

                FragmentBinding refreshBinding = searchController.binding;
                if (refreshBinding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // The spinner shows only while loading, and then only when items exist or the
                // search is exact. A non-exact search still loading with no items shows no
                // spinner.
                boolean showProgress = result instanceof LoadingState && (!effectiveData || isExact);
                refreshBinding.swipeRefresh.setRefreshing(showProgress);

                FragmentBinding layout = searchController.binding;
                if (layout == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }

                Throwable err = null;
                TextView errTitle = layout.errorText;
                // showErr is true only for a Failure with no items, and it goes to ErrorLogger.O
                // with the error text view.
                boolean showErr = hasErr && effectiveData;
                app.immutable.ErrorLogger.O(errTitle, showErr);

                if (hasErr) {
                    err = ((Failure) result).throwable;
                }

                if (err != null) {
                    err.printStackTrace();
                    String errMessage = err.toString();
                    // With items present, the message goes to a8.w3_2.h0 with the fragment; with
                    // none, it is written into the error text view instead.
                    if (hasData) {
                        a8.w3_2.h0(searchController, errMessage);
                    } else {
                        Log.e("FileListFragment", "found Error->" + errMessage);
                        FragmentBinding errBinding = searchController.binding;
                        if (errBinding == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        errBinding.errorText.setText(errMessage);
                    }
                }

                FragmentBinding emptyBinding = searchController.binding;
                if (emptyBinding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                View emptyLayout = emptyBinding.emptyView;
                // isEmptyState is true only for a Success with no items, and it goes to
                // ErrorLogger.O with the empty view.
                boolean isEmptyState = result instanceof Success && effectiveData;
                app.immutable.ErrorLogger.O(emptyLayout, isEmptyState);

                if (payload != null) {
                    // The list shown comes from the view model's files LiveData, not from the
                    // payload; the payload only refills the two fragment lists below. If files has
                    // no value, the adapter is left untouched.
                    Iterable existing = (List) searchController.getViewModel().getFiles().getValue();
                    if (existing != null) {
                        payload.size();
                        existing.toString();
                        app.logging.Logger2.logDebug();

                        // This de-duplicates by path and keeps the first occurrence, because
                        // HashSet.add returns false for a path already seen; paths /a, /b, /a give
                        // /a, /b.
                        HashSet uniquePaths = new HashSet();
                        List filtered = new ArrayList();

                        for (Object obj : existing) {
                            if (uniquePaths.add(((FileItem) obj).path)) {
                                filtered.add(obj);
                            }
                        }

                        // With hidden files off, an item is dropped when isHidden is set, when
                        // ErrorLogger.h0 on its File returns a string starting with a dot, or when
                        // its path contains "/." anywhere. That last test also drops files inside
                        // dot-directories, such as /x/.cache/y.
                        boolean showHidden = (Boolean) a8.w3_2.B(app.prefs.PrefKeys.SHOW_HIDDEN_FILES);
                        List workingSet;
                        if (showHidden) {
                            workingSet = filtered;
                        } else {
                            List visible = new ArrayList();
                            for (Object obj : filtered) {
                                FileItem f = (FileItem) obj;
                                boolean hidden = f.isHidden;
                                if (!hidden) {
                                    File handle = new File(f.path);
                                    String ext = app.immutable.ErrorLogger.h0(handle);
                                    boolean startsWithDot = (ext != null && kotlin.text.StringsKt.startsWith(ext, ".", false));
                                    if (startsWithDot || kotlin.text.StringsKt.contains(f.path, "/.", false)) {
                                        hidden = true;
                                    }
                                }
                                if (!hidden) {
                                    visible.add(obj);
                                }
                            }
                            workingSet = visible;
                        }

                        FragmentBinding fragView = searchController.binding;
                        if (fragView == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        app.immutable.ErrorLogger.O(fragView.loadingView, false);

                        // With a query, the adapter gets the query string. Without one, it gets
                        // null, and the empty view is shown (0) only when the filtered list is
                        // empty, otherwise set GONE (8).
                        boolean hasQuery = (searchController.currentQuery.length() > 0);
                        if (hasQuery) {
                            FileListAdapter4 listAdapter = searchController.getAdapter();
                            boolean exactSearch = searchController.getViewModel().getSearchQuery().exact;
                            String query2 = searchController.currentQuery;
                            listAdapter.updateItems(workingSet, exactSearch, query2, true);
                        } else {
                            FileListAdapter4 listAdapter = searchController.getAdapter();
                            boolean exactSearch = searchController.getViewModel().getSearchQuery().exact;
                            Object payloadMarker = FileListAdapter4.SELECTION_PAYLOAD;
                            listAdapter.updateItems(workingSet, exactSearch, null, true);
                            FragmentBinding fragView2 = searchController.binding;
                            if (fragView2 == null) {
                                q8.a_2.w0("binding");
                                throw null;
                            }
                            View emptyContainer = fragView2.emptyView;
                            boolean nonEmpty = !workingSet.isEmpty();
                            int visibility = (!nonEmpty) ? 0 : 8;
                            emptyContainer.setVisibility(visibility);
                        }
                    }
                    FragmentBinding listBinding = searchController.binding;
                    if (listBinding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    boolean isBlankQuery = q8.a_2.b(searchController.currentQuery, "");
                    // The recycler view is set GONE (8) when q8.a_2.b holds for currentQuery and
                    // "", and VISIBLE (0) otherwise.
                    int toolbarVisibility = isBlankQuery ? 8 : 0;
                    listBinding.recyclerView.setVisibility(toolbarVisibility);

                    selections.addAll(payload);
                    files.addAll(payload);
                } else {
                    // A null payload submits an empty list with false, which clears the rows.
                    searchController.getAdapter().submitItems(kotlin.collections.CollectionsKt.emptyList(), false);
                }

                if (result instanceof Success) {
                    Log.e("FileListFragment", "found Files Success");
                    // Saved scroll state is restored only after a Success, after the list has been
                    // updated above. q8.a_2.o is applied to the layout manager first.
                    Parcelable scrollState = searchController.getViewModel().getScrollState();
                    if (scrollState != null) {
                        FragmentBinding controllerBinding = searchController.binding;
                        if (controllerBinding == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        androidx.recyclerview.widget.RecyclerView.LayoutManager manager = controllerBinding.recyclerView.getLayoutManager();
                        q8.a_2.o(manager);
                        manager.onRestoreInstanceState(scrollState);
                    }
                }
                return;
            }
        }
    }
}
