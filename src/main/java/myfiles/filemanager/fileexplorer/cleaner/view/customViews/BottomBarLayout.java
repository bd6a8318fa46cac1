/*
 * A FrameLayout subclass that only forwards the three standard view constructors, so it measures
 * and lays out its children exactly as a plain FrameLayout does.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the bottom bar of the file lists (bottom navigation). */
public class BottomBarLayout extends FrameLayout {
    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
