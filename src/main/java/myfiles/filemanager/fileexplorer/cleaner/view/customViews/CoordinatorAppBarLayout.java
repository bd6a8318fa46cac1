/*
 * An AppBarLayout that exposes public fields for a pre-draw listener and copies its background
 * onto an overlay toolbar. attachToolbar and addScrollListener only forward to setOverlayToolbar
 * and addOnOffsetChangedListener.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The file lists' app bar: an OverlayToolbar laid over it takes its background, so the overlay
 * action mode covers the toolbar. AppBarPreDrawListener reads dispatchOnPreDraw and scrollConsumed.
 */
public class CoordinatorAppBarLayout extends AppBarLayout {
    public boolean dispatchOnPreDraw = true;
    public final int[] scrollConsumed = new int[2];
    public View overlayToolbar;

    public CoordinatorAppBarLayout(Context context) {
        super(context);
    }

    public CoordinatorAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlayToolbar(View toolbar) {
        overlayToolbar = toolbar;
        // The copy comes from the constant state and is mutated, so changing the toolbar's
        // drawable leaves this bar's background alone; with no constant state nothing is copied
        // and the toolbar keeps its own background.
        if (getBackground() != null && getBackground().getConstantState() != null) {
            toolbar.setBackground(getBackground().getConstantState().newDrawable().mutate());
        }
    }

    public void attachToolbar(View toolbar) {
        setOverlayToolbar(toolbar);
    }

    public void addScrollListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener(listener);
    }
}
