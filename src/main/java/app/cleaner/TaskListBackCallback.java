/*
 * Handles back presses on TaskListActivity. When openedFrom is 3 the activity finishes; otherwise
 * a TaskListRunnable in mode 3 is scheduled on the idBtnWC button and the screen stays open.
 */
package app.cleaner;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;

import app.immutable.ErrorLogger;

public final class TaskListBackCallback extends androidx.activity.OnBackPressedCallback {
    public final TaskListActivity activity;

    public TaskListBackCallback(TaskListActivity taskListActivity) {
        super(true);
        this.activity = taskListActivity;
    }

    @Override // androidx.activity.w_2
    public final void handleOnBackPressed() {
        TaskListActivity taskListActivity = this.activity;
        if (taskListActivity.openedFrom == 3) {
            if (taskListActivity.finishDirectly) {
                taskListActivity.finish();
                return;
            } else {
                m3_2.K(taskListActivity);
                taskListActivity.finish();
                return;
            }
        }
        try {
            AppCompatButton button = (AppCompatButton) taskListActivity._$_findCachedViewById(R.id.idBtnWC);
            if (button != null) {
                // The runnable is posted 100 ms later through the button's queue, and only if the
                // button is found. Any throwable is logged and not rethrown, so a failure here
                // does not end the back handling with an exception.
                button.postDelayed(new TaskListRunnable(taskListActivity, 3), 100L);
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
    }
}
