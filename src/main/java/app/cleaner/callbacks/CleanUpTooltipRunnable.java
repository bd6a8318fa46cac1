/*
 * Runnable that hides one tooltip on the cleanup screen: type 0 hides tooltipAdJunk when the
 * lookup finds it, and any other type hides tooltip.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpTooltipRunnable implements Runnable {
    public final int type;

    public final CleanUpActivity activity;

    public CleanUpTooltipRunnable(CleanUpActivity cleanUpActivity, int i) {
        this.type = i;
        this.activity = cleanUpActivity;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            ((TextView) this.activity._$_findCachedViewById(R.id.tooltip)).setVisibility(8);
            return;
        }
        // Only this branch null-checks its view; the other branch calls setVisibility directly, so
        // tooltip must be present.
        View view = (TextView) this.activity._$_findCachedViewById(R.id.tooltipAdJunk);
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
