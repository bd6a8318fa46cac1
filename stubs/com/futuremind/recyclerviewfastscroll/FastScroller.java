// Stand-in for recyclerviewfastscroll's com.futuremind.recyclerviewfastscroll.FastScroller (the
// library is not served here): a plain vertical scroller beside a RecyclerView, with the members
// the app calls. Its handle (from the ScrollerViewProvider) follows the list's scroll position,
// and a touch or drag on the scroller scrolls the list to the same fraction.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;
    private ScrollerViewProvider viewProvider;
    private View handle;
    private View bubble;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            placeHandle();
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        placeHandle();
    }

    public void setViewProvider(ScrollerViewProvider provider) {
        removeAllViews();
        this.viewProvider = provider;
        provider.setFastScroller(this);
        bubble = provider.provideBubbleView(this);
        handle = provider.provideHandleView(this);
        addView(bubble);
        addView(handle);
        bubble.setVisibility(INVISIBLE);
        placeHandle();
    }

    /**
     * Always true in this stub, which only scrolls vertically; the library's scroller also
     * supports a horizontal orientation and answers by that.
     */
    public boolean isVertical() {
        return true;
    }

    /** How far down the list is scrolled, from 0 to 1. */
    private float scrollFraction() {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return 0f;
        }
        int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.min(1f, Math.max(0f, rv.computeVerticalScrollOffset() / (float) range));
    }

    private void placeHandle() {
        if (handle == null) {
            return;
        }
        float y = scrollFraction() * (getHeight() - handle.getHeight());
        handle.setY(y);
        if (bubble != null && viewProvider != null) {
            bubble.setY(y + viewProvider.getBubbleOffset());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView rv = recyclerView;
        if (rv == null || rv.getAdapter() == null || handle == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float span = getHeight() - handle.getHeight();
            float fraction = span <= 0 ? 0f : Math.min(1f, Math.max(0f, (event.getY() - handle.getHeight() / 2f) / span));
            int count = rv.getAdapter().getItemCount();
            if (count > 0) {
                int position = Math.min(count - 1, (int) (fraction * count));
                rv.scrollToPosition(position);
                if (bubble instanceof android.widget.TextView && rv.getAdapter() instanceof SectionTitleProvider) {
                    ((android.widget.TextView) bubble).setText(((SectionTitleProvider) rv.getAdapter()).getSectionTitle(position));
                }
            }
            bubble.setVisibility(VISIBLE);
            handle.setSelected(true);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            bubble.setVisibility(INVISIBLE);
            handle.setSelected(false);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeHandle();
    }
}
