/*
 * Tells a GridLayoutManager how wide each position in MediaGridAdapter's grid is. Items of view
 * type 0 fill one span, and every other view type stretches across the whole spanCount, so it gets
 * a row to itself.
 */
package app.cleanable.ui;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

public final class GridSpanSizeLookup extends SpanSizeLookup {
    public final int kind;
    public final MediaGridAdapter adapter;
    public final int spanCount;

    public GridSpanSizeLookup(MediaGridAdapter mediaGridAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = mediaGridAdapter;
        this.spanCount = i;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0:
                // Example with spanCount 4: a type-0 item returns 1, so four of them share a row,
                // while a type-1 item returns 4. The default branch gives the same answer.
                return this.adapter.getItemViewType(position) != 0 ? this.spanCount : 1;
            default:
                return this.adapter.getItemViewType(position) != 0 ? this.spanCount : 1;
        }
    }
}
