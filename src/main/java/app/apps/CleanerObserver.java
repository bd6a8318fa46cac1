/*
 * Recomputes byte totals whenever a watched LiveData changes, with kind deciding how owner and arg
 * are cast and what happens. Kinds 0 to 6 treat owner as a DuplicatedDataViewModel and arg as a
 * MediatorLiveData. Kind 0 sums only the two lists inside the summary Pair, while kinds 1 to 6
 * call CleanerSummaryFactory.postTotal, which sums every category. Kinds 0 to 6 ignore the emitted
 * value and rebuild the total from the view model's current state. Any other kind treats owner as
 * a Ref holding a list and arg as a CleanerItemsFragment, clears that list, then either launches a
 * RefreshListJobFour for the new files or finishes the host activity.
 */
package app.apps;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.fileitem.FileItem;
import app.recent.CleanerItemsFragment;
import app.recent.RefreshListJobFour;
import app.util.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

/**
 * One class serves many sources: kind is fixed at construction and is the only thing that selects
 * a branch in onChanged.
 */
public final class CleanerObserver implements Observer{
/**
 * Second context object: the target MediatorLiveData for kinds 0 to 6, a CleanerItemsFragment for
 * any other kind.
 */
public final Object arg;
/**
 * First context object: the DuplicatedDataViewModel for kinds 0 to 6, a Ref wrapping an item list
 * for any other kind.
 */
public final Object owner;
    public final int kind;

    public CleanerObserver(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }


    @Override
    public final void onChanged(Object p1) {
        switch (kind){
        // Registered by CleanerSummaryFactory in mode 0. Example: summary first list sizes 100 and
        // 200, second list sizes 50, gives 350; a missing Pair or missing list counts as 0.
        case(0):
            Object obj1 =  owner;
            DuplicatedDataViewModel viewModel = (DuplicatedDataViewModel)obj1;
            MutableLiveData g = (MediatorLiveData) arg;

            kotlin.Pair pair = (kotlin.Pair) p1;
            q8.a_2.r(viewModel, "this$0");
            q8.a_2.r(g, "$this_apply");
            long totalDuplicate=0L;
            long totalLarge=0L;
            LiveData summaryLiveData = viewModel.summaryLiveData;
            // The summary is read from the view model rather than from p1, and is fetched again
            // for each half; a null Pair skips both sums.
            kotlin.Pair summaryPair = (kotlin.Pair) summaryLiveData.getValue();

            if ((summaryPair != null ? (ArrayList<FileItem>)summaryPair.getFirst() : null) != null) {
                ArrayList<FileItem> list = (ArrayList<FileItem>)summaryPair.getFirst();
                // Pre-sizes the buffer to the list length, because collectionSizeOrDefault returns
                // a Collection's size and falls back to 10 only for other iterables.
                ArrayList<Long> sizeList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));


                   for (FileItem item : list) {
                    sizeList.add(Long.valueOf(item.size));
                }

                // Sums as a long, so totals beyond the int range are kept.
                long sumDuplicateSize = kotlin.collections.CollectionsKt.sumOfLong(sizeList);

                totalDuplicate = sumDuplicateSize;
            }

            kotlin.Pair summaryPair2 = (kotlin.Pair) summaryLiveData.getValue();
            if (summaryPair2 != null) {
                ArrayList<FileItem> list2 = (ArrayList<FileItem>)summaryPair2.getSecond();
                if (list2 != null) {
                    ArrayList<Long> sizes2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));


                      for (FileItem item : list2) {
                        sizes2.add(Long.valueOf(item.size));


                    }
                    long sumLarge = kotlin.collections.CollectionsKt.sumOfLong(sizes2);
                    totalLarge = sumLarge;
                }
            }

            // Update the combined total
            g.setValue(totalDuplicate + totalLarge);
        // Without this return, control would fall through into case 1 and post a second,
        // all-category total.
        return;
        // Kinds 1 to 6 each watch one source. Any single change refreshes the grand total across
        // all sources, so it never reflects just the list that changed.
        case(1):
        DuplicatedDataViewModel viewModel2 = (DuplicatedDataViewModel)owner;
        MediatorLiveData result = (MediatorLiveData) arg;
        ArrayList<FileItem> docs = (ArrayList<FileItem>) p1;
        q8.a_2.r(viewModel2, "this$0");
        q8.a_2.r(result, "$this_apply");
        CleanerSummaryFactory.postTotal(viewModel2, result);
        return;
        case(2):
            DuplicatedDataViewModel viewModel22 = (DuplicatedDataViewModel)owner;
            MediatorLiveData result2 = (MediatorLiveData) arg;
            ArrayList<FileItem> p3 = (ArrayList<FileItem>) p1;
            q8.a_2.r(viewModel22, "this$0");
            q8.a_2.r(result2, "$this_apply");
            CleanerSummaryFactory.postTotal(viewModel22, result2);
            return;
        case(3):
            DuplicatedDataViewModel viewModel222 = (DuplicatedDataViewModel)owner;
            MediatorLiveData result3 = (MediatorLiveData) arg;
            ArrayList<FileItem> doc = (ArrayList<FileItem>) p1;
            q8.a_2.r(viewModel222, "this$0");
            q8.a_2.r(result3, "$this_apply");
            CleanerSummaryFactory.postTotal(viewModel222, result3);
            return;
        case(4):
            DuplicatedDataViewModel viewModel2222 = (DuplicatedDataViewModel)owner;
            MediatorLiveData result4 = (MediatorLiveData) arg;
            ArrayList<FileItem> p5 = (ArrayList<FileItem>) p1;
            q8.a_2.r(viewModel2222, "this$0");
            q8.a_2.r(result4, "$this_apply");
            CleanerSummaryFactory.postTotal(viewModel2222, result4);
            return;

        case(5):
        DuplicatedDataViewModel viewModel22222 = (DuplicatedDataViewModel)owner;
        MediatorLiveData result5 = (MediatorLiveData) arg;
        ArrayList<FileItem> p6 = (ArrayList<FileItem>) p1;
        q8.a_2.r(viewModel22222, "this$0");
        q8.a_2.r(result5, "$this_apply");
        CleanerSummaryFactory.postTotal(viewModel22222, result5);
        return;
            // The summary source emits a Pair rather than a list, hence the different cast of p1;
            // the handling is the same as kinds 1 to 5.
            case(6):
        DuplicatedDataViewModel viewModel7 = (DuplicatedDataViewModel)owner;
        MediatorLiveData result7 = (MediatorLiveData) arg;
        kotlin.Pair pair2 = (kotlin.Pair) p1;
        q8.a_2.r(viewModel7, "this$0");
        q8.a_2.r(result7, "$this_apply");
        CleanerSummaryFactory.postTotal(viewModel7, result7);
        return;
        // Reached for any kind outside 0 to 6. owner must be a Ref whose element is an ArrayList,
        // arg a CleanerItemsFragment, and p1 the newly loaded files.
        default:
        kotlin.jvm.internal.Ref.ObjectRef fileDirItems = (kotlin.jvm.internal.Ref.ObjectRef) owner;
CleanerItemsFragment fieldObj = (CleanerItemsFragment) arg;
ArrayList<FileItem> foldersFiles1 = (ArrayList<FileItem>) p1;
int i2 = CleanerItemsFragment.NONE;
            q8.a_2.r(fileDirItems, "$fileDirItems");
            q8.a_2.r(fieldObj, "this$0");
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            int size = foldersFiles1.size();
logger.getClass();
            app.logging.Logger2.logDebug(new Object[]{});
            ((ArrayList) fileDirItems.element).clear();
            FragmentActivity activity = null;
            kotlin.jvm.internal.Ref.IntRef i = new kotlin.jvm.internal.Ref.IntRef();
            // A non-empty emission schedules a refresh; an empty one ends the screen because
            // nothing is left to show.
            if (!foldersFiles1.isEmpty()) {
                FragmentActivity activity2 = fieldObj.getActivity();
                // Only a CleanerItemsActivity host gets the reload. Any other activity, or a null
                // one from a detached fragment, leaves activity null, and nothing is launched.
                if (activity2 instanceof CleanerItemsActivity) {
                    activity = (CleanerItemsActivity) activity2;
                }

                CleanerItemsActivity activity3 = (CleanerItemsActivity) activity;
                if (activity3 != null) {
                    RefreshListJobFour loader = new RefreshListJobFour(foldersFiles1, null, fieldObj);

                    // RefreshListJobFour is built with the new files and the fragment, and is
                    // passed together with the kotlinx IO dispatcher.
                    ra.b_2.b(com.bumptech.glide.d.n(activity3), kotlinx.coroutines.Dispatchers.getIO(), loader, 2);
                }

            } else {
                AppUtilsKt.finishHostActivity(fieldObj);
            }


    }
    }
}
