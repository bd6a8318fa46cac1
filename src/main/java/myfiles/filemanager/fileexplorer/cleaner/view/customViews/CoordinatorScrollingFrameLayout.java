/*
 * A FrameLayout subclass that only passes its three constructors through to FrameLayout; it adds
 * no fields or behavior, so children are measured and placed exactly as a plain frame does.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content frame under the app bar of the category lists. */
public class CoordinatorScrollingFrameLayout extends FrameLayout {
    public CoordinatorScrollingFrameLayout(Context context) {
        super(context);
    }

    public CoordinatorScrollingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorScrollingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
