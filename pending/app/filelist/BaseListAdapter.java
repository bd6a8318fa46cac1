package app.filelist;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.s0_2;

import java.util.ArrayList;
import java.util.List;

import binding.BottomNavBinding;

/**
 * Holds items either in a list differ (mode 0) or in a plain ArrayList (mode 1).
 */
public abstract class BaseListAdapter extends s0_2 {
    // 0: items are held by the list differ, otherwise by a plain list
    public final int mode;
    public final Object backing;

    public BaseListAdapter() {
        super();
        mode = 1;
        backing = new ArrayList<>();
        p(true);
    }

    @Override
    public final int b() {
        switch (mode) {
            case 0:
                return currentList().size();
            default:
                return ((List) backing).size();
        }
    }

    @Override
    public long c(int i) {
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
        // Only valid in mode 0; in mode 1 backing is an ArrayList and this cast throws.
        return (List) ((BottomNavBinding) backing).currentList;
    }

    /**
     * Only valid in mode 1; in mode 0 backing is not a List and this cast throws.
     */
    public final void setItems(ArrayList list) {
        List items = (List) this.backing;
        items.clear();
        items.addAll(list);
        e();
    }

    public BaseListAdapter(ItemDiffCallback diffCallback) {
        super();
        mode = 0;
        backing = new BottomNavBinding(new c_2(this), diffCallback);
    }
}
