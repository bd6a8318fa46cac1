/*
 * Hides a given frame layout when a callback hands it a NativeAd, first logging a warning with no
 * arguments. The mode field picks a branch in both transform and hideView. Both branches do the
 * same work, so any mode value behaves alike.
 */
package app.cleaner;

import android.view.View;
import android.widget.FrameLayout;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.logging.Logger2;
import app.logging.Loggers;

import com.google.android.gms.ads.nativead.NativeAd;

import reflection.LambdaBase;

import q8.a_2;

public final class HideAdViewLambda extends LambdaBase implements ValueTransformer {
    public final int mode;
    public final FrameLayout frameLayout;

    /**
     * The arity of 1 given to the superclass matches transform, which takes the single ad
     * argument.
     */
    public HideAdViewLambda(FrameLayout frameLayout, int mode) {
        super(1);
        this.mode = mode;
        this.frameLayout = frameLayout;
    }

    public final void hideView(NativeAd nativeAd) {
        View target = this.frameLayout;
        switch (this.mode) {
            case 0: {
                a_2.r(nativeAd, "it");
                Logger2 logger2 = Loggers.defaultLogger;
                Object[] args = new Object[0];
                logger2.getClass();
                Logger2.logWarn(args);
                // A null frame skips the hiding, but the warning is still logged. The view is set
                // to GONE, so it also stops taking layout space.
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            }
            default: {
                a_2.r(nativeAd, "it");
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

    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.mode) {
            case 0:
                // The argument is cast to NativeAd, so a non-null argument of any other type
                // throws ClassCastException here.
                hideView((NativeAd) obj);
                return unitValue;
            default:
                hideView((NativeAd) obj);
                return unitValue;
        }
    }
}
