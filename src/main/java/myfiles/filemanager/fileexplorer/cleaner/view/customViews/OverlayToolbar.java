/*
 * A MaterialToolbar subclass with only three pass-through constructors; it adds no behavior of its
 * own.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/** The toolbar of an OverlayActionMode, laid over the screen's own toolbar. */
public class OverlayToolbar extends MaterialToolbar {
    public OverlayToolbar(Context context) {
        super(context);
    }

    public OverlayToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
