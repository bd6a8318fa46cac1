// Stand-in for recyclerviewfastscroll's ScrollerViewProvider (the library is not served here):
// what an app subclasses to give the FastScroller its handle and bubble views.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class ScrollerViewProvider {
    private FastScroller scroller;

    public void setFastScroller(FastScroller scroller) {
        this.scroller = scroller;
    }

    protected Context getContext() {
        return scroller.getContext();
    }

    protected FastScroller getScroller() {
        return scroller;
    }

    /** The handle the user drags, added to container by the scroller. */
    public abstract View provideHandleView(ViewGroup container);

    /** The bubble shown beside the handle while it is dragged. */
    public abstract View provideBubbleView(ViewGroup container);

    /** The text view inside the bubble. */
    public abstract TextView provideBubbleTextView();

    /** Where the bubble sits relative to the handle, in pixels along the scroller. */
    public abstract int getBubbleOffset();
}
