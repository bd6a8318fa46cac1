/*
 * Adapts two item lists to the DiffCallback contract. The list sizes come straight from the two
 * lists, and each index pair is turned into a pair of items compared by the item callback held on
 * the comparator binding. Null items are settled here without calling that callback, so the
 * callback only sees two non-null items.
 */
package app.filelist;

import binding.BottomNavBinding;

import java.util.List;

import support.ContextUtils;
import support.DiffCallback;

public final class ListDiffCallback extends DiffCallback {
    /**
     * The list before the update; the first index of every callback refers to it.
     */
    public final List oldItems;
    public final List newItems;
    /**
     * Only its itemCallback field is used, and that field is cast to ContextUtils at each use, so
     * it must hold a ContextUtils.
     */
    public final BottomNavBinding comparator;

    public ListDiffCallback(List oldItems, List newItems, BottomNavBinding comparator) {
        super();
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.comparator = comparator;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // i indexes oldItems and i2 indexes newItems; an index outside either list makes get
        // throw.
        Object oldItem = this.oldItems.get(i);
        Object newItem = this.newItems.get(i2);
        boolean z = true;
        // Two nulls are the same item. A null paired with a non-null is reported as a different
        // item.
        if (oldItem == null || newItem == null) {
            if (oldItem != null || newItem != null) {
                z = false;
            }
        } else {
            z = ((ContextUtils) this.comparator.itemCallback).areItemsTheSame(oldItem, newItem);
        }
        return z;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        boolean z;
        Object oldItem = this.oldItems.get(i);
        Object newItem = this.newItems.get(i2);
        if (oldItem == null || newItem == null) {
            // Follows the same null rule as areItemsTheSame: two nulls give equal contents, one
            // null gives unequal, and only two non-null items reach the callback's content check.
            z = oldItem == null && newItem == null;
        } else {
            z = ((ContextUtils) this.comparator.itemCallback).areContentsTheSame(oldItem, newItem);
        }
        return z;
    }

    @Override
    public final void onItemChanged(int i, int i2) {
        Object oldItem = this.oldItems.get(i);
        Object newItem = this.newItems.get(i2);
        // Only pairs of non-null items are expected here; a null on either side raises
        // AssertionError.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        ((ContextUtils) this.comparator.itemCallback).getClass();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
