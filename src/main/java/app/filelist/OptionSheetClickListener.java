/*
 * Runs one row of a file's options sheet. The row code fixed at construction picks the switch
 * branch. That branch acts on the one file through the owning adapter's listener, taken as an
 * AllAppsFragment, and through that fragment's activity. Rows that need the activity do nothing
 * when the fragment has none, yet the sheet is still dismissed.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;

import app.cleaner.callbacks.ListSelectorLambda;
import app.collections.CollectionWindowsKt;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.files3.AllAppsFragment;
import app.files3.ResetListCoroutine;
import app.files3.StorageSourceHandler;
import app.immutable.ErrorLogger;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;

/**
 * The rows of an APK's options sheet (FileOptionsClickListener): 0 select, 1 share, 2 open with,
 * 3 info, 4 rename, 5 delete, 6 copy, 7 move, 8 and any other code move to the secure folder.
 * Every branch ends by dismissing the sheet.
 */
public final class OptionSheetClickListener implements View.OnClickListener {
    public final int action;
    public final FileListAdapter2 owner;
    public final FileItem file;
    public final PopupWindow bottomSheetDialog;

    public OptionSheetClickListener(FileListAdapter2 owner, FileItem file, PopupWindow bottomSheetDialog, int action) {
        this.action = action;
        this.owner = owner;
        this.file = file;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter2 owner = this.owner;
        FileItem file = this.file;
        PopupWindow popupWindow = this.bottomSheetDialog;
        // The cast assumes the adapter was built for an AllAppsFragment; any other listener throws
        // ClassCastException before any row runs.
        AllAppsFragment fragment = (AllAppsFragment) owner.listener;
        // This is null when the fragment is detached, which is why the info, delete, copy/move and
        // secure-folder rows check it.
        FragmentActivity activity = fragment.getActivity();
        switch (this.action) {
            case 0:
                // Selection mode starts with the first pick; the row is toggled either way.
                if (q8.a_2.b(owner.selectionActive, Boolean.FALSE)) {
                    owner.selectionActive = Boolean.TRUE;
                    // Every row is rebound so they all redraw for selection, not only the picked
                    // one.
                    owner.notifyDataSetChanged();
                }
                owner.toggleSelection(file);
                break;
            case 1:
                // Only this file is shared, with the MIME type that
                // CollectionWindowsKt.getMimeType derives from its path.
                fragment.shareFiles(q8.a_2.e0(file.path), q8.a_2.e0(CollectionWindowsKt.getMimeType(file.path)));
                break;
            case 2:
                fragment.openFile(file, true);
                break;
            case 3:
                if (activity != null) {
                    m3_2.f = file;
                    com.bumptech.glide.c_2.c0(activity);
                }
                break;
            case 4:
                RenameDialogFragment dialog = new RenameDialogFragment();
                m3_2.J(dialog, new FileArg(file), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileArg.class));
                // The dialog is shown on the fragment's child fragment manager, so it is tied to
                // the fragment rather than to the activity.
                dialog.show(fragment.getChildFragmentManager(), null);
                break;
            case 5:
                if (activity != null) {
                    // The file goes in as a one-item list, so deleting it takes the same operation
                    // path as a multi-file selection.
                    ArrayList files = new ArrayList();
                    files.add(file);
                    // The operation context is stored on the view model first, and startOperation
                    // then reads that same stored object.
                    fragment.getViewModel().fileOperation = new FileOperationContext(files, fragment, (HostActivity) activity, q8.a_2.b0());
                    ErrorLogger.startOperation(activity, files, ListSelectorLambda.INSTANCE, fragment.getViewModel().fileOperation, Boolean.FALSE);
                }
                break;
            case 6:
            case 7:
                // StorageSourceHandler 0 copies and 1 moves what the adapter has selected to the chosen storage.
                if (activity != null) {
                    // The same flag also tells the chooser that the operation is a move.
                    boolean move = this.action == 7;
                    ErrorLogger.showStorageChooser(activity, "", "", m3_2.p(file), move, new StorageSourceHandler(fragment, move ? 1 : 0));
                }
                break;
            default:
                // As the sheet's secure-folder row does for the selection (onMoveToAlmeTixClick).
                if (activity != null) {
                    // The config flag is read once here and handed to ResetListCoroutine.
                    boolean enabled = FileUtils2.getConfig(activity).isEnabled();
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(fragment), kotlinx.coroutines.Dispatchers.getMain(), 0,
                            new ResetListCoroutine(enabled, activity, q8.a_2.e0(file), fragment, null), 2);
                }
                break;
        }
        // The dismissal sits after the switch, so branches skipped for a missing activity also
        // close the sheet.
        popupWindow.dismiss();
    }
}
