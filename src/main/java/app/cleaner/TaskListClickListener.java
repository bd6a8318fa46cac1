/*
 * Handles clicks on TaskListActivity through one listener class whose action number picks the
 * behaviour. Most actions come in pairs that do the same thing, and action 1 shares its code with
 * every unlisted value. Navigation actions check a permission first and call
 * requestStoragePermission when it is missing. The duplicate-data, deep cleaner and landing screen
 * paths also call onBeforeNavigate before leaving. No action returns a value or changes the
 * listener; all state lives in the activity.
 */
package app.cleaner;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import com.google.android.material.appbar.MaterialToolbar;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel.MelmeRelLandingScreen;

import app.immutable.ErrorLogger;

import q8.a_2;

import app.util.AppUtilsKt;

public final class TaskListClickListener implements View.OnClickListener {
    public final int action;
    public final TaskListActivity activity;

    /**
     * The action is fixed at construction, so a view that needs a different behaviour needs a
     * different listener.
     */
    public TaskListClickListener(TaskListActivity taskListActivity, int action) {
        this.action = action;
        this.activity = taskListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TaskListActivity taskListActivity = this.activity;
        // One listener class serves every clickable item of the task list, selected by action
        switch (action) {
            case 0: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Back goes through the dispatcher rather than calling finish, so any registered
                // back callback, such as TaskListBackCallback, decides what happens.
                taskListActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // The storage permission is checked on every click, so a permission lost while the
                // screen is open is noticed before the clean-up screen opens.
                if (FileUtils2.hasStoragePermission(taskListActivity)) {
                    AppUtilsKt.openCleanUp(taskListActivity);
                    return;
                } else {
                    // When the permission is missing, only the request is made. This listener does
                    // not open the clean-up screen afterwards, so another click is needed.
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 2: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Dismisses the tutorial overlay: the task items and the toolbar are enabled
                // again, the overlay is hidden, and the preferences record that the tutorial was
                // shown.
                ConstraintLayout constraintLayout = (ConstraintLayout) taskListActivity._$_findCachedViewById(R.id.idConstrainTaskItems);
                a_2.q(constraintLayout, "idConstrainTaskItems");
                taskListActivity.setViewEnabled(constraintLayout, true);
                MaterialToolbar materialToolbar = (MaterialToolbar) taskListActivity._$_findCachedViewById(R.id.topAppBarTask);
                a_2.q(materialToolbar, "topAppBarTask");
                taskListActivity.setViewEnabled(materialToolbar, true);
                View tutorialLayout = taskListActivity._$_findCachedViewById(R.id.idTutorialLayout);
                a_2.q(tutorialLayout, "idTutorialLayout");
                tutorialLayout.setVisibility(8);
                // The tutorial-shown flag is written on every click of this action, even when it
                // is already set.
                FileUtils2.getPreferences(taskListActivity).setTutorialShown();
                return;
            }
            case 3: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Actions 3 and 4 open the clean-up screen with no permission check, unlike action
                // 1 and the default.
                AppUtilsKt.openCleanUp(taskListActivity);
                return;
            }
            case 4: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                AppUtilsKt.openCleanUp(taskListActivity);
                return;
            }
            case 5: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Actions 5, 6, 11 and 12 all call ErrorLogger.openScreen with the activity and do
                // nothing else.
                ErrorLogger.openScreen(taskListActivity);
                return;
            }
            case 6: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                ErrorLogger.openScreen(taskListActivity);
                return;
            }
            case 7: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Actions 7, 8, 13 and 14 all defer to onTaskSelected on the activity.
                taskListActivity.onTaskSelected();
                return;
            }
            case 8: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                taskListActivity.onTaskSelected();
                return;
            }
            case 9: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Actions 9 and 10 check hasStoragePermission, then call onBeforeNavigate before
                // opening the duplicated-data screen, so its work happens before the new screen
                // starts.
                if (FileUtils2.hasStoragePermission(taskListActivity)) {
                    taskListActivity.onBeforeNavigate();
                    AppUtilsKt.openDuplicatedData(taskListActivity);
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 10: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                if (FileUtils2.hasStoragePermission(taskListActivity)) {
                    taskListActivity.onBeforeNavigate();
                    AppUtilsKt.openDuplicatedData(taskListActivity);
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 11: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                ErrorLogger.openScreen(taskListActivity);
                return;
            }
            case 12: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                ErrorLogger.openScreen(taskListActivity);
                return;
            }
            case 13: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                taskListActivity.onTaskSelected();
                return;
            }
            case 14: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                taskListActivity.onTaskSelected();
                return;
            }
            case 15: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Actions 15 and 16 check the preferences' isPermissionGranted rather than the
                // hasStoragePermission call used by actions 1, 9 and 10. They open
                // DeepCleanerActivity only after onBeforeNavigate.
                if (FileUtils2.getPreferences(taskListActivity).isPermissionGranted()) {
                    taskListActivity.onBeforeNavigate();
                    // An explicit Intent for DeepCleanerActivity starts it on top of the task
                    // list, which stays in the back stack.
                    taskListActivity.startActivity(new Intent(taskListActivity, DeepCleanerActivity.class));
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 16: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                if (FileUtils2.getPreferences(taskListActivity).isPermissionGranted()) {
                    taskListActivity.onBeforeNavigate();
                    taskListActivity.startActivity(new Intent(taskListActivity, DeepCleanerActivity.class));
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 17: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                if (FileUtils2.getPreferences(taskListActivity).isPermissionGranted()) {
                    taskListActivity.onBeforeNavigate();
                    // Actions 17 and 18 follow the same permission check and call order as 15 and
                    // 16 but start MelmeRelLandingScreen.
                    taskListActivity.startActivity(new Intent(taskListActivity, MelmeRelLandingScreen.class));
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            case 18: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                if (FileUtils2.getPreferences(taskListActivity).isPermissionGranted()) {
                    taskListActivity.onBeforeNavigate();
                    taskListActivity.startActivity(new Intent(taskListActivity, MelmeRelLandingScreen.class));
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
            default: {
                int marker = TaskListActivity.classInitMarker;
                a_2.r(taskListActivity, "this$0");
                // Any action without its own case, such as 19 or -1, behaves exactly like action
                // 1.
                if (FileUtils2.hasStoragePermission(taskListActivity)) {
                    AppUtilsKt.openCleanUp(taskListActivity);
                    return;
                } else {
                    taskListActivity.requestStoragePermission();
                    return;
                }
            }
        }
    }
}
