/*
 * Coroutine body that shows one deletion-progress value on a MediaListFragment and, when the host
 * is an ImagesVideosActivity, on that activity too. Each emitted value goes through invoke, which
 * builds a fresh instance holding the Integer in progressValue and runs invokeSuspend at once. A
 * null value hides the activity's deletion views. A number marks the fragment as deleting, shows
 * those views and sets both progress bars, and exactly 100 then ends the operation.
 */
package app.files3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ProgressUpdater extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the Integer passed to create; null means there is no progress to report.
     */
    public Object progressValue;
    public final MediaListFragment fragment;

    public ProgressUpdater(MediaListFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object initialProgressObj, kotlin.coroutines.Continuation continuation) {
        ProgressUpdater temp = new ProgressUpdater(fragment, continuation);
        temp.progressValue = initialProgressObj;
        return temp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Integer, so emitted values must be Integers or null.
        ProgressUpdater invocation = (ProgressUpdater) create((Integer) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit outcome = kotlin.Unit.INSTANCE;
        invocation.invokeSuspend(outcome);
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(result);
        Integer percent = (Integer) progressValue;

        MediaListFragment fragInstance = fragment;
        // On null, only the activity's deletion views are hidden; the deleteInProgress flag and
        // the fragment's panel are left as they are.
        if (percent == null) {
            ImagesVideosActivity activityRef;
            androidx.fragment.app.FragmentActivity currentActivity = fragInstance.getActivity();
            activityRef = null;
            if (currentActivity instanceof ImagesVideosActivity) {
                activityRef = (ImagesVideosActivity) currentActivity;
            }
            if (activityRef != null) {
                activityRef.setDeletionsVisible(false);
            }
        } else {
            fragInstance.setDeleteInProgress(true);
            androidx.fragment.app.FragmentActivity currentActivity = fragInstance.getActivity();
            ImagesVideosActivity activityInstance = null;
            if (currentActivity instanceof ImagesVideosActivity) {
                activityInstance = (ImagesVideosActivity) currentActivity;
            }
            if (activityInstance != null) {
                activityInstance.setDeletionsVisible(true);
            }
            ProgressBar bar = (ProgressBar) fragInstance.getBinding().idConstraintDeletions.progressBar;
            bar.setProgress(percent);
            androidx.fragment.app.FragmentActivity current = fragInstance.getActivity();
            // The host is cast here without an instanceof check, so an attached fragment must be
            // hosted by an ImagesVideosActivity.
            if (current != null) {
                ((ProgressBar) ((ImagesVideosActivity) current).getBinding().idConstraintDeletions.progressBar).setProgress(percent);
            }

            // Only exactly 100 completes the operation; 99 leaves the panel showing, and a value
            // above 100 never triggers completion.
            if (percent == 100) {
                fragInstance.setDeleteInProgress(false);
                androidx.fragment.app.FragmentActivity current2 = fragInstance.getActivity();
                ImagesVideosActivity act = null;
                if (current2 instanceof ImagesVideosActivity) {
                    act = (ImagesVideosActivity) current2;
                }
                if (act != null) {
                    act.setDeletionsVisible(false);
                }

                View parent = (ConstraintLayout) fragInstance.getBinding().idConstraintDeletions.idConstraintParent;
                q8.a_2.q(parent, "binding.idConstraintDeletions.idConstraintParent");
                parent.setVisibility(8);
                // Clearing fileOperation drops the finished operation from the view model after
                // the panel has been hidden.
                fragInstance.getViewModel().fileOperation = null;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
