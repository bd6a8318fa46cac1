/*
 * Handles clicks on the cleaner screen's action controls, with type choosing the branch for one
 * CleanerItemsFragment and its HostActivity. Type 0 opens the usage-access sheet when FileUtils2
 * reports no usage-stats permission. Type 1 reads the checkbox in the selection bar: when it is
 * checked, the menu icon changes and a refresh job starts for the duplicate data types; when
 * unchecked, the selection is cleared. Any other type acts on the current selection according to
 * dataType: it uninstalls an app, opens CompressionActivity, or starts a file operation through
 * ErrorLogger.H.
 */
package app.recent;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.h0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.dispatch2.HostActivity;

import bls.filesmanager.easy.R;

import app.compress.SelectionHolder;

import app.dialogs.UsageAccessSheet;

import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.fileitem.KeyedSet;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import app.util3.FileUtils2;

import app.apps.DuplicatedDataViewModel;

import app.immutable.ErrorLogger;

public final class CleanerActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read in onClick: 0, 1, or any other value for the selection action.
     */
    public final int type;
    public final CleanerItemsFragment fragment;
    public final HostActivity activityRef;

    public CleanerActionClickListener(CleanerItemsFragment cleanerItemsFragment, HostActivity hostActivity, int type) {
        this.type = type;
        this.fragment = cleanerItemsFragment;
        this.activityRef = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HostActivity hostActivity = activityRef;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        switch (type) {
            case 0:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    q8.a_2.r(hostActivity, "$activity");
                    if (!FileUtils2.hasUsageStatsPermission(hostActivity)) {
                        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                        // The sheet is shown only when a fragment manager is returned. If the
                        // permission is already granted, the click does nothing.
                        if (supportFragmentManager != null) {
                            DuplicatedDataViewModel duplicatedDataViewModel = cleanerItemsFragment.fileLists;
                            UsageAccessSheet usagePermissionBottomSheet = new UsageAccessSheet();
                            // The sheet receives the fragment's fileLists view model and the
                            // activity before show is called.
                            usagePermissionBottomSheet.usageRegistry = duplicatedDataViewModel;
                            usagePermissionBottomSheet.pendingItem = hostActivity;
                            usagePermissionBottomSheet.show(supportFragmentManager, "UsagePermissionBottomSheet");
                        }
                    }
                    return;
                }
            case 1:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    q8.a_2.r(hostActivity, "$activity");
                    // While the fragment is loading, clicks of this type are ignored.
                    if (!cleanerItemsFragment.loading) {
                        RecentFilesBinding recentFilesBinding = cleanerItemsFragment.binding;
                        if (recentFilesBinding == null) {
                            // A missing binding goes to q8.a_2.w0. If that call returns, throw
                            // null raises a NullPointerException, so execution never continues
                            // without a binding.
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        // The checkbox state decides the branch: checked starts a refresh for
                        // duplicate data, and unchecked clears the selection.
                        if (((CheckBox) recentFilesBinding.selectionBar.timer).isChecked()) {
                            try {
                                MenuItemHolder menuItemHolder = cleanerItemsFragment.menuBinding;
                                if (menuItemHolder == null) {
                                    q8.a_2.w0("menuBinding");
                                    throw null;
                                }
                                // Any failure while setting the menu icon is passed to
                                // ErrorLogger.y and does not stop the work below.
                                menuItemHolder.menuItem.setIcon(R.drawable.ic_inactive_check_box_icon);
                            } catch (Throwable th) {
                                ErrorLogger.y(th);
                            }
                            kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
                            // Only the two duplicate data types start work here. For any other
                            // dataType, a checked box only changes the icon.
                            if (q8.a_2.b(cleanerItemsFragment.dataType, "Duplicate photos")) {
                                DuplicatedDataViewModel duplicatedDataViewModel2 = cleanerItemsFragment.fileLists;
                                if (duplicatedDataViewModel2 != null) {
                                    LiveData duplicatePhotos = duplicatedDataViewModel2.duplicatePhotos;
                                    if (duplicatePhotos != null) {
                                        // The job starts only when the LiveData holds a list and
                                        // the host is a CleanerItemsActivity. The
                                        // com.bumptech.glide.d.n result for that activity is
                                        // passed with Dispatchers.getIO() to ra.b_2.b.
                                        ArrayList arrayList = (ArrayList) duplicatePhotos.getValue();
                                        if (arrayList != null) {
                                            CleanerItemsActivity cleanerItemsActivity = hostActivity instanceof CleanerItemsActivity ? (CleanerItemsActivity) hostActivity : null;
                                            if (cleanerItemsActivity != null) {
                                                ra.b_2.b(com.bumptech.glide.d.n(cleanerItemsActivity), Dispatchers.getIO(),
                                                        new RefreshListJobThree(arrayList, null, cleanerItemsFragment), 2);
                                            }
                                        }
                                    }
                                }
                            } else if (q8.a_2.b(cleanerItemsFragment.dataType, "Delete Duplicates")) {
                                // Same steps as the branch above, but using duplicateDelete and
                                // RefreshListJobTwo.
                                DuplicatedDataViewModel duplicatedDataViewModel3 = cleanerItemsFragment.fileLists;
                                if (duplicatedDataViewModel3 != null) {
                                    LiveData duplicateDelete = duplicatedDataViewModel3.duplicateDelete;
                                    if (duplicateDelete != null) {
                                        ArrayList arrayList2 = (ArrayList) duplicateDelete.getValue();
                                        if (arrayList2 != null) {
                                            CleanerItemsActivity cleanerItemsActivity2 = hostActivity instanceof CleanerItemsActivity ? (CleanerItemsActivity) hostActivity : null;
                                            if (cleanerItemsActivity2 != null) {
                                                ra.b_2.b(com.bumptech.glide.d.n(cleanerItemsActivity2), Dispatchers.getIO(),
                                                        new RefreshListJobTwo(arrayList2, null, cleanerItemsFragment), 2);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            cleanerItemsFragment.clearSelection();
                        }
                    }
                    return;
                }
            default:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    q8.a_2.r(hostActivity, "$activity");
                    KeyedSet selection = cleanerItemsFragment.getCleanerViewModel().selection();
                    // Copies the selection into a new list sized by collectionSizeOrDefault, which
                    // falls back to 10 when the selection is not a Collection.
                    ArrayList arrayList3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selection, 10));
                    for (FileItem fileItem : (Iterable<FileItem>) selection) {
                        arrayList3.add(fileItem);
                    }
                    if (q8.a_2.b(cleanerItemsFragment.dataType, "Apps Files")) {
                        // Only the first selected app is uninstalled; an empty selection does
                        // nothing.
                        if (arrayList3.size() > 0) {
                            Object first = arrayList3.get(0);
                            q8.a_2.q(first, "selectedFiles[0]");
                            cleanerItemsFragment.uninstallApp((FileItem) first);
                        }
                    } else if (q8.a_2.b(cleanerItemsFragment.dataType, "Photo Optimization")) {
                        // The old shared list is cleared before it is replaced by a copy, so
                        // anything still holding the previous list sees it empty.
                        SelectionHolder.items.clear();
                        SelectionHolder.items = new ArrayList<>(arrayList3);
                        RecentFilesBinding recentFilesBinding2 = cleanerItemsFragment.binding;
                        if (recentFilesBinding2 == null) {
                            q8.a_2.w0("binding");
                            throw null;
                        }
                        // The action button's current text is sent to CompressionActivity under
                        // compression_button_text. The selection is cleared after startActivity is
                        // called.
                        String buttonText = recentFilesBinding2.actionButton.getText().toString();
                        q8.a_2.r(buttonText, "buttonText");
                        Intent intent = new Intent(hostActivity, CompressionActivity.class);
                        intent.putExtra("compression_button_text", buttonText);
                        hostActivity.startActivity(intent);
                        cleanerItemsFragment.clearSelection();
                    } else {
                        // The FileOperationContext is stored in selectionTracker, where the
                        // default branch of CleanerClickListener later reads its results.
                        cleanerItemsFragment.selectionTracker = new FileOperationContext(arrayList3, cleanerItemsFragment, hostActivity, q8.a_2.b0());
                        FragmentActivity requireActivity = cleanerItemsFragment.requireActivity();
                        q8.a_2.q(requireActivity, "requireActivity()");
                        h0_2 callback = h0_2.X;
                        FileOperationContext fileOperationContext = cleanerItemsFragment.selectionTracker;
                        q8.a_2.o(fileOperationContext);
                        // ErrorLogger.H receives the activity, the copied files, the h0_2.X
                        // callback, the context just stored, and Boolean.FALSE.
                        ErrorLogger.H(requireActivity, arrayList3, callback, fileOperationContext, Boolean.FALSE);
                    }
                    return;
                }
        }
    }
}
