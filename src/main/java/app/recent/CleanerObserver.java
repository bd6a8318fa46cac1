/*
 * LiveData observer for CleanerItemsFragment, whose type picks how a new value is handled. Type 0
 * ignores the value and resets the title, the action mode and the adapter rows. Type 1 takes a
 * FileItemList, loads it into the adapter and rewrites the action button for the fragment's
 * dataType. Type 2 copies its list into pendingItems before updateList, and type 4 starts
 * RefreshListJobOne. Types 3, 5 and 6 and every other value only log and call updateList.
 */
package app.recent;

import app.cleanable.ui.RecentFilesAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import bls.filesmanager.easy.R;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

import app.util3.FileUtils2;


public final class CleanerObserver implements Observer {
    /**
     * Branch selector: 0 to 6 are handled explicitly, and any other value falls to the default
     * updateList branch.
     */
    public final int type;
    public final CleanerItemsFragment fragment;

    public CleanerObserver(CleanerItemsFragment cleanerItemsFragment, int type) {
        this.type = type;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        switch (type) {
            case 0:
                {
                    Object pickOptions = value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    // The title comes from a fixed string resource, whatever the value holds.
                    String string = cleanerItemsFragment.getString(R.string.file_list_title);
                    q8.a_2.q(string, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                    cleanerItemsFragment.requireActivity().setTitle(string);
                    // The action mode is updated before the rows are notified.
                    cleanerItemsFragment.updateSelectionActionMode();
                    RecentFilesAdapter adapter = cleanerItemsFragment.getAdapter();
                    int itemCount = adapter.getItemCount();
                    Object payload = RecentFilesAdapter.PAYLOAD_CHANGE;
                    // Every row from 0 up to getItemCount() is notified with PAYLOAD_CHANGE, so
                    // onBindViewHolder receives that payload instead of doing a full rebind
                    // without one.
                    adapter.notifyItemRangeChanged(0, itemCount, payload);
                    return;
                }
            case 1:
                {
                    FileItemList fileItemList = (FileItemList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    fileItemList.count();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    // The action mode is updated before the adapter receives the new list.
                    cleanerItemsFragment.updateSelectionActionMode();
                    // The duplicate data types replace the adapter's files; every other type goes
                    // through refreshFiles.
                    if (!q8.a_2.b(cleanerItemsFragment.dataType, "Duplicate photos")
                            && !q8.a_2.b(cleanerItemsFragment.dataType, "Delete Duplicates")) {
                        cleanerItemsFragment.getAdapter().refreshFiles(fileItemList);
                    } else {
                        cleanerItemsFragment.getAdapter().replaceFiles(fileItemList);
                    }
                    // The button text depends on dataType: a compress count for photo
                    // optimization, an uninstall label for apps, or otherwise a delete label with
                    // count and total size.
                    if (q8.a_2.b(cleanerItemsFragment.dataType, "Photo Optimization")) {
                        Iterator it = cleanerItemsFragment.getCleanerViewModel().selection().iterator();
                        while (it.hasNext()) {
                            long size = ((FileItem) it.next()).size;
                        }
                        RecentFilesBinding recentFilesBinding = cleanerItemsFragment.binding;
                        if (recentFilesBinding == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        // The count, then " ) ", then the compress label. With 3 selected, the
                        // middle reads "3 ) ".
                        int count = cleanerItemsFragment.getCleanerViewModel().selection().count();
                        String compressLabel = cleanerItemsFragment.getString(R.string._compress);
                        String text = new StringBuilder().append(count).append(" ) ")
                                .append(compressLabel).toString();
                        recentFilesBinding.actionButton.setText(text);
                    } else if (q8.a_2.b(cleanerItemsFragment.dataType, "Apps Files")) {
                        RecentFilesBinding recentFilesBinding2 = cleanerItemsFragment.binding;
                        if (recentFilesBinding2 == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        recentFilesBinding2.actionButton.setText(cleanerItemsFragment.getString(R.string.unInstall));
                    } else {
                        Iterator it2 = cleanerItemsFragment.getCleanerViewModel().selection().iterator();
                        // Sizes are summed as a long. For example, two selected files of 1024 and
                        // 2048 bytes give a totalSize of 3072, which FileUtils2.formatFileSize
                        // turns into the displayed size.
                        long totalSize = 0L;
                        while (it2.hasNext()) {
                            totalSize += ((FileItem) it2.next()).size;
                        }
                        // The count is read again from selection() for this check, for the text,
                        // and for the visibility below.
                        if (cleanerItemsFragment.getCleanerViewModel().selection().count() > 0) {
                            RecentFilesBinding recentFilesBinding3 = cleanerItemsFragment.binding;
                            if (recentFilesBinding3 == null) {
                                q8.a_2.w0("binding");
                                throw null;
                            }
                            // With a selection, the text is the delete label, then " ( ", the
                            // count, " / ", the formatted size and " )".
                            recentFilesBinding3.actionButton.setText(cleanerItemsFragment.getString(R.string.delete) + " ( "
                                    + cleanerItemsFragment.getCleanerViewModel().selection().count() + " / "
                                    + FileUtils2.formatFileSize(totalSize) + " )");
                        } else {
                            RecentFilesBinding recentFilesBinding4 = cleanerItemsFragment.binding;
                            if (recentFilesBinding4 == null) {
                                q8.a_2.w0("binding");
                                throw null;
                            }
                            // An empty selection shows only the delete label.
                            recentFilesBinding4.actionButton.setText(String.valueOf(cleanerItemsFragment.getString(R.string.delete)));
                        }
                    }
                    RecentFilesBinding recentFilesBinding5 = cleanerItemsFragment.binding;
                    if (recentFilesBinding5 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    // The button is shown (0, View.VISIBLE) only when something is selected, and
                    // is otherwise gone (8). Its clickability follows the same count check.
                    recentFilesBinding5.actionButton.setVisibility(cleanerItemsFragment.getCleanerViewModel().selection().count() > 0 ? 0 : 8);
                    RecentFilesBinding recentFilesBinding6 = cleanerItemsFragment.binding;
                    if (recentFilesBinding6 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    recentFilesBinding6.actionButton.setClickable(cleanerItemsFragment.getCleanerViewModel().selection().count() > 0);
                    return;
                }
            case 2:
                {
                    ArrayList arrayList = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    if (arrayList != null) {
                        arrayList.size();
                    }
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    ArrayList pendingItems = cleanerItemsFragment.pendingItems;
                    // pendingItems is cleared and refilled before updateList, so it always mirrors
                    // the latest list delivered here.
                    pendingItems.clear();
                    pendingItems.addAll(arrayList);
                    q8.a_2.q(arrayList, "installedApps");
                    cleanerItemsFragment.updateList(arrayList);
                    return;
                }
            case 3:
                {
                    ArrayList arrayList2 = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    arrayList2.size();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    cleanerItemsFragment.updateList(arrayList2);
                    return;
                }
            case 4:
                {
                    ArrayList arrayList3 = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    FragmentActivity activity = cleanerItemsFragment.getActivity();
                    // getActivity can be null or another activity type; in either case no job is
                    // launched.
                    CleanerItemsActivity cleanerItemsActivity = activity instanceof CleanerItemsActivity ? (CleanerItemsActivity) activity : null;
                    if (cleanerItemsActivity != null) {
                        // The job gets the new list and the fragment. It is passed, with
                        // Dispatchers.getIO(), to ra.b_2.b together with the activity's
                        // com.bumptech.glide.d.n result.
                        ra.b_2.b(com.bumptech.glide.d.n(cleanerItemsActivity), Dispatchers.getIO(), new RefreshListJobOne(arrayList3, null, cleanerItemsFragment), 2);
                    }
                    return;
                }
            case 5:
                {
                    ArrayList arrayList4 = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    arrayList4.size();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    // Same log-then-updateList step as types 3 and 6 and the default branch.
                    cleanerItemsFragment.updateList(arrayList4);
                    return;
                }
            case 6:
                {
                    ArrayList arrayList5 = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    arrayList5.size();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    cleanerItemsFragment.updateList(arrayList5);
                    return;
                }
            default:
                {
                    // Any type above 6 ends up here and behaves like types 3, 5 and 6.
                    ArrayList arrayList6 = (ArrayList) value;
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    arrayList6.size();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    cleanerItemsFragment.updateList(arrayList6);
                    return;
                }
        }
    }
}
