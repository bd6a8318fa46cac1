/*
 * One listener class serves two kinds of owner, chosen by mode. In mode 0 the target is a
 * CoordinatorLayout, and child additions and removals are forwarded to the listener held in its Q
 * field. In any other mode the target is a FastScroller, and both events call its b(). The target
 * is cast on every event, so a mode that does not match the target throws ClassCastException.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class HierarchyChangeListener implements android.view.ViewGroup.OnHierarchyChangeListener {

    public final int mode;
    public final ViewGroup target;

    public HierarchyChangeListener(ViewGroup target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onChildViewAdded(View parent, View child) {
        int mode = this.mode;
        ViewGroup target = this.target;

        switch (mode) {
            case 0: {
                ViewGroup.OnHierarchyChangeListener listener = ((CoordinatorLayout) target).Q;
                // When no listener is set in Q, the event is simply dropped.
                if (listener != null) {
                    listener.onChildViewAdded(parent, child);
                }
                break;
            }
            default:
                ((FastScroller) target).b();

        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        int mode = this.mode;
        ViewGroup target = this.target;

        switch (mode) {
            case 0: {
                CoordinatorLayout layout = (CoordinatorLayout) target;
                // q(2) runs on the layout before the forwarded listener hears of the removal.
                layout.q(2);
                ViewGroup.OnHierarchyChangeListener listener = layout.Q;
                if (listener != null) {
                    listener.onChildViewRemoved(parent, child);
                }
                break;
            }
            default:
                ((FastScroller) target).b();

        }
    }
}
