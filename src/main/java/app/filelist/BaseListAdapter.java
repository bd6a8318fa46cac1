/*
 * Base RecyclerView adapter whose items live in one of two stores picked by the constructor. One
 * is an AsyncListDiffer that reports computed changes through AdapterListUpdateCallback. The other
 * is a plain ArrayList that is replaced wholesale. Count and item lookups switch on mode, while
 * the store-specific methods each fit only one mode.
 */
package app.filelist;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.AsyncListDiffer;

public abstract class BaseListAdapter extends Adapter {
    // 0: items are held by the list differ, otherwise by a plain list
    public final int mode;
    public final Object backing;

    /**
     * Plain-list mode 1, with item ids declared stable.
     */
    public BaseListAdapter() {
        super();
        mode = 1;
        backing = new ArrayList<>();
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return currentList().size();
            default:
                return ((List) backing).size();
        }
    }

    @Override
    public long getItemId(int i) {
        return -1L;
    }

    public final Object getItem(int i) {
        switch (mode) {
            case 0:
                return currentList().get(i);
            default:
                return ((List) backing).get(i);
        }
    }

    // Return the current list of items
    public final List currentList() {
        // Assumes mode 0, where backing holds an AsyncListDiffer.
        return ((AsyncListDiffer) backing).getCurrentList();
    }

    /**
     * For mode 1 only: refills the same list in place and rebinds every row, since no diff is
     * computed.
     */
    public final void setItems(ArrayList list) {
        List items = (List) this.backing;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Diff mode 0: AdapterListUpdateCallback forwards the differ's inserts, removes and moves to
     * this adapter.
     */
    public BaseListAdapter(ItemDiffCallback diffCallback) {
        super();
        mode = 0;
        backing = new AsyncListDiffer(new AdapterListUpdateCallback(this), new androidx.recyclerview.widget.AsyncDifferConfig.Builder(diffCallback).build());
    }
}
