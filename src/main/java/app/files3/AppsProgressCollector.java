/*
 * Coroutine body that takes one progress value for an app operation in AllAppsFragment and shows
 * it in the UI. A null value hides the host activity's progress display. An integer shows that
 * display and sets both the fragment's and the activity's progress bars. A value of exactly 100
 * also hides the progress again, hides the fragment's progress panel and clears the view model's
 * fileOperation. create stores the emitted value in progressValue, and invoke runs invokeSuspend
 * at once without suspending.
 */
package app.files3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.immutable.ErrorLogger;


import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

public final class AppsProgressCollector extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final AllAppsFragment fragment;
    public Object progressValue; // will contain Integer or null

    public AppsProgressCollector(AllAppsFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        AppsProgressCollector collector = new AppsProgressCollector(fragment, $completion);
        collector.progressValue = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be an Integer or null; any other type fails this cast before the
        // coroutine is built.
        AppsProgressCollector collector = (AppsProgressCollector) create((Integer) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppsManagerActivity activity;

        ErrorLogger.throwOnFailure(result);

        Integer progress = (Integer) progressValue; // null or value

        if (progress == null) {
            androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
            // Because of the instanceof test, a host of any other type, or no host, turns this
            // into a no-op.
            activity = (hostActivity instanceof AppsManagerActivity) ? (AppsManagerActivity) hostActivity : null;
            if (activity != null) {
                activity.setProgressVisible(false);
            }
        } else {
            int PROGRESS_INDEX = AllAppsFragment.PROGRESS_INDEX;
            fragment.getClass();

            androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
            AppsManagerActivity appsActivity = (hostActivity instanceof AppsManagerActivity) ? (AppsManagerActivity) hostActivity : null;
            if (appsActivity != null) {
                appsActivity.setProgressVisible(true);
            }

            ((ProgressBar) fragment.getBinding().idConstraintDeletions.progressBar).setProgress(progress);

            hostActivity = fragment.getActivity();
            if (hostActivity != null) {
                // Unlike the other lookups, this cast has no instanceof test, so any non-null host
                // must be an AppsManagerActivity.
                AppsManagerActivity managerActivity = (AppsManagerActivity) hostActivity;
                ((ProgressBar) managerActivity.getBinding().progressLayout.progressBar).setProgress(progress);
            }

            // Comparing an Integer with the int 100 unboxes it, so this is a numeric test; 99 or
            // 101 leaves the progress visible and fileOperation set.
            if (progress == 100) {
                hostActivity = fragment.getActivity();
                activity = (hostActivity instanceof AppsManagerActivity) ? (AppsManagerActivity) hostActivity : null;
                if (activity != null) {
                    activity.setProgressVisible(false);
                }

                View root = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.root;
                q8.a_2.q(root, "root");
                root.setVisibility(View.GONE);

                // fileOperation is reset only on the completing value, after the panel has been
                // hidden.
                fragment.getViewModel().fileOperation = null;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
