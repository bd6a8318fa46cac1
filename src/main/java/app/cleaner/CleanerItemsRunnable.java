/*
 * One Runnable that does one of two jobs on a CleanerItemsActivity, chosen by step. Step 0 starts
 * a ProgressRunnable on a new thread. Any other step hides the duplicates loading layout and
 * scroll view, then calls FileUtils2.cancelPendingUpdate.
 */
package app.cleaner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bls.filesmanager.easy.R;

import checks.NullChecks;

import app.util3.FileUtils2;

import reflection.IntRef;

import app.dialogs.ProgressRunnable;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

public final class CleanerItemsRunnable implements Runnable {
    /**
     * 0 selects the progress thread, and every other value selects the hide-and-cancel branch.
     */
    public final int step;
    public final CleanerItemsActivity activity;

    public CleanerItemsRunnable(CleanerItemsActivity cleanerItemsActivity, int i) {
        this.step = i;
        this.activity = cleanerItemsActivity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                CleanerItemsActivity cleanerItemsActivity = this.activity;
                NullChecks.checkNotNullParameter(cleanerItemsActivity, "this$0");
                // Each run creates its own IntRef and shares it only with this ProgressRunnable.
                IntRef counter = new IntRef();
                // The work runs on a thread of its own, not on the thread that called run.
                new Thread(new ProgressRunnable(counter, cleanerItemsActivity, 100, 1)).start();
                return;
            default:
                CleanerItemsActivity cleanerItemsActivity2 = this.activity;
                NullChecks.checkNotNullParameter(cleanerItemsActivity2, "this$0");
                ConstraintLayout constraintLayout = (ConstraintLayout) cleanerItemsActivity2._$_findCachedViewById(R.id.waLoadAnimationLayDuplicates);
                // Each view is touched only when the lookup found it, so a layout without these
                // ids is passed over instead of failing.
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(8);
                }
                NestedScrollView nestedScrollView = (NestedScrollView) cleanerItemsActivity2._$_findCachedViewById(R.id.idScrollDuplicates);
                if (nestedScrollView != null) {
                    nestedScrollView.setVisibility(8);
                }
                FileUtils2.cancelPendingUpdate(cleanerItemsActivity2);
                return;
        }
    }
}
