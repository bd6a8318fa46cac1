/*
 * Closes a bottom sheet when one of its options is tapped, with the option picked by an integer
 * fixed at construction. onClick switches on that integer, reads a static int from the screen
 * class the option belongs to, passes the dialog to a_2.r with a label, and then dismisses the
 * dialog. The listener holds only the dialog and the integer, so each instance serves one option
 * and one view.
 */
package app.dispatch;

import elvibex.filereader.office.pdf.word.ConvertToPdfActivity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

import q8.a_2;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 11 have their own cases and every other
     * value falls to the default branch.
     */
    public final int action;
    /**
     * The sheet this listener closes; the constructor stores it without a null check.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
    }

    // Each action reads a static field of its screen, then dismisses the bottom sheet.
    @Override
    public final void onClick(View view) {
        // Branches differ only in which screen class is read: 1 and 2 share AllDocumentsActivity,
        // 3 and 4 AppsManagerActivity, 5 and 6 DownloadsAudiosActivity, 7 and 8
        // ImagesVideosActivity, 9 and 10 StorageActivity, and 11 shares StorageDataActivity with
        // the default branch.
        switch (this.action) {
            case 0: {
                int convertIndex = ConvertToPdfActivity.convertIndex;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int tabIndex = AppsManagerActivity.DEFAULT_TAB_INDEX;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int tabIndex = AppsManagerActivity.DEFAULT_TAB_INDEX;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int zero = DownloadsAudiosActivity.ZERO;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int zero = DownloadsAudiosActivity.ZERO;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int noFlag = ImagesVideosActivity.NO_FLAG;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int noFlag = ImagesVideosActivity.NO_FLAG;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int initialValue = StorageActivity.initialValue;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 10: {
                int initialValue = StorageActivity.initialValue;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int defaultTab = StorageDataActivity.DEFAULT_TAB;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            // Reached for 12 and for any value outside 0 to 11, including negatives, so an
            // unexpected action still dismisses the sheet.
            default: {
                int defaultTab = StorageDataActivity.DEFAULT_TAB;
                a_2.r(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
        }
    }
}
