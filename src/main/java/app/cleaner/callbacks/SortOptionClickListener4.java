/*
 * Handles a tap on one of six sort rows in an apps bottom sheet, with sortOption fixing at
 * construction which row this listener stands for. On click it looks up all six labels and six
 * icons inside bottomSheetView and marks its own row's pair selected and the other ten not. It
 * then writes the row number into the shared optionId box, asks AppsManagerActivity to sort by
 * that number and dismisses the dialog. These steps always run in this order within one click. The
 * only lasting effects are on the views, the IntRef and the activity, since the listener's own
 * fields never change.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

/**
* Click handler for the sort options in the AppsManagerActivity bottom sheet.
* sortOption tells which of the six options was clicked; it marks that option as selected,
* stores it in optionId, sorts the apps by it and closes the bottom sheet.
*/
public final class SortOptionClickListener4 implements View.OnClickListener {
  /**
   * Which of the six rows this listener stands for; values 0 to 4 take their own branch, and every
   * other value takes the default branch and behaves as row 5.
   */
  public final int sortOption;
  /**
   * Ref.IntRef is a mutable box, so a write to its element here is seen by every other holder of
   * the same box after the click.
   */
  public final Ref.IntRef optionId;
  /**
   * Activity asked to re-sort through sortApps with the chosen row number.
   */
  public final AppsManagerActivity activity;
  /**
   * Closed as the final step of every branch.
   */
  public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
  /**
   * Root view of the sheet; all twelve row views are found under it by ID, again on each click.
   */
  public final View bottomSheetView;

  /**
   * Only stores the arguments; nothing is null-checked until onClick runs, so a null passed here
   * fails on the first click instead.
   */
  public SortOptionClickListener4(View bottomSheetView, Ref.IntRef optionId, AppsManagerActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int sortOption) {
    this.sortOption = sortOption;
    this.bottomSheetView = bottomSheetView;
    this.optionId = optionId;
    this.activity = activity;
    this.bottomSheetDialog = bottomSheetDialog;
  }

  /**
   * The tapped view argument is not used; sortOption alone decides which row becomes selected.
   */
  @Override public void onClick(View view) {
    // All six branches share one shape: null checks, six labels, six icons, then store, sort and
    // dismiss. Only the position of the true flag and the number change.
    switch (sortOption) {
    case 0: {
        // The quoted strings are the Kotlin capture names that appear in the NullPointerException
        // message if a captured value is null.
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        // findViewById yields null for an ID that is not in the sheet, so a layout without any one
        // of these rows makes the setSelected call after it throw.
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        // The newest-date label is set true and the other five are set false explicitly, so
        // exactly one label ends up selected whatever an earlier click left behind.
        idSortByNewestDateFirstTxtView.setSelected(true);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(false);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        idSortByLargestFirstTxtView.setSelected(false);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(false);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(false);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        idSortByNameZtoATxtView.setSelected(false);
        // The icons follow the same pattern as the labels, so the selected row's icon and text
        // change state together.
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(true);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        idImgOldestFirst.setSelected(false);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(false);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(false);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(false);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(false);
        // Row 0 is stored and sorted with the same literal, which keeps optionId equal to the sort
        // that was requested.
        int index = 0;
        optionId.element = index;
        // optionId is written before sortApps runs, so the box already holds 0 when the sort is
        // requested.
        activity.sortApps(0);
        // Dismissal comes last, once both the stored choice and the sort request are in place.
        bottomSheetDialog.dismiss();
        return;
    }
    // Oldest-date row: compared with row 0, only the Newest and Oldest entries swap their true and
    // false flags.
    case 1: {
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        idSortByNewestDateFirstTxtView.setSelected(false);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(true);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        idSortByLargestFirstTxtView.setSelected(false);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(false);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(false);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        idSortByNameZtoATxtView.setSelected(false);
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(false);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        // The icon set true is idImgOldestFirst, matching the label idSortByOldestDateFirstTxtView
        // set true above.
        idImgOldestFirst.setSelected(true);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(false);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(false);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(false);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(false);
        // Trace: a tap here leaves optionId.element at 1 and calls sortApps(1) before the dialog
        // closes.
        int index = 1;
        optionId.element = index;
        activity.sortApps(1);
        bottomSheetDialog.dismiss();
        return;
    }
    // Largest-first row: the label and icon named Largest are the only ones set true.
    case 2: {
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        idSortByNewestDateFirstTxtView.setSelected(false);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(false);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        // If a different row was selected before, the false it gets in this branch is what clears
        // it, since no branch reads the old state.
        idSortByLargestFirstTxtView.setSelected(true);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(false);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(false);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        idSortByNameZtoATxtView.setSelected(false);
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(false);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        idImgOldestFirst.setSelected(false);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(true);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(false);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(false);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(false);
        // Both optionId.element and sortApps receive 2 here.
        int index = 2;
        optionId.element = index;
        activity.sortApps(2);
        bottomSheetDialog.dismiss();
        return;
    }
    // Smallest-first row: the labels are still visited in the same fixed order as in the other
    // branches, and only the true flag moves to the Smallest entries.
    case 3: {
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        idSortByNewestDateFirstTxtView.setSelected(false);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(false);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        idSortByLargestFirstTxtView.setSelected(false);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(true);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(false);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        idSortByNameZtoATxtView.setSelected(false);
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(false);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        idImgOldestFirst.setSelected(false);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(false);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(true);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(false);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(false);
        // Trace: optionId.element becomes 3 and sortApps(3) is requested.
        int index = 3;
        optionId.element = index;
        activity.sortApps(3);
        bottomSheetDialog.dismiss();
        return;
    }
    // Name A to Z row: idSortByNameAtoZTxtView and idImgNameAFirst are set true, and the other ten
    // row views false.
    case 4: {
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        idSortByNewestDateFirstTxtView.setSelected(false);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(false);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        idSortByLargestFirstTxtView.setSelected(false);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(false);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(true);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        idSortByNameZtoATxtView.setSelected(false);
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(false);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        idImgOldestFirst.setSelected(false);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(false);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(false);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(true);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(false);
        // Row 4 is written to the box and passed to sortApps with the same literal, as in the
        // branches above.
        int index = 4;
        optionId.element = index;
        activity.sortApps(4);
        bottomSheetDialog.dismiss();
        return;
    }
    // Name Z to A row, and also the catch-all: a listener built with sortOption 7, or -1, lands
    // here too.
    default: {
        Intrinsics.checkNotNullParameter(bottomSheetView, "$bottomSheetView");
        Intrinsics.checkNotNullParameter(optionId, "$id");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
        idSortByNewestDateFirstTxtView.setSelected(false);
        TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
        idSortByOldestDateFirstTxtView.setSelected(false);
        TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
        idSortByLargestFirstTxtView.setSelected(false);
        TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
        idSortBySmallestFirstTxtView.setSelected(false);
        TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
        idSortByNameAtoZTxtView.setSelected(false);
        TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
        // Only the ZtoA label and, further down, the NameZFirst icon are set true in this branch.
        idSortByNameZtoATxtView.setSelected(true);
        ImageView idImgNewestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNewestFirst);
        idImgNewestFirst.setSelected(false);
        ImageView idImgOldestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgOldestFirst);
        idImgOldestFirst.setSelected(false);
        ImageView idImgLargestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgLargestFirst);
        idImgLargestFirst.setSelected(false);
        ImageView idImgSmallestFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgSmallestFirst);
        idImgSmallestFirst.setSelected(false);
        ImageView idImgNameAFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameAFirst);
        idImgNameAFirst.setSelected(false);
        ImageView idImgNameZFirst = (ImageView) bottomSheetView.findViewById(R.id.idImgNameZFirst);
        idImgNameZFirst.setSelected(true);
        // The literal 5 is stored, not sortOption, so an out-of-range option is recorded and
        // sorted as 5; for example, sortOption 9 gives optionId.element 5 and sortApps(5).
        int index = 5;
        optionId.element = index;
        activity.sortApps(5);
        // After this return the listener holds no new state of its own; the only lasting effects
        // are the view flags, the IntRef value and the sort request.
        bottomSheetDialog.dismiss();
        return;
    }
    }
  }
}
