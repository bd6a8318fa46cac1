/*
 * Click handler that moves a MediaListFragment's grid column count up or down by one and applies
 * the new count to the items recycler view through the adapter's setGridSpanCount.
 */
package app.files3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cleanable.ui.MediaGridAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCountClickListener implements View.OnClickListener {
    // 0 increases the column count, any other value decreases it.
    public final int mode;
    public final MediaListFragment fragment;

    public ItemCountClickListener(MediaListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final MediaListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The increase is capped at 6: from 5 it becomes 6, and from 6 it goes to 7 and is
                // set back to 6.
                ++fragment.columnCount;
                if (fragment.columnCount >= 6) {
                    fragment.columnCount = 6;
                }

                MediaGridAdapter adapter = fragment.getAdapter();
                RecyclerView recyclerView = fragment.getBinding().idRecyclerAllItems;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.idRecyclerAllItems");
                // The span is applied after the cap, so this branch never passes a count above 6.
                adapter.setGridSpanCount(recyclerView, fragment.columnCount);
                break;
            default:
                int defaultColumns = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The decrease stops at 1: from 2 it becomes 1, and from 1 it drops to 0 and is
                // reset to 1.
                --fragment.columnCount;
                if (fragment.columnCount == 0) {
                    fragment.columnCount = 1;
                }

                MediaGridAdapter gridAdapter = fragment.getAdapter();
                RecyclerView itemsView = fragment.getBinding().idRecyclerAllItems;
                Intrinsics.checkNotNullExpressionValue(itemsView, "binding.idRecyclerAllItems");
                // The span is applied after the reset, so a count of 0 from the step above is
                // never passed.
                gridAdapter.setGridSpanCount(itemsView, fragment.columnCount);
        }
    }
}
