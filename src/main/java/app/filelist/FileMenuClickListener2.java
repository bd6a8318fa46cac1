/*
 * Handles taps on rows of RecentFilesAdapter2. Type 0 builds a popup menu for the file and wires
 * each entry to a RecentsMenuClickListener with its own action number. Type 1 toggles the file's
 * selection, and any other type opens the file through RecentsActivity when nothing is selected
 * and toggles it otherwise.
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

import bls.filesmanager.easy.R;

import app.fileitem.FileItem;
import app.util3.FileUtils2;
import popup.PopupMenuBinding;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class FileMenuClickListener2 implements View.OnClickListener {
    public final int type;
    public final RecentFilesAdapter2 adapter;
    public final FileItem file;

    public FileMenuClickListener2(RecentFilesAdapter2 adapter, FileItem file, int type) {
        this.type = type;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        FileItem file = this.file;
        RecentFilesAdapter2 adapter = this.adapter;
        switch (i) {
            case 0:
                // The view's screen position is taken first because showAtLocation below places
                // the popup by absolute screen coordinates.
                final int[] iArr = new int[2];
                v.getLocationOnScreen(iArr);
                final Point point = new Point();
                point.x = iArr[0];
                point.y = iArr[1];
                Context context = v.getContext();
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                final PopupMenuBinding popupMenuBindingB = PopupMenuBinding.inflate(layoutInflaterFrom);
                final NestedScrollView root = (NestedScrollView) popupMenuBindingB.root;

                // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the
                // menu.
                final PopupWindow popupWindow = new PopupWindow(root, -2, -2);
                // A focusable popup takes input focus while it is shown.
                popupWindow.setFocusable(true);
                androidx.recyclerview.widget.AsyncListDiffer hVar = adapter.differ;
                // For lists of more than 7 items the popup is placed at the tapped view's own
                // top-left corner; shorter lists drop it below the view.
                if (hVar.getCurrentList().size() > 7) {
                    int iIndexOf = hVar.getCurrentList().indexOf(file);
                    Object[] objArr = new Object[0];
                    app.logging.Logger2.logDebug(objArr);
                    if (iIndexOf < -3) {
                        popupWindow.showAsDropDown(v);
                    } else {
                        // Gravity 0 means the x and y are used as given, measured from the
                        // screen's top-left.
                        popupWindow.showAtLocation(v, 0, point.x, point.y);
                    }
                } else {
                    popupWindow.showAsDropDown(v);
                }
                TextView textView = (TextView) popupMenuBindingB.openWithText;

                // Files whose mime type is in the installer set get the install label instead of
                // open with; a missing context leaves the label empty.
                if (FileUtils2.installerMimeTypes.contains(file.mimeType)) {
                    Context context2 = v.getContext();

                    String strString = context2 != null ? context2.getString(R.string.install) : null;
                    if (strString == null) {
                        strString = "";
                    }
                    textView.setText(strString);
                } else {
                    Context context3 = v.getContext();

                    String strString2 = context3 != null ? context3.getString(R.string.open_with) : null;
                    if (strString2 == null) {
                        strString2 = "";
                    }
                    textView.setText(strString2);
                }
                // Folders show the folder info label and hide share and open with; only files make
                // those two entries visible.
                if (file.isDirectory) {
                    Context context4 = v.getContext();

                    ((TextView) popupMenuBindingB.infoText).setText(context4 != null ? context4.getString(R.string.folder_info) : null);
                    ((LinearLayout) popupMenuBindingB.shareItem).setVisibility(8);
                    ((LinearLayout) popupMenuBindingB.openWithItem).setVisibility(8);
                } else {
                    Context context5 = v.getContext();

                    ((TextView) popupMenuBindingB.infoText).setText(context5 != null ? context5.getString(R.string.file_info) : null);
                    ((LinearLayout) popupMenuBindingB.shareItem).setVisibility(0);
                    ((LinearLayout) popupMenuBindingB.openWithItem).setVisibility(0);
                }
                // Each menu entry gets its own listener with the same adapter, file and popup; the
                // last argument numbers the action, 0 for open through 8 for favorite.
                RecentsMenuClickListener recentsMenuClickListener = new RecentsMenuClickListener(adapter, file, popupWindow, 0);
                popupMenuBindingB.openItem.setOnClickListener(recentsMenuClickListener);
                ((LinearLayout) popupMenuBindingB.openWithItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 1));
                ((LinearLayout) popupMenuBindingB.shareItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 2));
                ((LinearLayout) popupMenuBindingB.renameItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 3));
                ((LinearLayout) popupMenuBindingB.copyItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 4));
                ((LinearLayout) popupMenuBindingB.moveItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 5));
                RecentsMenuClickListener recentsMenuClickListener22 = new RecentsMenuClickListener(adapter, file, popupWindow, 6);
                popupMenuBindingB.deleteItem.setOnClickListener(recentsMenuClickListener22);
                ((LinearLayout) popupMenuBindingB.infoItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 7));
                ((LinearLayout) popupMenuBindingB.favoriteItem).setOnClickListener(new RecentsMenuClickListener(adapter, file, popupWindow, 8));
                return;
            case 1:
                // Toggles without checking the selection, so this type can start a selection from
                // nothing.
                adapter.toggleSelection(file);
                return;
            default:
                // An empty selection makes the tap open the file; otherwise it changes the
                // selection.
                if (adapter.selected.isEmpty()) {
                    ((RecentsActivity) adapter.listener).openFile(file);
                    return;
                } else {
                    adapter.toggleSelection(file);
                    return;
                }
        }
    }
}
