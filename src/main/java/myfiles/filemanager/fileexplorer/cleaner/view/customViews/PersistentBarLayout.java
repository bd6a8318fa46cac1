package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;

import app.ui.layout.PersistentBarCallback;

/**
 * A frame whose children laid out with a top or bottom layout_gravity are bars that slide in and
 * out over the content. A bar's LayoutParams.slideOffset runs from 0 (hidden) to 1 (fully shown);
 * topHelper and bottomHelper settle top and bottom bars.
 */
public class PersistentBarLayout extends FrameLayout {

    /** Told whenever a bar's offset changes. */
    public interface OnBarOffsetChangedListener {
        void onBarOffsetChanged(View bar, float offset);
    }

    public final ViewDragHelper topHelper;
    public final ViewDragHelper bottomHelper;

    /** Heights of the content currently covered by the shown parts of the top and bottom bars. */
    public int topInset;
    public int bottomInset;

    private final ArrayList<OnBarOffsetChangedListener> offsetListeners = new ArrayList<>();

    public PersistentBarLayout(Context context) {
        this(context, null);
    }

    public PersistentBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersistentBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topHelper = ViewDragHelper.create(this, new PersistentBarCallback(this, Gravity.TOP));
        bottomHelper = ViewDragHelper.create(this, new PersistentBarCallback(this, Gravity.BOTTOM));
    }

    /** The layout_gravity of view, or Gravity.NO_GRAVITY when it has none. */
    public static int barGravity(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof LayoutParams)) {
            return Gravity.NO_GRAVITY;
        }
        int gravity = ((LayoutParams) params).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? Gravity.NO_GRAVITY : gravity;
    }

    public static boolean isBar(View view) {
        int vertical = barGravity(view) & Gravity.VERTICAL_GRAVITY_MASK;
        return vertical == Gravity.TOP || vertical == Gravity.BOTTOM;
    }

    public static boolean isBarView(View view) {
        return isBar(view);
    }

    public static boolean isTopBar(View view) {
        return (barGravity(view) & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
    }

    public void addOnBarOffsetChangedListener(OnBarOffsetChangedListener listener) {
        offsetListeners.add(listener);
    }

    public void removeOnBarOffsetChangedListener(OnBarOffsetChangedListener listener) {
        offsetListeners.remove(listener);
    }

    /** The top a bar has at its slideOffset: off the edge at 0, flush with its margin at 1. */
    private int barTop(View bar) {
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        int range = bar.getHeight() + lp.topMargin + lp.bottomMargin;
        if (isTopBar(bar)) {
            return Math.round(lp.slideOffset * range) + lp.topMargin - range;
        }
        return lp.topMargin + getHeight() - Math.round(lp.slideOffset * range);
    }

    /** Moves every bar to the place its slideOffset gives it; a fully hidden bar is made invisible. */
    public void applyOffsets() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isBar(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.offsetTopAndBottom(barTop(child) - child.getTop());
            child.setVisibility(lp.slideOffset <= 0f ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Recomputes topInset and bottomInset from the shown parts of the bars. */
    public void updateInsets() {
        int top = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isBar(child) || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (isTopBar(child)) {
                top = Math.max(top, Math.max(0, child.getBottom()));
            } else {
                bottom = Math.max(bottom, Math.max(0, getHeight() - child.getTop()));
            }
        }
        topInset = top;
        bottomInset = bottom;
    }

    public void notifyOffsetListeners() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isBar(child)) {
                continue;
            }
            float offset = ((LayoutParams) child.getLayoutParams()).slideOffset;
            for (OnBarOffsetChangedListener listener : new ArrayList<>(offsetListeners)) {
                listener.onBarOffsetChanged(child, offset);
            }
        }
    }

    /** Slides bar out of view, settling it off its edge when animate is true and laid out. */
    public void closeBar(View bar, boolean animate) {
        if (!isBar(bar)) {
            throw new IllegalArgumentException("View " + bar + " is not a bar");
        }
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        if (!animate || !isLaidOut()) {
            lp.slideOffset = 0f;
            applyOffsets();
            updateInsets();
            notifyOffsetListeners();
            return;
        }
        int range = bar.getHeight() + lp.topMargin + lp.bottomMargin;
        int top = isTopBar(bar) ? lp.topMargin - range : lp.topMargin + getHeight();
        ViewDragHelper helper = isTopBar(bar) ? topHelper : bottomHelper;
        helper.smoothSlideViewTo(bar, bar.getLeft(), top);
        invalidate();
    }

    /** Slides bar out, as closeBar does. */
    public void slideBar(View bar, boolean animate) {
        closeBar(bar, animate);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffsets();
        updateInsets();
    }

    @Override
    public void computeScroll() {
        boolean settling = topHelper.continueSettling(true);
        settling |= bottomHelper.continueSettling(true);
        if (settling) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) {
            LayoutParams lp = new LayoutParams((MarginLayoutParams) p);
            lp.gravity = ((FrameLayout.LayoutParams) p).gravity;
            return lp;
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** Frame layout params plus a bar's slide state. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** 0 when the bar is hidden, 1 when it is fully shown. */
        public float slideOffset;
        /** Set once the bar has been slid in by its screen. */
        public boolean initialized;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** slideOffset, under the name the drag callback uses. */
        public float getOffset() {
            return slideOffset;
        }

        public void setOffset(float offset) {
            slideOffset = offset;
        }
    }
}
