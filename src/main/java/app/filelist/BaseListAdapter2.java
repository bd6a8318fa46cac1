/*
 * Adds list submission to BaseListAdapter by handing lists to the AsyncListDiffer kept in the
 * inherited backing field. The RecyclerView attach and detach hooks do nothing beyond passing the
 * view to q8.a_2.r.
 */
package app.filelist;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.AsyncListDiffer;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BaseListAdapter2 extends BaseListAdapter {
    public BaseListAdapter2(ItemDiffCallback itemDiffCallback) {
        super(itemDiffCallback);
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        q8.a_2.r(recyclerView, "recyclerView");
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        q8.a_2.r(recyclerView, "recyclerView");
    }

    /**
     * When z is true, backing receives an empty list first and then list. When z is
     * false, only list is submitted.
     */
    public final void submitItems(List list, boolean z) {
        q8.a_2.r(list, "list");
        // backing must hold an AsyncListDiffer, because both casts below throw ClassCastException
        // otherwise.
        Object backing = this.backing;
        if (z) {
            ((AsyncListDiffer) backing).submitList(CollectionsKt.emptyList());
        }
        ((AsyncListDiffer) backing).submitList(list);
    }
}
