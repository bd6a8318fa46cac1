/*
 * Handles clicks on rows of FileListAdapter6, and actionType picks the behaviour. 0 opens a popup
 * menu for the file, 1 toggles the file's selection, and any other value toggles it only while the
 * owner already has a selection. The popup is built from SearchBinding, and its labels depend on
 * the file's mime type and directory flag. Each menu row gets its own FileMenuItemListener
 * carrying the same owner, file and popup plus an action code, so that listener can act and then
 * dismiss the popup.
 */
package app.filelist;


import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import bls.filesmanager.easy.R;

import app.util3.FileUtils2;

import app.binding.SearchBinding;

import app.logging.Logger2;
import app.logging.Loggers;

import app.fileitem.FileItem;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

public final class FileActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value.
     */
    public final int actionType;
    public final FileListAdapter6 owner;
    public final FileItem file;

    public FileActionClickListener2(FileListAdapter6 owner, FileItem file, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        FileItem file = this.file;
        FileListAdapter6 owner = this.owner;
        String ownerName = "this$0";
        switch (i) {
            case 0:
                q8.a_2.r(owner, ownerName);
                q8.a_2.r(file, "$file");
                // The clicked view's screen coordinates are taken first so the popup can be placed
                // at that point when showAsDropDown is not used.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];
                Context context = view.getContext();
                q8.a_2.q(context, "view.context");
                LayoutInflater inflater = LayoutInflater.from(context);
                q8.a_2.q(inflater, "from(context)");
                SearchBinding inflateBottomSheet = SearchBinding.inflateBottomSheet(inflater);
                NestedScrollView nestedScrollView = (NestedScrollView) inflateBottomSheet.rootView;
                // -2 is WRAP_CONTENT for width and height, so the popup takes its content's size;
                // setFocusable lets it take input focus.
                PopupWindow popupWindow = new PopupWindow(nestedScrollView, -2, -2);
                popupWindow.setFocusable(true);
                androidx.recyclerview.widget.AsyncListDiffer differ = owner.differ;
                // Placement is only worked out when the differ holds more than 7 items; shorter
                // lists always drop the popup below the view.
                if (differ.getCurrentList().size() > 7) {
                    int indexOf = differ.getCurrentList().indexOf(file);
                    LinearLayoutManager linearLayoutManager = owner.layoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    LinearLayoutManager linearLayoutManager2 = owner.layoutManager;
                    // With no layout manager lastPosition is 0, so indexOf < -3 fails for any
                    // index and the popup opens at the captured point. Example: if lastPosition is
                    // 20, an item at index 16 drops down, while index 17 or above opens at the
                    // point.
                    int lastPosition = linearLayoutManager2 != null ? linearLayoutManager2.findLastVisibleItemPosition() : 0;
                    Logger2 logger2 = Loggers.defaultLogger;
                    Object[] logArgs = new Object[0];
                    logger2.getClass();
                    Logger2.logWarn(logArgs);
                    // Items close to the end of the list open the popup at the item's own position
                    if (indexOf < lastPosition - 3) {
                        popupWindow.showAsDropDown(view);
                    } else {
                        popupWindow.showAtLocation(view, 0, point.x, point.y);
                    }
                } else {
                    popupWindow.showAsDropDown(view);
                }
                // Types in FileUtils2.installerMimeTypes get the install label and every other
                // type gets open_with; a null context leaves an empty label rather than null.
                if (FileUtils2.installerMimeTypes.contains(file.mimeType)) {
                    TextView textView = (TextView) inflateBottomSheet.statusText;
                    Context context2 = view.getContext();
                    String string = context2 != null ? context2.getString(R.string.install) : null;
                    if (string == null) {
                        string = "";
                    }
                    textView.setText(string);
                } else {
                    TextView textView2 = (TextView) inflateBottomSheet.statusText;
                    Context context3 = view.getContext();
                    String string2 = context3 != null ? context3.getString(R.string.open_with) : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    textView2.setText(string2);
                }
                // Folders get folder_info and hide the open-with and share rows (8 is GONE); files
                // get file_info and show both rows (0 is VISIBLE). Unlike the status label, a null
                // context here passes null to setText.
                if (file.isDirectory) {
                    TextView textView3 = (TextView) inflateBottomSheet.fileInfoText;
                    Context context4 = view.getContext();
                    textView3.setText(context4 != null ? context4.getString(R.string.folder_info) : null);
                    ((LinearLayout) inflateBottomSheet.openWithLayout).setVisibility(8);
                    ((LinearLayout) inflateBottomSheet.shareLayout).setVisibility(8);
                } else {
                    TextView textView4 = (TextView) inflateBottomSheet.fileInfoText;
                    Context context5 = view.getContext();
                    textView4.setText(context5 != null ? context5.getString(R.string.file_info) : null);
                    ((LinearLayout) inflateBottomSheet.openWithLayout).setVisibility(0);
                    ((LinearLayout) inflateBottomSheet.shareLayout).setVisibility(0);
                }
                // Codes 0 to 7 go to the select, share, open-with, info, rename, delete, copy and
                // move rows in that order, and FileMenuItemListener switches on these same
                // numbers, so the two must change together.
                FileMenuItemListener fileMenuItemListener = new FileMenuItemListener(owner, file, popupWindow, 0);
                inflateBottomSheet.selectLayout.setOnClickListener(fileMenuItemListener);
                ((LinearLayout) inflateBottomSheet.shareLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 1));
                ((LinearLayout) inflateBottomSheet.openWithLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 2));
                ((LinearLayout) inflateBottomSheet.infoLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 3));
                ((LinearLayout) inflateBottomSheet.renameLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 4));
                ((LinearLayout) inflateBottomSheet.deleteLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 5));
                FileMenuItemListener fileMenuItemListener2 = new FileMenuItemListener(owner, file, popupWindow, 6);
                inflateBottomSheet.copyLayout.setOnClickListener(fileMenuItemListener2);
                ((LinearLayout) inflateBottomSheet.moveLayout).setOnClickListener(new FileMenuItemListener(owner, file, popupWindow, 7));
                return;
            case 1:
                q8.a_2.r(owner, ownerName);
                q8.a_2.r(file, "$file");
                // Case 1 toggles whether or not a selection already exists.
                owner.toggleSelection(file);
                return;
            default:
                q8.a_2.r(owner, ownerName);
                q8.a_2.r(file, "$file");
                // With nothing selected, a click does not start a selection; once at least one
                // file is selected, each click adds or removes this file.
                if (owner.selection.isEmpty()) {
                    ((TrashItemsActivity) owner.listener).getClass();
                } else {
                    owner.toggleSelection(file);
                }
                return;
        }
    }
}
