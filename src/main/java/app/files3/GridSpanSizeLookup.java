/*
 * Span-size lookup for grid lists in StorageDataFragment and CleanerItemsFragment. Items that are
 * PathHolder instances get a wider span and every other item gets one column. kind picks the
 * adapter: 0 uses the fragment's others adapter with span 3, 1 uses its main adapter with span 4,
 * and any other kind uses the cleaner fragment's adapter with span 3.
 */
package app.files3;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import app.files.PathHolder;
import app.recent.CleanerItemsFragment;

public final class GridSpanSizeLookup extends SpanSizeLookup {
    public final int kind;
    /**
     * Cast to StorageDataFragment for kinds 0 and 1 and to CleanerItemsFragment otherwise, so the
     * fragment passed in must match the kind.
     */
    public final Fragment fragment;

    public GridSpanSizeLookup(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int SPAN_OTHERS = 4;
        int SPAN_DEFAULT = 1;
        int SPAN_HEADER = 3;

        switch (kind) {
            case 0: {
                StorageDataFragment sdf = (StorageDataFragment) fragment;
                int size = sdf.getAdapterOthers().items.size();
                // A position outside the list, such as -1 or one equal to the item count, gets
                // span 1 instead of making get throw.
                boolean inRange = (position >= 0 && position < size);
                if (!inRange) return SPAN_DEFAULT;

                Object item = sdf.getAdapterOthers().items.get(position);
                return (item instanceof PathHolder) ? SPAN_HEADER : SPAN_DEFAULT;
            }

            case 1: {
                StorageDataFragment sdf = (StorageDataFragment) fragment;
                int size = sdf.getAdapter().items.size();
                boolean inRange = (position >= 0 && position < size);
                if (!inRange) return SPAN_DEFAULT;

                Object item = sdf.getAdapter().items.get(position);
                return (item instanceof PathHolder) ? SPAN_OTHERS : SPAN_DEFAULT;
            }

            default: {
                // cleaner adapter
                CleanerItemsFragment cf = (CleanerItemsFragment) fragment;
                int size = cf.getAdapter().itemsList.size();
                boolean inRange = (position >= 0 && position < size);
                if (!inRange) return SPAN_DEFAULT;

                Object item = cf.getAdapter().itemsList.get(position);
                return (item instanceof PathHolder) ? SPAN_HEADER : SPAN_DEFAULT;
            }
        }
    }
}
