/*
 * Handles a tap on one of six sort rows in a bottom sheet opened for AllDocumentsActivity. Each
 * listener is built with a fixed sortIndex. On click it marks the matching text label and icon as
 * selected and clears the other five pairs. It then writes the index into an IntRef holder, passes
 * that value to the activity's setSortOrder and dismisses the sheet. By view ID, indexes 0 to 4
 * pick newest date, oldest date, largest, smallest and name A to Z; any other index picks name Z
 * to A and stores 5.
 */
package app.alldocs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Ref.IntRef;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

//Sort options clicking listeners
public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the switch branch and is normally the number stored, but any
     * value outside 0 to 4 is stored as 5.
     */
    public final int sortIndex;
    /**
     * Root of the inflated sheet layout. All twelve IDs are looked up through it, so each must
     * exist there, or setSelected is called on null and throws.
     */
    public final View bottomSheetView;
    /**
     * Mutable int holder written on every click; code holding the same IntRef sees the latest
     * choice after the sheet closes.
     */
    public final IntRef sortState;
    public final AllDocumentsActivity activity;
    /**
     * Closed at the end of every branch, which also triggers any OnDismissListener set on it.
     */
    public final BottomSheetDialog bottomSheetDialog;


    /**
     * The parameter order puts sortIndex last, unlike the field order, so callers must pass the
     * index as the final argument.
     */
    public SortOptionClickListener(
          View bottomSheetView,
          IntRef sortState,
          AllDocumentsActivity activity,
          BottomSheetDialog bottomSheetDialog,
          int sortIndex
    ){
        this.sortIndex           = sortIndex;
        this.bottomSheetView     = bottomSheetView;
        this.sortState           = sortState ;
        this.activity            = activity;
        this.bottomSheetDialog   = bottomSheetDialog;
    }



    @Override
    public final void onClick(View view) {
        // Every branch runs the same four steps in the same order: set the twelve selection
        // states, store the index, notify the activity, dismiss the sheet. Exactly one label and
        // one icon end up selected, so a row tapped earlier loses its highlight.
        switch (sortIndex){
            // Newest-date row: only the first text label and the first icon are selected.
            case 0:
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

                // Assigned before setSortOrder reads it back, so the holder and the activity
                // always receive the same number.
                sortState.element = 0;
                activity.setSortOrder(sortState.element);

                // Dismissed only after setSortOrder returns, so the new order has already been
                // handed to the activity when the sheet closes.
                bottomSheetDialog.dismiss();
                break;

            // Oldest-date row: the same sequence as case 0, but with the second label and icon
            // selected.
            case 1:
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

                // Stores 1 for the oldest-first row before handing it to the activity.
                sortState.element = 1;
                activity.setSortOrder(sortState.element);

                bottomSheetDialog.dismiss();
                break;

            // Largest-first row: the third label and icon are selected and the rest are cleared.
            case 2:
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

                // Stores 2, the same number as sortIndex, before notifying the activity.
                sortState.element = 2;
                activity.setSortOrder(sortState.element);

                bottomSheetDialog.dismiss();
                break;

            // Smallest-first row: the fourth label and icon are selected.
            case 3:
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

                // Stores 3, which is then read back from the holder for setSortOrder.
                sortState.element = 3;
                activity.setSortOrder(sortState.element);

                bottomSheetDialog.dismiss();
                break;

            // Name A to Z row: the fifth label and icon are selected.
            case 4:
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

                // Stores 4, the last index that maps directly to its own branch.
                sortState.element = 4;
                activity.setSortOrder(sortState.element);

                bottomSheetDialog.dismiss();
                break;

            // Any sortIndex other than 0 to 4, including negative values, lands here and selects
            // the name Z to A label and icon.
            default:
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

                // The stored value is the constant 5, not sortIndex, so an index of 7 or -1 still
                // stores 5 and sends 5 to setSortOrder.
                sortState.element = 5;
                activity.setSortOrder(sortState.element);

                // Dismissal comes last here too, after the activity has received the new order.
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
