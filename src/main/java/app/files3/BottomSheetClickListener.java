/*
 * One click listener serves every button of the all-apps bottom sheet, and the integer action
 * passed at construction picks the branch that runs. Each branch reads the fragment's adapter, its
 * selected items or its activity, and quietly skips its work when any of these is null. Every
 * branch still ends by dismissing the popup. Actions 1 and 2 pass the view model's selection to
 * ErrorLogger.g0 with a StorageSourceHandler, action 3 opens a rename dialog, actions 4 and 5 hand
 * off to activity-level flows, and any other value opens the first selected file.
 */
package app.files3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import app.filelist.FileListAdapter2;
import app.bytes.MediaFileUtils;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileItemSetBase;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 5 pick fixed operations, and every other value, negative ones
     * included, falls through to the default open-file branch.
     */
    public final int action;
    public final AllAppsFragment fragment;
    public final PopupWindow bottomSheet;

    public BottomSheetClickListener(AllAppsFragment fragment, PopupWindow bottomSheet, int action) {
        this.action = action;
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                FileListAdapter2 adapter = fragment.adapter;
                Integer currentSelection = null;
                Integer SelectionSafe = null;
                // currentSelection stays null without an adapter or selection set, and
                // SelectionSafe stays null without a differ or list, so both are null when the
                // adapter is missing.
                if (adapter != null) {
                    FileItemSetBase selection = adapter.selectedItems;
                    if (selection != null) {
                        currentSelection = selection.count();
                    } else {
                        currentSelection = null;
                    }
                }
                FileListAdapter2 adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    androidx.recyclerview.widget.AsyncListDiffer delegate = adapter2.differ;
                    if (delegate != null) {
                        List list = delegate.getCurrentList();
                        if (list != null) {
                            SelectionSafe = list.size();
                        }
                    }
                }
                // When q8.a_2.b returns true for the selected count and the listed-item count, the
                // selection is cleared; otherwise the adapter is only told that the selection
                // changed.
                if (q8.a_2.b(currentSelection, SelectionSafe)) {
                    FileListAdapter2 adapter4 = fragment.adapter;
                    if (adapter4 != null) {
                        adapter4.clearSelection();
                    }
                } else {
                    FileListAdapter2 adapter5 = fragment.adapter;
                    if (adapter5 != null) {
                        adapter5.notifySelectionChanged();
                    }
                }
                // The dismiss sits outside every guard, so the sheet closes even when the branch
                // did nothing.
                bottomSheet.dismiss();
                return;
            case 1:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AllAppsFragment frag = fragment;
                    // The true flag and handler kind 0 are the only differences from action 2,
                    // which passes false and kind 1; the two empty strings are the same in both
                    // calls.
                    app.immutable.ErrorLogger.g0(activity, "", "", frag.getViewModel().getSelection(), true, new StorageSourceHandler(frag, 0));
                }
                bottomSheet.dismiss();
                return;
            case 2:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                androidx.fragment.app.FragmentActivity act = fragment.getActivity();
                if (act != null) {
                    AllAppsFragment frag2 = fragment;
                    app.immutable.ErrorLogger.g0(act, "", "", frag2.getViewModel().getSelection(), false, new StorageSourceHandler(frag2, 1));
                }
                bottomSheet.dismiss();
                return;
            case 3:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                FileListAdapter2 adapter8 = fragment.adapter;
                if (adapter8 != null) {
                    FileItemList items = adapter8.selectedItems;
                    if (items != null) {
                        // Only the first selected item is renamed. firstOrNull yields null on an
                        // empty selection, and then no dialog is created.
                        FileItem current = (FileItem) kotlin.collections.CollectionsKt.firstOrNull(items);
                        if (current != null) {
                            RenameDialogFragment dialog = new RenameDialogFragment();
                            // The dialog, a FileArg wrapping the item, and FileArg's Kotlin class
                            // go to m3_2.J before the dialog is shown.
                            com.google.android.gms.internal.measurement.m3_2.J((androidx.fragment.app.DialogFragment) dialog, new FileArg(current), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileArg.class));
                            // The dialog is shown through the child fragment manager with no tag,
                            // so it belongs to this fragment rather than to the activity.
                            dialog.show(fragment.getChildFragmentManager(), (String) null);
                        }
                    }
                }
                bottomSheet.dismiss();
                return;
            case 4:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                if (host != null) {
                    FileListAdapter2 adapter10 = fragment.adapter;
                    if (adapter10 != null) {
                        FileItemList currentItems = adapter10.selectedItems;
                        if (currentItems != null) {
                            // first, unlike firstOrNull in actions 3 and 6, throws
                            // NoSuchElementException on an empty collection instead of returning
                            // null.
                            FileItem currentItem = (FileItem) kotlin.collections.CollectionsKt.first(currentItems);
                            if (currentItem != null) {
                                // The item goes into the static field m3_2.f. c_2.c0 then runs
                                // with the activity even when no item was stored.
                                com.google.android.gms.internal.measurement.m3_2.f = currentItem;
                            }
                        }
                    }
                    com.bumptech.glide.c_2.c0(host);
                }
                bottomSheet.dismiss();
                return;
            case 5:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                androidx.fragment.app.FragmentActivity activityHost = fragment.getActivity();
                if (activityHost != null) {
                    // The sheet itself is passed to AllAppsFragmentKt.onMoveToAlmeTixClick, and it
                    // is dismissed right after that call returns.
                    AllAppsFragmentKt.onMoveToAlmeTixClick(fragment, bottomSheet);
                }
                bottomSheet.dismiss();
                return;
            default:
                selectedCount = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(bottomSheet, "$bottomSheetDialog");
                FileListAdapter2 adapter12 = fragment.adapter;
                if (adapter12 != null) {
                    FileItemList collected = adapter12.selectedItems;
                    if (collected != null) {
                        FileItem path = (FileItem) kotlin.collections.CollectionsKt.firstOrNull(collected);
                        if (path != null) {
                            // requireContext throws when the fragment is detached, whereas the
                            // other branches check getActivity for null.
                            Context ctx = fragment.requireContext();
                            q8.a_2.q(ctx, "requireContext()");
                            MediaFileUtils.openFileInFragment(fragment, ctx, path.path);
                        }
                    }
                }
                bottomSheet.dismiss();
                return;
        }
    }
}
