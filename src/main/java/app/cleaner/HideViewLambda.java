/*
 * Hides a given frame layout when called with no arguments. The mode only decides whether a
 * warning with no arguments is logged first. Modes 0 and 2 hide silently, while mode 1 and any
 * value outside 0 to 2 log and then hide.
 */
package app.cleaner;

import android.view.View;
import android.widget.FrameLayout;

import app.callbacks.ValueProvider;
import app.core.types.UnitValue;
import app.logging.Logger2;
import app.logging.Loggers;

import reflection.LambdaBase;

public final class HideViewLambda extends LambdaBase implements ValueProvider {
    public final int mode;
    public final FrameLayout frameLayout;

    /**
     * The arity of 0 given to the superclass matches provide, which takes no arguments.
     */
    public HideViewLambda(FrameLayout frameLayout, int mode) {
        super(0);
        this.mode = mode;
        this.frameLayout = frameLayout;
    }

    public final void hideView() {
        View target = this.frameLayout;
        switch (this.mode) {
            case 0:
                // A null frame means nothing is hidden. Setting GONE also removes the frame from
                // layout, unlike INVISIBLE.
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            case 1: {
                Logger2 logger2 = Loggers.defaultLogger;
                Object[] args = new Object[0];
                logger2.getClass();
                Logger2.logWarn(args);
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            }
            case 2:
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            default: {
                // Reached for any mode other than 0, 1 or 2, such as 5 or -1, and does the same as
                // mode 1.
                Logger2 logger2 = Loggers.defaultLogger;
                Object[] args = new Object[0];
                logger2.getClass();
                Logger2.logWarn(args);
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            }
        }
    }

    @Override // app.callbacks.ValueProvider
    public final Object provide() {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        // Every branch calls hideView and returns the unit value, so the result gives no sign of
        // which mode ran.
        switch (this.mode) {
            case 0:
                hideView();
                return unitValue;
            case 1:
                hideView();
                return unitValue;
            case 2:
                hideView();
                return unitValue;
            default:
                hideView();
                return unitValue;
        }
    }
}
