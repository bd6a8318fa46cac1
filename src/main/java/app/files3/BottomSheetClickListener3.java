/*
 * Click handler for the actions of a popup shown over a MediaListFragment's selection; the mode
 * chosen at construction picks the action, and every branch ends by dismissing the popup. Mode 0
 * reads the adapter's selected items and starts a coroutine on the IO dispatcher to process them,
 * modes 1 and 2 open the options dialog with the current search query, folder and selection, mode
 * 3 opens a rename dialog, mode 4 hands the first selected item on, and any other mode opens the
 * first selected item's path. Branches that check getActivity() skip their work when the fragment
 * is detached but still dismiss the popup.
 */
package app.files3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;
import kotlinx.coroutines.Dispatchers;
import reflection.Reflections;

public final class BottomSheetClickListener3 implements View.OnClickListener {
    // Selects which bottom sheet action onClick() performs.
    public final int mode;
    public final MediaListFragment fragment;
    public final PopupWindow bottomSheetDialog;

    public BottomSheetClickListener3(MediaListFragment fragment, PopupWindow bottomSheetDialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final PopupWindow bottomSheetDialog = this.bottomSheetDialog;
        final MediaListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The selection is read here on the UI thread, before the coroutine starts, and
                // the resulting list is what fileListSuspend receives.
                List selected = CollectionUtils2.toList(fragment.getAdapter().selectedItems);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // fileListSuspend runs on Dispatchers.IO with the activity, the fragment and
                    // the selected items.
                    FileUtils2.launch(com.bumptech.glide.d.n(fragment), Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, cont) -> FileListSuspendKt.fileListSuspend(activity, fragment, selected, (kotlin.coroutines.Continuation) cont), 2);
                }

                bottomSheetDialog.dismiss();
                break;
            }
            case 1:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Modes 1 and 2 differ only in the boolean passed here (true versus false) and
                    // in the ListSelectionHandler mode (0 versus 1) given as the handler.
                    ErrorLogger.showOptionsDialog(activity, fragment.searchQuery, fragment.currentFolder, fragment.getViewModel().getSelection(), true, new ListSelectionHandler(fragment, 0));
                }

                bottomSheetDialog.dismiss();
                break;
            }
            case 2:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ErrorLogger.showOptionsDialog(activity, fragment.searchQuery, fragment.currentFolder, fragment.getViewModel().getSelection(), false, new ListSelectionHandler(fragment, 1));
                }

                bottomSheetDialog.dismiss();
                break;
            }
            case 3:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Only the first selected item is renamed; the cast fails if it is not a FileItem,
                // and checkNotNullParameter throws if first() returns null.
                FileItem file = (FileItem) CollectionUtils2.first(fragment.getAdapter().selectedItems);
                Intrinsics.checkNotNullParameter(file, "file");
                DialogFragment dialogFragment = new RenameDialogFragment();
                com.google.android.gms.internal.measurement.m3_2.J(dialogFragment, new FileArg(file), Reflections.createKotlinClass(FileArg.class));
                // A null tag is passed, so the dialog cannot later be found by tag in the child
                // fragment manager.
                dialogFragment.show(fragment.getChildFragmentManager(), null);
                // The popup is dismissed only after the rename dialog has been shown.
                bottomSheetDialog.dismiss();
                break;
            }
            case 4:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FileItem fileItem = (FileItem) CollectionUtils2.first(fragment.getAdapter().selectedItems);
                    // The first selected item must be non-null before it is handed on; a null item
                    // throws here and the popup is then not dismissed.
                    Intrinsics.checkNotNullParameter(fileItem, "data");
                    com.google.android.gms.internal.measurement.m3_2.f = fileItem;
                    com.bumptech.glide.c_2.c0(activity);
                }

                bottomSheetDialog.dismiss();
                break;
            }
            default:
            {
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                FileItem item = (FileItem) CollectionUtils2.first(fragment.getAdapter().selectedItems);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Unlike modes 0, 1, 2 and 4, this branch does not check for a detached fragment,
                // and requireContext() throws if the fragment is not attached.
                MediaFileUtils.openFileInFragment(fragment, context, item.path);
                bottomSheetDialog.dismiss();
            }
        }
    }
}
