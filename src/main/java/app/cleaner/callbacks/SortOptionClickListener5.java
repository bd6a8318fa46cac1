/*
 * Click handler for one row of the storage screen's sort bottom sheet, with sortOrder fixed at
 * construction. onClick sets the selected flag on all six text labels and all six icons so that
 * only the pair for this order is on. It then writes the order into the IntRef, passes the same
 * number to the activity's applyTabState and dismisses the dialog. Going by the view ids, orders 0
 * to 5 are newest date, oldest date, largest, smallest, name A to Z and name Z to A. Any order
 * above 4 or below 0 is treated as 5.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

// Marks the chosen sort option as selected in the bottom sheet, applies it and closes the sheet
public final class SortOptionClickListener5 implements View.OnClickListener {
    /**
     * Receives applyTabState with the chosen number on every click.
     */
    public final StorageDataActivity storageActivity;
    /**
     * Holder whose element is overwritten with a value from 0 to 5 on each click, so code holding
     * the same reference can read the last choice after the sheet closes.
     */
    public final kotlin.jvm.internal.Ref.IntRef sortOptionHolder;
    /**
     * Selects the switch branch. For example, 2 selects the largest-first pair and stores 2, while
     * 7 or -1 reaches the default and stores 5.
     */
    public final int sortOrder;
    /**
     * Root view of the sheet; all twelve label and icon ids are looked up in it on every click.
     */
    public final View bottomSheetView;
    /**
     * Dismissed as the last step of every branch, after the flags, holder and activity are
     * updated.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    /**
     * Parameters come in a different order from the fields: view, holder, activity, dialog, then
     * order.
     */
    public SortOptionClickListener5(View view, kotlin.jvm.internal.Ref.IntRef holder, StorageDataActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int order) {
        this.sortOrder = order;
        this.bottomSheetView = view;
        this.sortOptionHolder = holder;
        this.storageActivity = activity;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals before the switch; the dialog is held as an
        // AppCompatDialog, which is enough for dismiss.
        int sortOrder = this.sortOrder;
        androidx.appcompat.app.AppCompatDialog bottomSheetDialog = this.bottomSheetDialog;
        StorageDataActivity storageActivity = this.storageActivity;
        kotlin.jvm.internal.Ref.IntRef sortOptionHolder = this.sortOptionHolder;
        View bottomSheetView = this.bottomSheetView;
        // Every branch writes all twelve flags, so whatever pair was selected before is cleared
        // without tracking it. If any id is absent from bottomSheetView, findViewById returns null
        // and setSelected throws NullPointerException.
        switch (sortOrder) {
            // Order 0: the newest-date-first label and icon are selected, and the oldest, largest,
            // smallest and both name pairs are cleared.
            case 0:

                int number = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(true);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(true);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);

                // The holder and applyTabState always get the same number as the branch's
                // highlighted pair, so the stored choice matches the row shown as selected.
                sortOptionHolder.element = 0;
                storageActivity.applyTabState(0);
                // Dismissing comes after the updates. The selected flags stay on bottomSheetView,
                // so that view still shows this choice if it is displayed again.
                bottomSheetDialog.dismiss();
                // Each branch returns at once, so no branch runs on into the next one's flag
                // writes.
                return;
            // Order 1: the oldest-date-first label and icon are selected and the other five pairs
            // cleared; holder and activity receive 1.
            case 1:

                int number1 = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(true);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(true);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);

                sortOptionHolder.element = 1;
                storageActivity.applyTabState(1);
                bottomSheetDialog.dismiss();
                return;
            // Order 2: the largest-first label and icon are selected, and the newest, oldest,
            // smallest and both name pairs are cleared; holder and activity receive 2.
            case 2:

                int number2 = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(true);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(true);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);

                sortOptionHolder.element = 2;
                storageActivity.applyTabState(2);
                bottomSheetDialog.dismiss();
                return;
            // Order 3: the smallest-first label and icon are selected and the other five pairs
            // cleared; holder and activity receive 3.
            case 3:

                int number3 = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(true);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(true);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);

                sortOptionHolder.element = 3;
                storageActivity.applyTabState(3);
                bottomSheetDialog.dismiss();
                return;
            // Order 4: the name A-to-Z label and icon are selected, and the date, size and Z-to-A
            // pairs are cleared; holder and activity receive 4.
            case 4:

                int number4 = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(true);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(true);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);

                sortOptionHolder.element = 4;
                storageActivity.applyTabState(4);
                bottomSheetDialog.dismiss();
                return;
            // Catches 5 and every value outside 0 to 4. Name Z to A is selected and 5 is stored,
            // so an out-of-range order such as 9 still leaves the holder within 0 to 5.
            default:

                int number5 = StorageDataActivity.DEFAULT_TAB;
                q8.a_2.r(bottomSheetView, "$bottomSheetView");
                q8.a_2.r(sortOptionHolder, "$id");
                q8.a_2.r(storageActivity, "this$0");
                q8.a_2.r(bottomSheetDialog, "$bottomSheetDialog");

                ((TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(true);

                ((ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(true);

                sortOptionHolder.element = 5;
                storageActivity.applyTabState(5);
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
