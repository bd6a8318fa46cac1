/*
 * Handles a tap on one entry of a sort bottom sheet, where the sortOption index fixed at
 * construction decides which of six text/icon pairs is marked selected. After updating the views,
 * onClick stores the index in sortState, hands it to activity.applySortSelection and dismisses the
 * dialog, in that order. Indexes map as 0 newest date, 1 oldest date, 2 largest, 3 smallest, 4
 * name A to Z, and 5 or any other value name Z to A.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

import android.app.Dialog;

import checks.NullChecks;

import reflection.IntRef;

/**
 * Each branch of onClick sets the selected state of all twelve views. Afterwards exactly one text
 * view and one icon are selected, whatever was selected before the tap.
 */
public final class SortOptionClickListener3 implements View.OnClickListener {

    /**
     * Root of the sheet. It must contain all twelve ids looked up in onClick: findViewById returns
     * null for a missing id, and the setSelected call on that null then throws
     * NullPointerException.
     */
    public final View bottomSheetView;
    /**
     * Mutable holder that receives the chosen index. Any code holding the same IntRef can read the
     * latest choice after the sheet closes.
     */
    public final IntRef sortState;
    /**
     * Receives the index through applySortSelection, only after the sheet views have been updated.
     */
    public final ImagesVideosActivity activity;
    /**
     * Dismissed as the last step of every branch, after the selection has been applied.
     */
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * Values 0 to 4 have their own case. Every other value, including negatives, falls to the
     * default Z to A branch.
     */
    public final int sortOption;

    /**
     * Stores the option index and the four collaborators without checking them here.
     */
    public SortOptionClickListener3(View view, IntRef ref, ImagesVideosActivity activity, BottomSheetDialog dialog, int i) {
        this.sortOption = i;
        this.bottomSheetView = view;
        this.sortState = ref;
        this.activity = activity;
        this.bottomSheetDialog = dialog;
    }

    /**
     * The clicked view argument is ignored and only the fields are used, so the listener behaves
     * the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        int i = ImagesVideosActivity.NO_FLAG;
        View view2 = this.bottomSheetView;
        IntRef sortState = this.sortState;
        ImagesVideosActivity activity = this.activity;
        Dialog bottomSheetDialog = this.bottomSheetDialog;

        // Every branch runs the same steps: the four NullChecks calls, then updating the twelve
        // views, writing the state, applying and dismissing. Only the selected id pair and the
        // index differ between branches.
        switch (sortOption) {
            // Newest date first: only the NewestDateFirst text and the NewestFirst icon become
            // selected, and the other ten views are deselected.
            case 0:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(true);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                // The index is written before applySortSelection runs, so sortState already holds
                // the new value while the activity applies it.
                sortState.value = 0;
                // Uses the same literal as the line above, which keeps the stored state and the
                // applied sort in agreement.
                activity.applySortSelection(0);
                // Dismissing comes last, so the sheet stays visible until the selection has been
                // applied. If applySortSelection throws, the dialog is never dismissed.
                bottomSheetDialog.dismiss();
                break;
            // Oldest date first, index 1: only the OldestDateFirst text and the OldestFirst icon
            // are selected.
            case 1:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(true);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortState.value = 1;
                activity.applySortSelection(1);
                bottomSheetDialog.dismiss();
                break;
            // Largest first, index 2: only the LargestFirst text and icon are selected.
            case 2:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(true);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortState.value = 2;
                activity.applySortSelection(2);
                bottomSheetDialog.dismiss();
                break;
            // Smallest first, index 3: only the SmallestFirst text and icon are selected.
            case 3:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(true);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortState.value = 3;
                activity.applySortSelection(3);
                bottomSheetDialog.dismiss();
                break;
            // Name A to Z, index 4: only the NameAtoZ text and the NameAFirst icon are selected.
            case 4:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(true);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortState.value = 4;
                activity.applySortSelection(4);
                bottomSheetDialog.dismiss();
                break;
            // Name Z to A, index 5. This branch also catches any sortOption outside 0 to 4. For
            // example, a listener built with 7 or -1 stores 5 in sortState and applies 5.
            default:
                NullChecks.checkNotNullParameter(view2, "$bottomSheetView");
                NullChecks.checkNotNullParameter(sortState, "\u0024id");
                NullChecks.checkNotNullParameter(activity, "this\u00240");
                NullChecks.checkNotNullParameter(bottomSheetDialog, "\u0024bottomSheetDialog");
                ((TextView) view2.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) view2.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(true);
                ((ImageView) view2.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) view2.findViewById(R.id.idImgNameZFirst)).setSelected(true);
                sortState.value = 5;
                activity.applySortSelection(5);
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
