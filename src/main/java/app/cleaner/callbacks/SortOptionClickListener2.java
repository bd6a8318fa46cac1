/*
 * Handles a tap on one of six sort choices shown in a bottom sheet for DownloadsAudiosActivity.
 * Each listener is bound to one sortOption when constructed. On a click it marks that choice's
 * text and icon as selected and clears the other five pairs. It then records the option in the
 * IntRef, asks the activity to apply it and dismisses the dialog. The IntRef is a mutable box, so
 * the recorded number is visible to any code holding the same reference, and the sort views are
 * looked up inside bottomSheetView on every click rather than cached.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * One listener class serves all six sort rows; the row it stands for is fixed by sortOption, and
 * any value outside 0 to 4 behaves as the last option, 5.
 */
public final class SortOptionClickListener2 implements View.OnClickListener {
    /**
     * Dismissed as the final step of every click, after the sort has been requested.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    /**
     * Root of the sheet's content; every findViewById in onClick searches only inside it, so all
     * twelve sort views must be its descendants or a lookup returns null and the following
     * setSelected throws.
     */
    public final View bottomSheetView;
    public final DownloadsAudiosActivity activity;
    /**
     * Receives the chosen option number, always 0 to 5; writing element changes the shared box in
     * place instead of replacing the reference.
     */
    public final kotlin.jvm.internal.Ref.IntRef sortState;
    /**
     * Chooses the onClick branch; being final, it makes a given listener apply the same option on
     * every click.
     */
    public final int sortOption;

    /**
     * Only stores its arguments; nothing is checked or looked up until a click arrives.
     */
    public SortOptionClickListener2(View view, kotlin.jvm.internal.Ref.IntRef intRef, DownloadsAudiosActivity downloadsAudiosActivity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int i) {
        this.sortOption = i;
        this.bottomSheetView = view;
        this.sortState = intRef;
        this.activity = downloadsAudiosActivity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    /**
     * Each branch works in a fixed order: selected flags first, then the stored option, then
     * applySortOption, then dismiss, so the sheet closes only after the new sort has been
     * requested. Within a branch the number stored and the number passed to applySortOption are
     * the same. Example: sortOption 3 selects the SmallestFirst text and icon, clears the other
     * ten views, stores 3 and calls applySortOption(3).
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.sortOption) {
            case 0:
                int i = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(true);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                // Stored before applySortOption(0) runs, so code reading the IntRef during that
                // call already sees 0.
                this.sortState.element = 0;
                this.activity.applySortOption(0);
                this.bottomSheetDialog.dismiss();
                return;
            // Option 1: the OldestFirst text and icon become selected and the other five pairs are
            // cleared, so exactly one text and one icon end up selected.
            case 1:
                int i2 = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(true);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                this.sortState.element = 1;
                this.activity.applySortOption(1);
                this.bottomSheetDialog.dismiss();
                return;
            // Option 2: the LargestFirst pair is the only one selected after this branch.
            case 2:
                int i3 = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(true);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                this.sortState.element = 2;
                this.activity.applySortOption(2);
                this.bottomSheetDialog.dismiss();
                return;
            // Option 3: the SmallestFirst pair is selected; the branch otherwise matches the ones
            // above line for line.
            case 3:
                int i4 = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(true);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                this.sortState.element = 3;
                this.activity.applySortOption(3);
                this.bottomSheetDialog.dismiss();
                return;
            // Option 4: the NameAtoZ text and NameAFirst icon are selected and the rest cleared.
            case 4:
                int i5 = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(true);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(false);
                this.sortState.element = 4;
                this.activity.applySortOption(4);
                this.bottomSheetDialog.dismiss();
                return;
            // Every sortOption not matched above, including 5 and any out-of-range value such as
            // 9, lands here, so only 0 to 5 ever reach sortState or applySortOption.
            default:
                int i6 = DownloadsAudiosActivity.ZERO;
                q8.a_2.r(this.bottomSheetView, "$bottomSheetView");
                q8.a_2.r(this.sortState, "$id");
                q8.a_2.r(this.activity, "this$0");
                q8.a_2.r(this.bottomSheetDialog, "$bottomSheetDialog");
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView)).setSelected(false);
                ((TextView) this.bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView)).setSelected(true);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNewestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgOldestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgLargestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgSmallestFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameAFirst)).setSelected(false);
                ((ImageView) this.bottomSheetView.findViewById(R.id.idImgNameZFirst)).setSelected(true);
                // The stored value is the constant 5, not sortOption, which is why an unexpected
                // sortOption still records 5.
                this.sortState.element = 5;
                this.activity.applySortOption(5);
                this.bottomSheetDialog.dismiss();
                return;
        }
    }
}
