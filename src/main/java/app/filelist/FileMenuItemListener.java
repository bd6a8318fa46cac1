/*
 * Runs one popup-menu action for a file in FileListAdapter6 and then dismisses the popup that
 * holds the menu row. The action code, set by FileActionClickListener2 when it builds the menu,
 * picks the branch. Code 0 enters selection mode if needed and toggles the file. Every other code
 * casts the owner's listener to TrashItemsActivity and calls getClass on it before dismissing.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import app.fileitem.FileItem;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

public final class FileMenuItemListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 have their own cases; any other value, 7 included, takes the default branch.
     */
    public final int action;
    public final FileListAdapter6 owner;
    public final FileItem file;
    public final PopupWindow popupWindow;

    public FileMenuItemListener(FileListAdapter6 owner, FileItem file, PopupWindow popupWindow, int action) {
        this.action = action;
        this.owner = owner;
        this.file = file;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PopupWindow popupWindow = this.popupWindow;
        FileItem file = this.file;
        FileListAdapter6 owner = this.owner;
        switch (i) {
            case 0:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                // Switching into selection mode rebinds every row through notifyDataSetChanged,
                // and the toggle that follows adds or removes this file. Choosing select from the
                // menu therefore both enters the mode and marks the file.
                if (q8.a_2.b(owner.selectionMode, Boolean.FALSE)) {
                    owner.selectionMode = Boolean.TRUE;
                    owner.notifyDataSetChanged();
                }
                owner.toggleSelection(file);
                // Dismissal comes last in every branch, so the popup closes only after the owner's
                // state has been changed.
                popupWindow.dismiss();
                return;
            case 1:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            case 2:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            case 3:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            case 4:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            case 5:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            case 6:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
            default:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                ((TrashItemsActivity) owner.listener).getClass();
                popupWindow.dismiss();
                return;
        }
    }
}
