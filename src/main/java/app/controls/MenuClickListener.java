/*
 * Handles clicks for many unrelated views through one View.OnClickListener. The constructor stores
 * a kind code and three untyped captured values, and onClick switches on the kind, casts those
 * values to the types that branch expects and runs it. Kinds 0 and 1 apply a slider's playback
 * speed and close the speed dialog. Kinds 2 to 7 build and show a per-item action popup for a file
 * list adapter and wire its rows to an adapter-specific listener. Kind 8 starts a storage
 * permission request, kind 9 opens item info from the video player, kind 11 starts Google Drive
 * sign-in or opens the drive screen, and kind 10 and the default toggle select-all. Because the
 * captured values are plain Objects, the creator must put the types a kind expects in the right
 * constructor slots, or the casts in onClick throw ClassCastException on the first click.
 */
package app.controls;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.slider.Slider;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ItemInfoActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import app.filelist.AllDocsAdapter;
import app.filelist.FileListAdapter;
import app.filelist.FileListAdapter3;
import app.filelist.FileListAdapter4;
import app.filelist.FileListAdapter5;
import app.filelist.FileListAdapter7;
import app.filelist.FileMenuClickListener;
import app.filelist.FileMenuClickListener3;
import app.filelist.FileSheetClickListener;
import app.filelist.FileViewHolder;
import app.filelist.FragmentClickListener;
import app.filelist.SheetActionListener;
import app.filelist.ColorItemHolder;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;

import app.binding.SearchBinding;

import app.files3.FileListFragment;
import app.files3.MediaListFragment;
import app.files3.HomeFragment;

import app.immutable.ErrorLogger;
import app.drive.GoogleSignInHelper;
import app.logging.Logger2;
import app.logging.Loggers;
import app.fileitem.FileItem;
import checks.NullChecks;
import dialogs.SpeedDialogBinding;
import androidx.media3.exoplayer.ExoPlayer;
import app.util3.FileUtils2;
import androidx.media3.common.Player;
import app.filelist.BottomSheetClickListener;

// Shared click listener; $$kind selects which captured handler runs.
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 11 pick the numbered cases, and any other
     * value, including negatives and 12 or more, runs the default select-all branch for
     * FileListFragment.
     */
    public final int $$kind;
    /**
     * Third captured value, typed by kind: an AlertDialog for kinds 0, 1 and 8; the row's holder
     * for kinds 2 and 3; a ColorItemBinding for kinds 4 to 6; a Ref.ObjectRef wrapping the item
     * for kind 7; a PopupWindow for kinds 9, 10 and the default; and an ActivityResultLauncher for
     * kind 11.
     */
    public final Object $dialog;
    /**
     * First captured value, typed by kind: a SpeedDialogBinding for kinds 0 and 1, the owning
     * adapter for kinds 2 to 7, a Ref.BooleanRef for kind 8, a FileItem for kind 9, and the owning
     * fragment for kinds 10, 11 and the default.
     */
    public final Object $file;
    /**
     * Second captured value, typed by kind: PlayerControls or VideoPlayerFragment for kinds 0 and
     * 1, the clicked FileItem for kinds 2 to 6, the row's root View for kind 7, a Context for kind
     * 8, the video activity for kind 9, the list of selectable items for kind 10 and the default,
     * and a GoogleSignInHelper for kind 11.
     */
    public final Object $this$runCatching;

    /**
     * Stores the captured values as given. The parameter order is kind, file, second value,
     * dialog, so the third argument lands in $this$runCatching and the last in $dialog; swapping
     * them breaks the casts in onClick. Nothing is checked or cast here, so a wrong type only
     * shows up when the view is clicked.
     */
    public MenuClickListener(int kind, Object file, Object thisRunCatching, Object dialog) {
        this.$$kind = kind;
        this.$file = file;
        this.$this$runCatching = thisRunCatching;
        this.$dialog = dialog;
    }

    /**
     * Runs one branch per click and returns from it. Before touching the UI, each branch hands its
     * captured values to NullChecks, tagged with the names they had where the listener was built.
     * The clicked view supplies the screen position for the popups and, for some kinds, the
     * context used to inflate them.
     */
    @Override
    public final void onClick(View view) {
        // Shared tag for the item check in kinds 2, 4 and 6. The other branches pass their own
        // literal names.
        String nullCheckMessage = "fileItem";
        // Every case ends in return, so there is no fall-through between branches.
        switch (this.$$kind) {
            // Speed dialog for PlayerControls. It reads the slider, shows the value on the speed
            // button label, applies it to the player and then closes the dialog.
            case 0:
                SpeedDialogBinding speedBinding = (SpeedDialogBinding) this.$file;
                PlayerControls playerControls = (PlayerControls) this.$this$runCatching;
                Dialog dialogHandle = (AlertDialog) this.$dialog;
                NullChecks.checkParameter(speedBinding, "$db");
                NullChecks.checkParameter(playerControls, "$this_runCatching");
                NullChecks.checkParameter(dialogHandle, "$dialog");
                // The slider value is used directly as the playback speed factor. A slider at 1.5
                // sets the player to 1.5 times normal speed, and the same float is formatted for
                // the label.
                float value = ((Slider) speedBinding.speedSlider).getValue();
                // The label is read through getValue() and may be null. In that case the text
                // update is skipped, but the speed is still applied and the dialog still closes.
                TextView textView = (TextView) playerControls.speedButton.getValue();
                if (textView != null) {
                    textView.setText(m3_2.q(value));
                }
                // The player may not exist yet. A null player leaves playback untouched, and the
                // dialog is dismissed anyway.
                Player playerHandle = playerControls.player;
                if (playerHandle != null) {
                    playerHandle.setPlaybackSpeed(value);
                }
                // Dismissal comes after both updates, so the dialog closes on every tap whether or
                // not a label or player was present.
                dialogHandle.dismiss();
                return;
            // Same speed dialog for VideoPlayerFragment. Only the fragment's ExoPlayer is updated,
            // and there is no label to refresh.
            case 1:
                SpeedDialogBinding speedBinding2 = (SpeedDialogBinding) this.$file;
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.$this$runCatching;
                Dialog dialogHandle2 = (AlertDialog) this.$dialog;
                int defaultFlag = VideoPlayerFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(speedBinding2, "$db");
                NullChecks.checkParameter(videoPlayerFragment, "$this_runCatching");
                NullChecks.checkParameter(dialogHandle2, "$dialog");
                float value2 = ((Slider) speedBinding2.speedSlider).getValue();
                // A null player means no speed change, but the dialog below still closes.
                ExoPlayer playerEngine = videoPlayerFragment.player;
                if (playerEngine != null) {
                    playerEngine.setPlaybackSpeed(value2);
                }
                dialogHandle2.dismiss();
                return;
            // Action popup for an AllDocsAdapter row. A new popup is built on each click from the
            // bottom-sheet layout. It is placed relative to the clicked view, and its rows are
            // then filled and wired for this one item.
            case 2:
                AllDocsAdapter allDocsAdapter = (AllDocsAdapter) this.$file;
                FileItem fileItem = (FileItem) this.$this$runCatching;
                RecyclerView.ViewHolder fileViewHolder = (FileViewHolder) this.$dialog;
                NullChecks.checkParameter(allDocsAdapter, "this$0");
                NullChecks.checkParameter(fileViewHolder, "$holder");
                // Screen coordinates of the clicked view. They become the popup's position when
                // the branch below does not drop it down under the view.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];
                // The item is only value-checked here, and it is read for isDirectory further
                // down, so it must be non-null by then.
                NullChecks.checkValue(fileItem, nullCheckMessage);
                NullChecks.checkValue(fileViewHolder.itemView, "holder.itemView");
                Logger2 logger2 = Loggers.defaultLogger;
                logger2.getClass();
                Logger2.logWarn(new Object[0]);
                Context viewContext = view.getContext();
                NullChecks.checkValue(viewContext, "view.context");
                // Inflating with the clicked view's context ties the popup's resources and theme
                // to the screen that hosts the row.
                LayoutInflater inflater = LayoutInflater.from(viewContext);
                NullChecks.checkValue(inflater, "from(this)");
                SearchBinding inflateBottomSheet = SearchBinding.inflateBottomSheet(inflater);
                NestedScrollView rootView = (NestedScrollView) inflateBottomSheet.rootView;
                // -2 for width and height is WRAP_CONTENT, so the popup takes the size of its
                // inflated content.
                PopupWindow popupWindow = new PopupWindow(rootView, -2, -2);
                // Focusable, so the popup takes input focus while it is shown and its rows receive
                // taps.
                popupWindow.setFocusable(true);
                AsyncListDiffer differ = allDocsAdapter.differ;
                // With 7 items or fewer the popup always drops below the clicked view. With 8 or
                // more, the item's index is compared against the last visible row.
                if (differ.getCurrentList().size() > 7) {
                    int indexOf = differ.getCurrentList().indexOf(fileItem);
                    LinearLayoutManager linearLayoutManager = allDocsAdapter.layoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    LinearLayoutManager linearLayoutManager2 = allDocsAdapter.layoutManager;
                    // With no layout manager the last visible position counts as 0, so the
                    // threshold becomes -3. indexOf is never below -1, even for an item not in the
                    // list, so in that case the popup always opens at the saved screen point.
                    int visiblePosition = linearLayoutManager2 != null ? linearLayoutManager2.findLastVisibleItemPosition() : 0;
                    Logger2.logWarn();
                    // Drop down below the anchor unless the item sits near the end of the visible rows
                    if (indexOf < visiblePosition - 3) {
                        // Example: the last visible row is 12, so the threshold is 9. An item at
                        // index 5 gives 5 < 9 and the popup drops down. An item at index 10 fails
                        // the test and the popup opens at the view's screen point.
                        popupWindow.showAsDropDown(view);
                    } else {
                        // Here the view only supplies the window token. With gravity 0 the
                        // position comes entirely from the saved screen coordinates of the clicked
                        // view.
                        popupWindow.showAtLocation(view, 0, point.x, point.y);
                    }
                } else {
                    popupWindow.showAsDropDown(view);
                }
                // For folders, the info row uses the folder string, and the open-with and share
                // rows are hidden with visibility 8 (GONE, taking no space). For files, the file
                // string is used and both rows show with visibility 0. Both branches set the state
                // explicitly, so the result does not depend on the layout's defaults.
                if (fileItem.isDirectory) {
                    ((TextView) inflateBottomSheet.fileInfoText).setText(view.getContext() != null ? view.getContext().getString(R.string.folder_info) : null);
                    ((LinearLayout) inflateBottomSheet.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet.fileInfoText).setText(view.getContext() != null ? view.getContext().getString(R.string.file_info) : null);
                    ((LinearLayout) inflateBottomSheet.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet.shareLayout).setVisibility(0);
                }
                // The last argument picks the action inside BottomSheetClickListener. Indices 0 to 8
                // go to select, share, open-with, info, rename, delete, copy, move and secure
                // folder, in that order. Each row gets its own instance holding the same adapter,
                // item and popup.
                BottomSheetClickListener fileMenuClickListener = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 0);
                inflateBottomSheet.selectLayout.setOnClickListener(fileMenuClickListener);
                BottomSheetClickListener fileMenuClickListener2 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 1);
                ((LinearLayout) inflateBottomSheet.shareLayout).setOnClickListener(fileMenuClickListener2);
                BottomSheetClickListener fileMenuClickListener3 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 2);
                ((LinearLayout) inflateBottomSheet.openWithLayout).setOnClickListener(fileMenuClickListener3);
                BottomSheetClickListener fileMenuClickListener4 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 3);
                ((LinearLayout) inflateBottomSheet.infoLayout).setOnClickListener(fileMenuClickListener4);
                BottomSheetClickListener fileMenuClickListener5 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 4);
                ((LinearLayout) inflateBottomSheet.renameLayout).setOnClickListener(fileMenuClickListener5);
                BottomSheetClickListener fileMenuClickListener6 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 5);
                ((LinearLayout) inflateBottomSheet.deleteLayout).setOnClickListener(fileMenuClickListener6);
                BottomSheetClickListener fileMenuClickListener7 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 6);
                inflateBottomSheet.copyLayout.setOnClickListener(fileMenuClickListener7);
                BottomSheetClickListener fileMenuClickListener8 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 7);
                ((LinearLayout) inflateBottomSheet.moveLayout).setOnClickListener(fileMenuClickListener8);
                BottomSheetClickListener fileMenuClickListener9 = new BottomSheetClickListener(allDocsAdapter, fileItem, popupWindow, 8);
                ((LinearLayout) inflateBottomSheet.almeTixLayout).setOnClickListener(fileMenuClickListener9);
                return;
            // Action popup for a FileListAdapter7 row. It is anchored on the holder's menu button
            // rather than the clicked view, and it fills an extra status row with either install
            // or open with.
            case 3:
                FileListAdapter7 fileListAdapter7 = (FileListAdapter7) this.$file;
                FileItem fileItem2 = (FileItem) this.$this$runCatching;
                ColorItemHolder colorItemHolder = (ColorItemHolder) this.$dialog;
                int viewType = ColorItemHolder.VIEW_TYPE;
                NullChecks.checkParameter(fileListAdapter7, "this$0");
                NullChecks.checkParameter(fileItem2, "$file");
                NullChecks.checkParameter(colorItemHolder, "this$1");
                int[] location2 = new int[2];
                view.getLocationOnScreen(location2);
                Point point2 = new Point();
                point2.x = location2[0];
                point2.y = location2[1];
                // The holder's menu button serves as the drop-down anchor and as the source of the
                // context used for inflating and for every string lookup in this branch.
                ImageButton imageButton = (ImageButton) colorItemHolder.binding.menuButton;
                NullChecks.checkValue(imageButton, "binding.menuButton");
                Context buttonContext = imageButton.getContext();
                NullChecks.checkValue(buttonContext, "imageVew.context");
                LayoutInflater inflater2 = LayoutInflater.from(buttonContext);
                NullChecks.checkValue(inflater2, "from(this)");
                SearchBinding inflateBottomSheet2 = SearchBinding.inflateBottomSheet(inflater2);
                NestedScrollView rootView2 = (NestedScrollView) inflateBottomSheet2.rootView;
                PopupWindow popupWindow2 = new PopupWindow(rootView2, -2, -2);
                popupWindow2.setFocusable(true);
                AsyncListDiffer differ2 = fileListAdapter7.differ;
                // This branch uses a 4-item threshold, not 7, before it looks up the item's index.
                if (differ2.getCurrentList().size() > 4) {
                    int indexOf2 = differ2.getCurrentList().indexOf(fileItem2);
                    Logger2 logger23 = Loggers.defaultLogger;
                    logger23.getClass();
                    Logger2.logWarn(new Object[0]);
                    if (indexOf2 < (-3)) {
                        popupWindow2.showAsDropDown(imageButton);
                    } else {
                        popupWindow2.showAtLocation(view, 0, point2.x, point2.y);
                    }
                } else {
                    popupWindow2.showAsDropDown(imageButton);
                }
                // installerMimeTypes sets the status label. An item whose MIME type is in that set
                // gets the install string, and any other gets open with. A null context gives an
                // empty label instead of null text.
                if (FileUtils2.installerMimeTypes.contains(fileItem2.mimeType)) {
                    TextView textView2 = (TextView) inflateBottomSheet2.statusText;
                    Context context = imageButton.getContext();
                    String string = context != null ? context.getString(R.string.install) : null;
                    if (string == null) {
                        string = "";
                    }
                    textView2.setText(string);
                } else {
                    TextView textView3 = (TextView) inflateBottomSheet2.statusText;
                    Context context2 = imageButton.getContext();
                    String string2 = context2 != null ? context2.getString(R.string.open_with) : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    textView3.setText(string2);
                }
                // Folder or file decides the info label and whether the open-with and share rows
                // show, the same way as in kind 2.
                if (fileItem2.isDirectory) {
                    ((TextView) inflateBottomSheet2.fileInfoText).setText(imageButton.getContext().getString(R.string.folder_info));
                    ((LinearLayout) inflateBottomSheet2.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet2.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet2.fileInfoText).setText(imageButton.getContext().getString(R.string.file_info));
                    ((LinearLayout) inflateBottomSheet2.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet2.shareLayout).setVisibility(0);
                }
                // The same nine rows as the AllDocsAdapter popup, each with its own
                // FileMenuClickListener3 holding this adapter, item, popup and the row's index.
                // The listener decides what each index does, so the index must match the row it is
                // attached to.
                FileMenuClickListener3 menuClickListener = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 0);
                inflateBottomSheet2.selectLayout.setOnClickListener(menuClickListener);
                FileMenuClickListener3 menuClickListener2 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 1);
                ((LinearLayout) inflateBottomSheet2.shareLayout).setOnClickListener(menuClickListener2);
                FileMenuClickListener3 menuClickListener3 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 2);
                ((LinearLayout) inflateBottomSheet2.openWithLayout).setOnClickListener(menuClickListener3);
                FileMenuClickListener3 menuClickListener4 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 3);
                ((LinearLayout) inflateBottomSheet2.infoLayout).setOnClickListener(menuClickListener4);
                FileMenuClickListener3 menuClickListener5 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 4);
                ((LinearLayout) inflateBottomSheet2.renameLayout).setOnClickListener(menuClickListener5);
                FileMenuClickListener3 menuClickListener6 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 5);
                ((LinearLayout) inflateBottomSheet2.deleteLayout).setOnClickListener(menuClickListener6);
                FileMenuClickListener3 menuClickListener7 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 6);
                inflateBottomSheet2.copyLayout.setOnClickListener(menuClickListener7);
                FileMenuClickListener3 menuClickListener8 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 7);
                ((LinearLayout) inflateBottomSheet2.moveLayout).setOnClickListener(menuClickListener8);
                FileMenuClickListener3 menuClickListener9 = new FileMenuClickListener3(fileListAdapter7, fileItem2, popupWindow2, 8);
                ((LinearLayout) inflateBottomSheet2.almeTixLayout).setOnClickListener(menuClickListener9);
                return;
            // Action popup for a FileListAdapter row whose views come from a ColorItemBinding. The
            // flow matches kind 3: menu-button anchor, 4-item threshold and an install or
            // open-with status row. FileSheetClickListener handles the rows.
            case 4:
                FileListAdapter fileListAdapter8 = (FileListAdapter) this.$file;
                FileItem fileItem3 = (FileItem) this.$this$runCatching;
                v4.ColorItemBinding colorItemBinding = (v4.ColorItemBinding) this.$dialog;
                NullChecks.checkParameter(fileListAdapter8, "this$0");
                NullChecks.checkParameter(colorItemBinding, "$binding");
                int[] location3 = new int[2];
                view.getLocationOnScreen(location3);
                Point point3 = new Point();
                point3.x = location3[0];
                point3.y = location3[1];
                // Only value-checked here, and it is read for mimeType and isDirectory below.
                NullChecks.checkValue(fileItem3, nullCheckMessage);
                ImageButton imageButton2 = (ImageButton) colorItemBinding.menuButton;
                NullChecks.checkValue(imageButton2, "binding.menuButton");
                Context buttonContext2 = imageButton2.getContext();
                NullChecks.checkValue(buttonContext2, "imageVew.context");
                LayoutInflater inflater3 = LayoutInflater.from(buttonContext2);
                NullChecks.checkValue(inflater3, "from(this)");
                SearchBinding inflateBottomSheet3 = SearchBinding.inflateBottomSheet(inflater3);
                NestedScrollView rootView3 = (NestedScrollView) inflateBottomSheet3.rootView;
                PopupWindow popupWindow3 = new PopupWindow(rootView3, -2, -2);
                popupWindow3.setFocusable(true);
                AsyncListDiffer differ3 = fileListAdapter8.differ;
                // Same 4-item threshold as kind 3. Lists of 4 or fewer always drop below the menu
                // button.
                if (differ3.getCurrentList().size() > 4) {
                    int indexOf3 = differ3.getCurrentList().indexOf(fileItem3);
                    Logger2 logger24 = Loggers.defaultLogger;
                    logger24.getClass();
                    Logger2.logWarn(new Object[0]);
                    if (indexOf3 < (-3)) {
                        popupWindow3.showAsDropDown(imageButton2);
                    } else {
                        popupWindow3.showAtLocation(view, 0, point3.x, point3.y);
                    }
                } else {
                    popupWindow3.showAsDropDown(imageButton2);
                }
                // An empty string stands in for a null context, as in kind 3.
                if (FileUtils2.installerMimeTypes.contains(fileItem3.mimeType)) {
                    TextView textView4 = (TextView) inflateBottomSheet3.statusText;
                    Context context3 = imageButton2.getContext();
                    String string3 = context3 != null ? context3.getString(R.string.install) : null;
                    if (string3 == null) {
                        string3 = "";
                    }
                    textView4.setText(string3);
                } else {
                    TextView textView5 = (TextView) inflateBottomSheet3.statusText;
                    Context context4 = imageButton2.getContext();
                    String string4 = context4 != null ? context4.getString(R.string.open_with) : null;
                    if (string4 == null) {
                        string4 = "";
                    }
                    textView5.setText(string4);
                }
                if (fileItem3.isDirectory) {
                    ((TextView) inflateBottomSheet3.fileInfoText).setText(imageButton2.getContext().getString(R.string.folder_info));
                    ((LinearLayout) inflateBottomSheet3.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet3.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet3.fileInfoText).setText(imageButton2.getContext().getString(R.string.file_info));
                    ((LinearLayout) inflateBottomSheet3.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet3.shareLayout).setVisibility(0);
                }
                // Nine rows with indices 0 to 8, in the same row order as kinds 2 and 3.
                FileSheetClickListener fileSheetClickListener = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 0);
                inflateBottomSheet3.selectLayout.setOnClickListener(fileSheetClickListener);
                FileSheetClickListener fileSheetClickListener2 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 1);
                ((LinearLayout) inflateBottomSheet3.shareLayout).setOnClickListener(fileSheetClickListener2);
                FileSheetClickListener fileSheetClickListener3 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 2);
                ((LinearLayout) inflateBottomSheet3.openWithLayout).setOnClickListener(fileSheetClickListener3);
                FileSheetClickListener fileSheetClickListener4 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 3);
                ((LinearLayout) inflateBottomSheet3.infoLayout).setOnClickListener(fileSheetClickListener4);
                FileSheetClickListener fileSheetClickListener5 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 4);
                ((LinearLayout) inflateBottomSheet3.renameLayout).setOnClickListener(fileSheetClickListener5);
                FileSheetClickListener fileSheetClickListener6 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 5);
                ((LinearLayout) inflateBottomSheet3.deleteLayout).setOnClickListener(fileSheetClickListener6);
                FileSheetClickListener fileSheetClickListener7 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 6);
                inflateBottomSheet3.copyLayout.setOnClickListener(fileSheetClickListener7);
                FileSheetClickListener fileSheetClickListener8 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 7);
                ((LinearLayout) inflateBottomSheet3.moveLayout).setOnClickListener(fileSheetClickListener8);
                FileSheetClickListener fileSheetClickListener9 = new FileSheetClickListener(fileListAdapter8, fileItem3, popupWindow3, 8);
                ((LinearLayout) inflateBottomSheet3.almeTixLayout).setOnClickListener(fileSheetClickListener9);
                return;
            // Action popup for a FileListAdapter4 row. It reads the list through currentList() and
            // uses the 7-item threshold with the last-visible-row test of kind 2. It has no status
            // row, and its rows get SheetActionListener indices 0 to 7.
            case 5:
                FileListAdapter4 fileListAdapter4 = (FileListAdapter4) this.$file;
                FileItem fileItem4 = (FileItem) this.$this$runCatching;
                v4.ColorItemBinding colorItemBinding2 = (v4.ColorItemBinding) this.$dialog;
                Object lock = FileListAdapter4.LOCK;
                NullChecks.checkParameter(fileListAdapter4, "this$0");
                NullChecks.checkParameter(fileItem4, "$file");
                NullChecks.checkParameter(colorItemBinding2, "$binding");
                int[] location4 = new int[2];
                view.getLocationOnScreen(location4);
                Point point4 = new Point();
                point4.x = location4[0];
                point4.y = location4[1];
                ImageButton imageButton3 = (ImageButton) colorItemBinding2.menuButton;
                NullChecks.checkValue(imageButton3, "binding.menuButton");
                Context buttonContext3 = imageButton3.getContext();
                NullChecks.checkValue(buttonContext3, "imageVew.context");
                LayoutInflater inflater4 = LayoutInflater.from(buttonContext3);
                NullChecks.checkValue(inflater4, "from(this)");
                SearchBinding inflateBottomSheet4 = SearchBinding.inflateBottomSheet(inflater4);
                NestedScrollView rootView4 = (NestedScrollView) inflateBottomSheet4.rootView;
                PopupWindow popupWindow4 = new PopupWindow(rootView4, -2, -2);
                popupWindow4.setFocusable(true);
                // currentList() is called twice, once for the size and once for the index, so both
                // reads should see the same list.
                if (fileListAdapter4.currentList().size() > 7) {
                    int indexOf4 = fileListAdapter4.currentList().indexOf(fileItem4);
                    LinearLayoutManager linearLayoutManager3 = fileListAdapter4.layoutManager;
                    if (linearLayoutManager3 != null) {
                        linearLayoutManager3.findFirstVisibleItemPosition();
                    }
                    LinearLayoutManager linearLayoutManager4 = fileListAdapter4.layoutManager;
                    // With no layout manager this is 0, so the threshold is -3 and the popup opens
                    // at the screen point, as in kind 2.
                    int visiblePosition2 = linearLayoutManager4 != null ? linearLayoutManager4.findLastVisibleItemPosition() : 0;
                    Logger2 logger25 = Loggers.defaultLogger;
                    logger25.getClass();
                    Logger2.logWarn(new Object[0]);
                    // Example: the last visible row is 20, so the threshold is 17. An item at 16
                    // drops below the menu button, and an item at 17 opens at the clicked view's
                    // screen point.
                    if (indexOf4 < visiblePosition2 - 3) {
                        popupWindow4.showAsDropDown(imageButton3);
                    } else {
                        popupWindow4.showAtLocation(view, 0, point4.x, point4.y);
                    }
                } else {
                    popupWindow4.showAsDropDown(imageButton3);
                }
                if (fileItem4.isDirectory) {
                    ((TextView) inflateBottomSheet4.fileInfoText).setText(imageButton3.getContext().getString(R.string.folder_info));
                    ((LinearLayout) inflateBottomSheet4.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet4.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet4.fileInfoText).setText(imageButton3.getContext().getString(R.string.file_info));
                    ((LinearLayout) inflateBottomSheet4.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet4.shareLayout).setVisibility(0);
                }
                // Indices 0 to 7 go to select, share, open-with, info, rename, delete, copy and
                // move, in that row order.
                SheetActionListener sheetActionListener = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 0);
                inflateBottomSheet4.selectLayout.setOnClickListener(sheetActionListener);
                SheetActionListener sheetActionListener2 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 1);
                ((LinearLayout) inflateBottomSheet4.shareLayout).setOnClickListener(sheetActionListener2);
                SheetActionListener sheetActionListener3 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 2);
                ((LinearLayout) inflateBottomSheet4.openWithLayout).setOnClickListener(sheetActionListener3);
                SheetActionListener sheetActionListener4 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 3);
                ((LinearLayout) inflateBottomSheet4.infoLayout).setOnClickListener(sheetActionListener4);
                SheetActionListener sheetActionListener5 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 4);
                ((LinearLayout) inflateBottomSheet4.renameLayout).setOnClickListener(sheetActionListener5);
                SheetActionListener sheetActionListener6 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 5);
                ((LinearLayout) inflateBottomSheet4.deleteLayout).setOnClickListener(sheetActionListener6);
                SheetActionListener sheetActionListener7 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 6);
                inflateBottomSheet4.copyLayout.setOnClickListener(sheetActionListener7);
                SheetActionListener sheetActionListener8 = new SheetActionListener(fileListAdapter4, fileItem4, popupWindow4, 7);
                ((LinearLayout) inflateBottomSheet4.moveLayout).setOnClickListener(sheetActionListener8);
                return;
            // Action popup for a FileListAdapter3 row. It combines the 4-item threshold of kinds 3
            // and 4 with the last-visible-row test of kinds 2 and 5, and it adds the install or
            // open-with status row.
            case 6:
                FileListAdapter3 fileListAdapter3 = (FileListAdapter3) this.$file;
                FileItem fileItem5 = (FileItem) this.$this$runCatching;
                v4.ColorItemBinding colorItemBinding3 = (v4.ColorItemBinding) this.$dialog;
                NullChecks.checkParameter(fileListAdapter3, "this$0");
                NullChecks.checkParameter(colorItemBinding3, "$binding");
                int[] location5 = new int[2];
                view.getLocationOnScreen(location5);
                Point point5 = new Point();
                point5.x = location5[0];
                point5.y = location5[1];
                NullChecks.checkValue(fileItem5, nullCheckMessage);
                ImageButton imageButton4 = (ImageButton) colorItemBinding3.menuButton;
                NullChecks.checkValue(imageButton4, "binding.menuButton");
                Context buttonContext4 = imageButton4.getContext();
                NullChecks.checkValue(buttonContext4, "imageVew.context");
                LayoutInflater inflater5 = LayoutInflater.from(buttonContext4);
                NullChecks.checkValue(inflater5, "from(this)");
                SearchBinding inflateBottomSheet5 = SearchBinding.inflateBottomSheet(inflater5);
                NestedScrollView rootView5 = (NestedScrollView) inflateBottomSheet5.rootView;
                PopupWindow popupWindow5 = new PopupWindow(rootView5, -2, -2);
                popupWindow5.setFocusable(true);
                AsyncListDiffer differ4 = fileListAdapter3.differ;
                if (differ4.getCurrentList().size() > 4) {
                    int indexOf5 = differ4.getCurrentList().indexOf(fileItem5);
                    LinearLayoutManager linearLayoutManager5 = fileListAdapter3.layoutManager;
                    if (linearLayoutManager5 != null) {
                        linearLayoutManager5.findFirstVisibleItemPosition();
                    }
                    LinearLayoutManager linearLayoutManager6 = fileListAdapter3.layoutManager;
                    // Example: 6 items with the last visible row at 5 gives a threshold of 2. The
                    // item at index 1 drops below the menu button, and the item at index 2 opens
                    // at the clicked view's screen point.
                    int visiblePosition3 = linearLayoutManager6 != null ? linearLayoutManager6.findLastVisibleItemPosition() : 0;
                    Logger2 logger26 = Loggers.defaultLogger;
                    logger26.getClass();
                    Logger2.logWarn(new Object[0]);
                    if (indexOf5 < visiblePosition3 - 3) {
                        popupWindow5.showAsDropDown(imageButton4);
                    } else {
                        popupWindow5.showAtLocation(view, 0, point5.x, point5.y);
                    }
                } else {
                    popupWindow5.showAsDropDown(imageButton4);
                }
                // Status label is chosen from installerMimeTypes, with an empty string when the
                // context is null.
                if (FileUtils2.installerMimeTypes.contains(fileItem5.mimeType)) {
                    TextView textView6 = (TextView) inflateBottomSheet5.statusText;
                    Context context5 = imageButton4.getContext();
                    String string5 = context5 != null ? context5.getString(R.string.install) : null;
                    if (string5 == null) {
                        string5 = "";
                    }
                    textView6.setText(string5);
                } else {
                    TextView textView7 = (TextView) inflateBottomSheet5.statusText;
                    Context context6 = imageButton4.getContext();
                    String string6 = context6 != null ? context6.getString(R.string.open_with) : null;
                    if (string6 == null) {
                        string6 = "";
                    }
                    textView7.setText(string6);
                }
                if (fileItem5.isDirectory) {
                    ((TextView) inflateBottomSheet5.fileInfoText).setText(imageButton4.getContext().getString(R.string.folder_info));
                    ((LinearLayout) inflateBottomSheet5.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet5.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet5.fileInfoText).setText(imageButton4.getContext().getString(R.string.file_info));
                    ((LinearLayout) inflateBottomSheet5.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet5.shareLayout).setVisibility(0);
                }
                // Nine FragmentClickListener instances with indices 0 to 8, in the same row order
                // as kinds 2 to 4.
                FragmentClickListener fragmentClickListener = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 0);
                inflateBottomSheet5.selectLayout.setOnClickListener(fragmentClickListener);
                FragmentClickListener fragmentClickListener2 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 1);
                ((LinearLayout) inflateBottomSheet5.shareLayout).setOnClickListener(fragmentClickListener2);
                FragmentClickListener fragmentClickListener3 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 2);
                ((LinearLayout) inflateBottomSheet5.openWithLayout).setOnClickListener(fragmentClickListener3);
                FragmentClickListener fragmentClickListener4 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 3);
                ((LinearLayout) inflateBottomSheet5.infoLayout).setOnClickListener(fragmentClickListener4);
                FragmentClickListener fragmentClickListener5 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 4);
                ((LinearLayout) inflateBottomSheet5.renameLayout).setOnClickListener(fragmentClickListener5);
                FragmentClickListener fragmentClickListener6 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 5);
                ((LinearLayout) inflateBottomSheet5.deleteLayout).setOnClickListener(fragmentClickListener6);
                FragmentClickListener fragmentClickListener7 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 6);
                inflateBottomSheet5.copyLayout.setOnClickListener(fragmentClickListener7);
                FragmentClickListener fragmentClickListener8 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 7);
                ((LinearLayout) inflateBottomSheet5.moveLayout).setOnClickListener(fragmentClickListener8);
                FragmentClickListener fragmentClickListener9 = new FragmentClickListener(fileListAdapter3, fileItem5, popupWindow5, 8);
                ((LinearLayout) inflateBottomSheet5.almeTixLayout).setOnClickListener(fragmentClickListener9);
                return;
            // Action popup for a FileListAdapter5 row. The item comes through a Ref.ObjectRef that
            // is read when the click happens, so the popup uses whatever item the row holds at tap
            // time, not at the time the listener was made.
            case 7:
                FileListAdapter5 fileListAdapter5 = (FileListAdapter5) this.$file;
                View itemLayout = (View) this.$this$runCatching;
                Ref.ObjectRef fileHolder = (Ref.ObjectRef) this.$dialog;
                Object payloadSelection = FileListAdapter5.PAYLOAD_SELECTION;
                NullChecks.checkParameter(fileListAdapter5, "this$0");
                NullChecks.checkParameter(itemLayout, "$this_apply");
                NullChecks.checkParameter(fileHolder, "$file");
                int[] location6 = new int[2];
                view.getLocationOnScreen(location6);
                Point point6 = new Point();
                point6.x = location6[0];
                point6.y = location6[1];
                // Strings come from the context of the row's idItemMenu button, while inflation
                // below uses the clicked view's context. findViewById returns null if the row has
                // no such view, and the getContext call would then throw.
                Context context7 = ((ImageButton) itemLayout.findViewById(R.id.idItemMenu)).getContext();
                NullChecks.checkValue(context7, "idItemMenu.context");
                // Read on click and cast to FileItem. Its mimeType and isDirectory are used below.
                FileItem fileItem6 = (FileItem) fileHolder.element;
                Context viewContext2 = view.getContext();
                NullChecks.checkValue(viewContext2, "view.context");
                LayoutInflater inflater6 = LayoutInflater.from(viewContext2);
                NullChecks.checkValue(inflater6, "from(this)");
                SearchBinding inflateBottomSheet6 = SearchBinding.inflateBottomSheet(inflater6);
                NestedScrollView rootView6 = (NestedScrollView) inflateBottomSheet6.rootView;
                PopupWindow popupWindow6 = new PopupWindow(rootView6, -2, -2);
                popupWindow6.setFocusable(true);
                // This branch uses the adapter's own items list with the 7-item threshold.
                if (fileListAdapter5.items.size() > 7) {
                    int indexOf6 = fileListAdapter5.items.indexOf(fileItem6);
                    RecyclerView recyclerView = fileListAdapter5.recyclerView;
                    // The layout manager is read from the RecyclerView on each click. Anything
                    // that is not a LinearLayoutManager or a subclass of it counts as absent,
                    // which makes the last visible position 0.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        layoutManager = null;
                    }
                    LinearLayoutManager linearLayoutManager7 = (LinearLayoutManager) layoutManager;
                    if (linearLayoutManager7 != null) {
                        linearLayoutManager7.findFirstVisibleItemPosition();
                    }
                    RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                    if (!(layoutManager2 instanceof LinearLayoutManager)) {
                        layoutManager2 = null;
                    }
                    LinearLayoutManager linearLayoutManager8 = (LinearLayoutManager) layoutManager2;
                    int visiblePosition4 = linearLayoutManager8 != null ? linearLayoutManager8.findLastVisibleItemPosition() : 0;
                    Logger2 logger27 = Loggers.defaultLogger;
                    logger27.getClass();
                    Logger2.logWarn(new Object[0]);
                    // Example: the last visible row is 15, so the threshold is 12. An item at
                    // index 11 drops below the clicked view, and an item at 12 opens at its screen
                    // point.
                    if (indexOf6 < visiblePosition4 - 3) {
                        popupWindow6.showAsDropDown(view);
                    } else {
                        popupWindow6.showAtLocation(view, 0, point6.x, point6.y);
                    }
                } else {
                    popupWindow6.showAsDropDown(view);
                }
                // Strings here come straight from the button's context, with no empty-string
                // fallback.
                if (FileUtils2.installerMimeTypes.contains(fileItem6.mimeType)) {
                    ((TextView) inflateBottomSheet6.statusText).setText(context7.getString(R.string.install));
                } else {
                    ((TextView) inflateBottomSheet6.statusText).setText(context7.getString(R.string.open_with));
                }
                if (fileItem6.isDirectory) {
                    ((TextView) inflateBottomSheet6.fileInfoText).setText(context7.getString(R.string.folder_info));
                    ((LinearLayout) inflateBottomSheet6.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet6.shareLayout).setVisibility(8);
                } else {
                    ((TextView) inflateBottomSheet6.fileInfoText).setText(context7.getString(R.string.file_info));
                    ((LinearLayout) inflateBottomSheet6.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet6.shareLayout).setVisibility(0);
                }
                // When listReady is true, rename, delete, copy and move are hidden, leaving
                // select, share, open-with, info and the almeTix row, while share and open-with
                // may still be hidden for a folder. When it is false, all four are shown.
                if (fileListAdapter5.listReady) {
                    ((LinearLayout) inflateBottomSheet6.renameLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet6.deleteLayout).setVisibility(8);
                    inflateBottomSheet6.copyLayout.setVisibility(8);
                    ((LinearLayout) inflateBottomSheet6.moveLayout).setVisibility(8);
                } else {
                    ((LinearLayout) inflateBottomSheet6.renameLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet6.deleteLayout).setVisibility(0);
                    inflateBottomSheet6.copyLayout.setVisibility(0);
                    ((LinearLayout) inflateBottomSheet6.moveLayout).setVisibility(0);
                }
                // FileMenuClickListener has its own index order: 2 is move, 3 is open-with and 6
                // is info, unlike the other adapters.
                FileMenuClickListener fileActionClickListener = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 0);
                inflateBottomSheet6.selectLayout.setOnClickListener(fileActionClickListener);
                FileMenuClickListener fileActionClickListener2 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 1);
                ((LinearLayout) inflateBottomSheet6.shareLayout).setOnClickListener(fileActionClickListener2);
                FileMenuClickListener fileActionClickListener3 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 2);
                ((LinearLayout) inflateBottomSheet6.moveLayout).setOnClickListener(fileActionClickListener3);
                FileMenuClickListener fileActionClickListener4 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 3);
                ((LinearLayout) inflateBottomSheet6.openWithLayout).setOnClickListener(fileActionClickListener4);
                FileMenuClickListener fileActionClickListener5 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 4);
                ((LinearLayout) inflateBottomSheet6.renameLayout).setOnClickListener(fileActionClickListener5);
                FileMenuClickListener fileActionClickListener6 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 5);
                ((LinearLayout) inflateBottomSheet6.deleteLayout).setOnClickListener(fileActionClickListener6);
                FileMenuClickListener fileActionClickListener7 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 6);
                ((LinearLayout) inflateBottomSheet6.infoLayout).setOnClickListener(fileActionClickListener7);
                FileMenuClickListener fileActionClickListener8 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 7);
                inflateBottomSheet6.copyLayout.setOnClickListener(fileActionClickListener8);
                FileMenuClickListener fileActionClickListener9 = new FileMenuClickListener(fileListAdapter5, fileItem6, popupWindow6, 8);
                ((LinearLayout) inflateBottomSheet6.almeTixLayout).setOnClickListener(fileActionClickListener9);
                return;
            // Continue button of a storage permission dialog. It sets the captured BooleanRef to
            // true, which the code that built the listener can read later, then requests the
            // permission and cancels the dialog.
            case 8:
                Ref.BooleanRef isFromContinue = (Ref.BooleanRef) this.$file;
                Context context8 = (Context) this.$this$runCatching;
                Dialog dialog = (AlertDialog) this.$dialog;
                Handler handler = FileUtils2.handler;
                NullChecks.checkParameter(isFromContinue, "$isFromContinue");
                NullChecks.checkParameter(context8, "$context");
                NullChecks.checkParameter(dialog, "$b");
                isFromContinue.element = true;
                // The context is cast to Activity, so this kind must be built with an Activity
                // context. Any other context throws ClassCastException here, after the flag is
                // already set and before the dialog is cancelled.
                FileUtils2.requestStoragePermission((android.app.Activity) context8);
                // cancel rather than dismiss, so any cancel listener registered on the dialog also
                // runs, followed by the dismissal.
                dialog.cancel();
                return;
            // Info row of the video player's bottom sheet. It stores the item, opens one of two
            // paths depending on the activity's type extra, and always closes the popup.
            case 9:
                FileItem fileItem7 = (FileItem) this.$file;
                VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal = (VideoPlayerViewPagerActivityInternal) this.$this$runCatching;
                PopupWindow popupWindow7 = (PopupWindow) this.$dialog;
                int defaultMode = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                NullChecks.checkParameter(fileItem7, "$fileItem");
                NullChecks.checkParameter(videoPlayerViewPagerActivityInternal, "this$0");
                NullChecks.checkParameter(popupWindow7, "$bottomSheetDialog");
                // The item is passed through the static field m3_2.f, not through intent extras.
                // It is written before either path starts anything.
                m3_2.f = fileItem7;
                // If hasTypeExtra is true, ItemInfoActivity opens with is_from_secure set to true.
                // Otherwise the activity is handed to c_2.c0.
                if (videoPlayerViewPagerActivityInternal.hasTypeExtra()) {
                    Boolean fromSecure = Boolean.TRUE;
                    Intent intent = new Intent(videoPlayerViewPagerActivityInternal, ItemInfoActivity.class);
                    intent.putExtra("is_from_secure", fromSecure);
                    videoPlayerViewPagerActivityInternal.startActivity(intent);
                } else {
                    com.bumptech.glide.c_2.c0(videoPlayerViewPagerActivityInternal);
                }
                // The popup closes on both paths, after the next screen has been requested.
                popupWindow7.dismiss();
                return;
            // Select-all toggle for MediaListFragment, run from its bottom-sheet popup.
            case 10:
                MediaListFragment mediaListFragment = (MediaListFragment) this.$file;
                List list = (List) this.$this$runCatching;
                PopupWindow popupWindow8 = (PopupWindow) this.$dialog;
                int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
                NullChecks.checkParameter(mediaListFragment, "this$0");
                NullChecks.checkParameter(list, "$selectableItems");
                NullChecks.checkParameter(popupWindow8, "$bottomSheetDialog");
                // The comparison is by count only. With 10 selectable items and 10 selected, the
                // tap clears the selection. With 9 selected it selects all. A null selection set
                // also selects all.
                Set set = mediaListFragment.getAdapter().selectedItems;
                // Everything selected already: clear; otherwise select all
                if (set != null && set.size() == list.size()) {
                    mediaListFragment.getAdapter().clearSelection();
                } else {
                    mediaListFragment.getAdapter().selectAll();
                }
                // Closed after the selection change, whichever way the toggle went.
                popupWindow8.dismiss();
                return;
            // Drive button on HomeFragment. Offline, it passes the no-internet string to c_2.e0.
            // With no account it starts sign-in. Otherwise it opens DriveLandingActivity.
            case 11:
                Fragment fragment = (HomeFragment) this.$file;
                GoogleSignInHelper googleSignInHelper = (GoogleSignInHelper) this.$this$runCatching;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.$dialog;
                int initialState = HomeFragment.INITIAL_STATE;
                NullChecks.checkParameter(fragment, "this$0");
                NullChecks.checkParameter(googleSignInHelper, "$signIn");
                NullChecks.checkParameter(launcher, "$launcher");
                FragmentActivity activity = fragment.getActivity();
                // The network check only runs while the fragment has an activity. With none, the
                // check is skipped and the account test below runs instead.
                if (activity != null && !ErrorLogger.isNetworkAvailable(activity)) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        String string7 = fragment.getString(R.string.no_internet_toast);
                        NullChecks.checkValue(string7, "getString(R.string.no_internet_toast)");
                        com.bumptech.glide.c_2.e0(activity2, string7);
                        return;
                    }
                    return;
                } else if (googleSignInHelper.accountFlow.getValue() == null) {
                    launcher.launch(googleSignInHelper.createSignInClient());
                    return;
                } else {
                    Context context9 = fragment.getActivity();
                    // A detached fragment returns no activity, and then nothing opens.
                    if (context9 != null) {
                        Intent intent2 = new Intent(context9, DriveLandingActivity.class);
                        intent2.addFlags(603979776);
                        context9.startActivity(intent2);
                        return;
                    }
                    return;
                }
            // Every kind value not matched above ends here. It is the select-all toggle for
            // FileListFragment and behaves like kind 10.
            default:
                FileListFragment fileListFragment = (FileListFragment) this.$file;
                List list2 = (List) this.$this$runCatching;
                PopupWindow popupWindow9 = (PopupWindow) this.$dialog;
                int initialIndex = FileListFragment.INITIAL_INDEX;
                NullChecks.checkParameter(fileListFragment, "this$0");
                NullChecks.checkParameter(list2, "$selectableItems");
                NullChecks.checkParameter(popupWindow9, "$bottomSheetDialog");
                Set set2 = fileListFragment.getAdapter().selectedItems;
                // Same count comparison as kind 10: a selected count equal to the selectable list
                // size clears the selection, and anything else, including a null set, selects all.
                if (set2 != null && set2.size() == list2.size()) {
                    fileListFragment.getAdapter().clearSelection();
                } else {
                    fileListFragment.getAdapter().selectAll();
                }
                // The popup closes after the selection change, on both paths.
                popupWindow9.dismiss();
                return;
        }
    }
}
