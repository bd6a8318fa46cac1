/*
 * Gives span sizes for one of two adapters, chosen by kind. With kind 0 the adapter is cast to
 * DuplicateAdapter and sized by view type. With any other kind it is cast to AlbumAdapter, and
 * every position takes one span.
 */
package app.cleanable.ui;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class HeaderSpanSizeLookup extends SpanSizeLookup {
    public final int kind;
    public final Adapter adapter;

    public HeaderSpanSizeLookup(Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0:
                // Non-zero view types take the whole row of three spans
                DuplicateAdapter duplicateAdapter = (DuplicateAdapter) adapter;
                return duplicateAdapter.getItemViewType(position) != 0 ? 3 : 1;
            default:
                // The cast throws ClassCastException if a non-zero kind is paired with an adapter
                // that is not an AlbumAdapter.
                AlbumAdapter albumAdapter = (AlbumAdapter) adapter;
                albumAdapter.getClass();
                return 1;
        }
    }
}
