/*
 * Runs before each frame is drawn. In mode 0 it calls q(0) on a CoordinatorLayout. In any other
 * mode it watches a RotationTracker's view for rotation changes. It always returns true, so the
 * draw is never cancelled.
 */
package coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import widgets.RotationTracker;

public final class PreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

    public final int mode;
    public final Object target;

    public PreDrawListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final boolean onPreDraw() {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                ((CoordinatorLayout) target).q(0);
                return true;
            default: {
                RotationTracker tracker = (RotationTracker) target;
                float rotation = tracker.view.getRotation();
                // For example, if the stored value is 0 and the view now reads 90, it stores 90
                // and notifies once. Later frames at 90 do nothing.
                if (tracker.rotation != rotation) {
                    tracker.rotation = rotation;
                    tracker.onRotationChanged();
                }
                return true;
            }

        }
    }
}
