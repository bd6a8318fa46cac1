package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * The scroller SmartViewPager puts in place of ViewPager's own: page changes decelerate and take a
 * fixed 350 ms, whatever duration the pager asks for.
 */
public class MyScroller extends Scroller {
    public MyScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, 350);
    }
}
