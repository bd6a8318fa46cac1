/*
 * A suspend lambda bound to CleanUpActivity that passes four of the activity's selected file lists
 * to MediaFileUtils.loadCleanUpFiles in a fixed order: selectedAdJunkFiles, selectedTrashedItems,
 * selectedObsoleteFiles and selectedResidualFiles. stepIndex is the resume point, and it is set
 * before each call. When a call suspends, the method returns COROUTINE_SUSPENDED. On resumption it
 * re-enters with that index and falls through to the remaining calls.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;

import app.bytes.MediaFileUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;


/**
 * Coroutine that loads the download, cache, APK and residual file lists
 * of the clean-up screen one after another.
 */
public final class CleanUpCoroutine2 extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds 0 before the first load and 1 to 4 once the matching load has started; any other value
     * on entry throws IllegalStateException.
     */
    public int stepIndex;
    public final CleanUpActivity activity;

    public CleanUpCoroutine2(CleanUpActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CleanUpCoroutine2(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // invoke always builds a fresh instance through create, so each start begins at stepIndex
        // 0.
        return ((CleanUpCoroutine2) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        CleanUpActivity activity = this.activity;
        switch (stepIndex) {
            case 0:
                // Every entry, whether fresh or resumed, first passes the incoming value to
                // ErrorLogger.R0.
                app.immutable.ErrorLogger.R0(obj);
                ArrayList downloadFiles = activity.selectedAdJunkFiles;
                // Set before the call so that a resume after suspension lands in case 1 and then
                // carries on with the second list.
                stepIndex = 1;
                result = MediaFileUtils.loadCleanUpFiles(downloadFiles, activity, this);
                if (result == suspendMarker) {
                    return suspendMarker;
                }
                break;
            case 1:
                app.immutable.ErrorLogger.R0(obj);
                break;
            case 2:
                app.immutable.ErrorLogger.R0(obj);
                break;
            case 3:
                app.immutable.ErrorLogger.R0(obj);
                break;
            case 4:
                app.immutable.ErrorLogger.R0(obj);
                // Resumed after the fourth list, so nothing is left to load.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // continue with the step after the one that finished last
        if (stepIndex == 1) {
            ArrayList cacheFiles = activity.selectedTrashedItems;
            stepIndex = 2;
            Object result2 = MediaFileUtils.loadCleanUpFiles(cacheFiles, activity, this);
            if (result2 == suspendMarker) {
                return suspendMarker;
            }
        }
        if (stepIndex == 2) {
            ArrayList apkFiles = activity.selectedObsoleteFiles;
            stepIndex = 3;
            Object result3 = MediaFileUtils.loadCleanUpFiles(apkFiles, activity, this);
            if (result3 == suspendMarker) {
                return suspendMarker;
            }
        }
        // This point is reached with stepIndex 3, either after a resume in case 3 or after the
        // earlier loads finished without suspending.
        ArrayList residualFiles = activity.selectedResidualFiles;
        stepIndex = 4;
        Object result4 = MediaFileUtils.loadCleanUpFiles(residualFiles, activity, this);
        if (result4 == suspendMarker) {
            return suspendMarker;
        }
        // The values returned by the loads are used only for the suspend check.
        return kotlin.Unit.INSTANCE;
    }
}
