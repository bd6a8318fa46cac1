/*
 * Hides an ad placeholder frame on TaskListActivity when called with no arguments, and the mode
 * picks which placeholder. Mode 0 hides the banner placeholder silently. Every other mode logs a
 * warning with no arguments and then hides the native placeholder.
 */
package app.cleaner;

import android.view.View;
import android.widget.FrameLayout;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;

import app.callbacks.ValueProvider;
import app.core.types.UnitValue;
import app.logging.Logger2;
import app.logging.Loggers;

import reflection.LambdaBase;

public final class HidePlaceholderLambda extends LambdaBase implements ValueProvider {
    public final int mode;
    public final TaskListActivity activity;

    /**
     * The arity of 0 given to the superclass matches provide, which takes no arguments.
     */
    public HidePlaceholderLambda(TaskListActivity taskListActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = taskListActivity;
    }

    public final void hidePlaceholder() {
        TaskListActivity taskListActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // The view is looked up on each call rather than stored, so it reflects the
                // activity's current layout. A null result leaves nothing to hide.
                View placeholderView = taskListActivity._$_findCachedViewById(R.id.ad_BannerPlaceHolder);
                FrameLayout frameLayout = (FrameLayout) placeholderView;
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                return;
            }
            default: {
                // Any mode other than 0 lands here, so mode 1 and mode 7 both hide the native
                // placeholder.
                Logger2 logger2 = Loggers.defaultLogger;
                Object[] args = new Object[0];
                logger2.getClass();
                Logger2.logWarn(args);
                View placeholderView = taskListActivity._$_findCachedViewById(R.id.ad_nativePlaceHolder);
                FrameLayout frameLayout = (FrameLayout) placeholderView;
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                return;
            }
        }
    }

    @Override // app.callbacks.ValueProvider
    public final Object provide() {
        // Both branches call the same hidePlaceholder and return the unit value; the mode only
        // matters inside hidePlaceholder.
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.mode) {
            case 0:
                hidePlaceholder();
                return unitValue;
            default:
                hidePlaceholder();
                return unitValue;
        }
    }
}
