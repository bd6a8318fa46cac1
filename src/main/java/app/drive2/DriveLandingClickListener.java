/*
 * Click handler for the Drive landing screen's controls, with the action picked by type. Type 0
 * goes back through the back-press dispatcher, type 1 opens the logout confirmation dialog, type 2
 * starts DriveSearchActivity, type 3 clears the selection, and any other type opens the selection
 * overflow popup. The dialog and the popup hand later taps to further listeners:
 * DriveLandingActionHandler type 0 for the dialog, and BottomSheetActionListener and
 * PopupDismissListener for the popup. Within this method, only the popup case reads itemAdapter,
 * and it throws there if the adapter is unset.
 */
package app.drive2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.callbacks.BottomSheetActionListener;
import app.dispatch.FragmentUtils;
import androidx.appcompat.app.AlertDialog;
import app.immutable.ErrorLogger;
import app.files3.PopupDismissListener;
import app.filelist.FileListAdapter;
import app.filemanager.ui.DialogButtonClickListener;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import menus.BottomSheetBinding;

public final class DriveLandingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 3 are fixed actions, and every other value opens
     * the popup.
     */
    public final int type;
    public final DriveLandingActivity activity;

    public DriveLandingClickListener(DriveLandingActivity activity, int r2) {
        this.type = r2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DriveLandingActivity driveLandingActivity = this.activity;
                int i = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(driveLandingActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run, instead of
                // finishing the activity directly.
                driveLandingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                DriveLandingActivity driveLandingActivity2 = this.activity;
                int i2 = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(driveLandingActivity2, "this$0");
                // Type 0 receives the dialog's Boolean answer and, on true, launches
                // closeActivityIfSignedOut.
                DriveLandingActionHandler driveLandingActionHandler = new DriveLandingActionHandler(driveLandingActivity2, 0);
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(driveLandingActivity2, R.style.MyAlertDialogStyle2);
                LayoutInflater from = LayoutInflater.from(driveLandingActivity2);
                Intrinsics.checkNotNullExpressionValue(from, "from(this)");
                View inflate = from.inflate(R.layout.drive_logout_dlg, null, false);
                // i3 always holds the id currently being looked up, so the exception below names
                // the missing view. The views are checked in this fixed order, and the first one
                // that is null ends the chain.
                int i3 = R.id.back_bottom_desc_txt;
                TextView textView = (TextView) ViewFinder.find(inflate, R.id.back_bottom_desc_txt);
                if (textView != null) {
                    i3 = R.id.back_bottom_icon;
                    ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back_bottom_icon);
                    if (imageView != null) {
                        i3 = R.id.back_bottom_lay;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.back_bottom_lay);
                        if (constraintLayout != null) {
                            i3 = R.id.back_bottom_title;
                            TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.back_bottom_title);
                            if (textView2 != null) {
                                i3 = R.id.cancel_IDDelete;
                                TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.cancel_IDDelete);
                                if (textView3 != null) {
                                    i3 = R.id.logoutBtn;
                                    TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.logoutBtn);
                                    if (textView4 != null) {
                                        // The inflated root is set as the dialog content only
                                        // after all six views are found. The root must be a
                                        // ConstraintLayout for this cast to succeed.
                                        alertDialogBuilder.setView((ConstraintLayout) inflate);
                                        AlertDialog dialog = alertDialogBuilder.create();
                                        dialog.show();
                                        // Cancel and logout both pass the same handler and dialog.
                                        // They are told apart only by the codes 3 and 4 handed to
                                        // DialogButtonClickListener.
                                        textView3.setOnClickListener(new DialogButtonClickListener(driveLandingActionHandler, dialog, 3));
                                        textView4.setOnClickListener(new DialogButtonClickListener(driveLandingActionHandler, dialog, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns the stored id into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 2:
                DriveLandingActivity driveLandingActivity3 = this.activity;
                int i4 = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(driveLandingActivity3, "this$0");
                Integer num = -1;
                Intent intent = new Intent(driveLandingActivity3, DriveSearchActivity.class);
                intent.putExtra("selected_search_tab", num);
                driveLandingActivity3.startActivity(intent);
                return;
            case 3:
                DriveLandingActivity driveLandingActivity4 = this.activity;
                int i5 = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(driveLandingActivity4, "this$0");
                driveLandingActivity4.clearSelection();
                return;
            default:
                // z becomes true when the selected count equals the listed count, which switches
                // the first entry's text to deselect all.
                boolean z = false;
                DriveLandingActivity driveLandingActivity5 = this.activity;
                int i6 = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(driveLandingActivity5, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                BottomSheetBinding inflate2 = BottomSheetBinding.inflate(driveLandingActivity5.getLayoutInflater());
                // -2 is LayoutParams.WRAP_CONTENT for both width and height, so the popup sizes to
                // its content. Making it focusable lets it receive key events such as back.
                PopupWindow popupWindow = new PopupWindow(inflate2.getRoot(), -2, -2);
                popupWindow.setFocusable(true);
                // A failure to anchor the popup is only logged. The menu is still filled and wired
                // afterwards.
                try {
                    popupWindow.showAsDropDown(view);
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                }
                FileListAdapter fileListAdapter = driveLandingActivity5.itemAdapter;
                if (fileListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int selectedCount = fileListAdapter.selectedFiles.size();
                FileListAdapter fileListAdapter2 = driveLandingActivity5.itemAdapter;
                if (fileListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The counts must match exactly. With 3 of 3 selected the entry reads deselect
                // all, and with 2 of 3 it reads select all. An empty list with nothing selected is
                // 0 of 0, which also gives deselect all.
                if (selectedCount == fileListAdapter2.differ.getCurrentList().size()) {
                    z = true;
                }
                TextView textView5 = (TextView) inflate2.emptyTrash;
                Intrinsics.checkNotNullExpressionValue(textView5, "bottomSheetView.idSortByMenu");
                // 8 is View.GONE, so the empty-trash entry stays hidden even though it receives
                // text and a listener below.
                textView5.setVisibility(8);
                ((TextView) inflate2.selectAll).setText(driveLandingActivity5.getString(z ? R.string.deselect_all : R.string.select_all));
                ((TextView) inflate2.emptyTrash).setText(driveLandingActivity5.getString(R.string.empty_trash));
                FileListAdapter fileListAdapter3 = driveLandingActivity5.itemAdapter;
                if (fileListAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int selectedCount2 = fileListAdapter3.selectedFiles.size();
                FileListAdapter fileListAdapter4 = driveLandingActivity5.itemAdapter;
                if (fileListAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The three counts are read again only for the debug line: the selected files, the
                // differ's current list, and the adapter's item count.
                int size = fileListAdapter4.differ.getCurrentList().size();
                FileListAdapter fileListAdapter5 = driveLandingActivity5.itemAdapter;
                if (fileListAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int itemCount = fileListAdapter5.getItemCount();
                String message = FragmentUtils.newBuilderMixed("showItemMenus data::", selectedCount2, "-->", size, "-->").append(itemCount).toString();
                // The select-all listener receives z as a copied boolean from when the popup
                // opened, so later selection changes do not update it. The hidden empty-trash
                // entry gets a PopupDismissListener for this popup.
                System.out.println((Object) message);
                ((TextView) inflate2.selectAll).setOnClickListener(new BottomSheetActionListener(z, driveLandingActivity5, popupWindow, 1));
                ((TextView) inflate2.emptyTrash).setOnClickListener(new PopupDismissListener(popupWindow, 1));
                return;
        }
    }
}
