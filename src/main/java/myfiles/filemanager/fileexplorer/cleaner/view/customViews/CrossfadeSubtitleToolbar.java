/*
 * A MaterialToolbar subclass whose three constructors only pass through to MaterialToolbar, so
 * title, subtitle and menu handling all come from the superclass.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/** The screen's toolbar (title, subtitle and menu of the file lists). */
public class CrossfadeSubtitleToolbar extends MaterialToolbar {
    public CrossfadeSubtitleToolbar(Context context) {
        super(context);
    }

    public CrossfadeSubtitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossfadeSubtitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
