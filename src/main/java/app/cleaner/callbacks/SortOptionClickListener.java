/*
 * Handles a tap on one of six sort rows in a bottom sheet opened by StorageActivity. The option
 * given at construction picks the row. onClick selects that row's text and icon and clears the
 * other five pairs. It then writes the matching sort id into the shared IntRef, dismisses the
 * sheet and asks the activity to apply that id.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

/**
 * A custom [View.OnClickListener] that selects a specific sort option from a bottom sheet.
 * This listener is designed to handle the UI changes for a single option click.
 */
public final class SortOptionClickListener implements View.OnClickListener 
{
    /**
     * Picks the branch in onClick: 0 to 4 each have a case, and every other value, including 5,
     * takes the default branch.
     */
    public final int option;
    /**
     * Sheet layout in which all twelve selectable views are looked up by id on every click. It
     * must contain each of them, because findViewById returns null for a missing id and the
     * setSelected call would then throw.
     */
    public final View sheetView;
    /**
     * Holder shared with the code that built this listener, so that code can still read the id
     * written here after the dialog closes.
     */
    public final kotlin.jvm.internal.Ref.IntRef sortItem;
    /**
     * Dismissed on every click, before the sort is applied.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    /**
     * Receives the chosen id through applySortOption.
     */
    public final StorageActivity activity;
	
    /**
     * The parameter order differs from the field order, and the int that picks the branch comes
     * last.
     */
    public SortOptionClickListener(View bottomSheetView, kotlin.jvm.internal.Ref.IntRef id, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, StorageActivity storageActivity, int number) 
	{
        this.option = number;
        this.sheetView = bottomSheetView;
        this.sortItem = id;
        this.dialog = bottomSheetDialog;
        this.activity = storageActivity;
    }

	/**
	 * Every branch does the same four steps with a different selected pair and id. Adding a sort
	 * row therefore means adding its view ids to all six branches and adding a new case.
	 */
	@Override
    public final void onClick(View v) 
	{
		// A Java switch matches by label, not by position, so case 0, written after default, still
		// catches option 0. For example, option 2 selects Largest first and applies id 2.
		switch (option) {
            case 1:
                // Option 1 selects the Oldest date first text and icon and stores sort id 1.
                int i1 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(true);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                // The id is written before applySortOption reads it back from the ref, so the
                // activity and the ref agree on the current sort.
                sortItem.element = 1;
                // The sheet closes before the sort starts.
                dialog.dismiss();
                activity.applySortOption(sortItem.element);
                return;
            case 2:
                // Option 2 selects the Largest first text and icon and stores id 2.
                int i2 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(true);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortItem.element = 2;
                dialog.dismiss();
                // Passes the value just written, 2.
                activity.applySortOption(sortItem.element);
                return;
            case 3:
                // Option 3 selects the Smallest first text and icon and stores id 3.
                int i3 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(true);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortItem.element = 3;
                dialog.dismiss();
                activity.applySortOption(sortItem.element);
                return;
            case 4:
                // Option 4 selects the Name A to Z text and icon and stores id 4.
                int i4 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(true);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortItem.element = 4;
                dialog.dismiss();
                activity.applySortOption(sortItem.element);
                return;
            default:
                // The default covers option 5 and any value not listed. It selects Name Z to A and
                // always stores id 5, so an option of 9 still applies sort 5.
                int i5 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(true);
                // A fixed 5 is written instead of option, so the stored id stays within the 0 to 5
                // range that the other branches use.
                sortItem.element = 5;
                dialog.dismiss();
                activity.applySortOption(sortItem.element);
                return;
            case 0:
                // Option 0 selects the Newest date first text and icon and stores id 0; this is
                // the only branch that stores 0.
                int i6 = StorageActivity.initialValue;
                q8.a_2.r(sheetView, "$bottomSheetView");
                q8.a_2.r(sortItem, "$id");
                q8.a_2.r(dialog, "$bottomSheetDialog");
                q8.a_2.r(activity, "this$0");
                ((TextView) sheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(true);
                ((TextView) sheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) sheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNewestFirst)).setSelected(true);
                ((ImageView) sheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) sheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                sortItem.element = 0;
                dialog.dismiss();
                activity.applySortOption(sortItem.element);
                return;
        }
    }
}
