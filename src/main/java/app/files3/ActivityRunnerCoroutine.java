/*
 * Coroutine body that, once launched with a scope, asks the host activity of a HomeFragment to run
 * a UI action on its main thread, and logs any error instead of failing. create builds a fresh
 * instance around the same fragment and stores the value it is given. invoke builds that instance
 * and runs invokeSuspend at once, and the body finishes in one step without suspending.
 */
package app.files3;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.cleaner.UiActionRunnable;
import app.immutable.ErrorLogger;

public final class ActivityRunnerCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;
    /**
     * Holds the value passed to create; invokeSuspend casts it to a CoroutineScope and does
     * nothing else with it.
     */
    public Object receivedValue;

    public ActivityRunnerCoroutine(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        ActivityRunnerCoroutine coroutine = new ActivityRunnerCoroutine(this.fragment, $completion);
        coroutine.receivedValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityRunnerCoroutine coroutine = (ActivityRunnerCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receivedValue;

        Fragment fragment = this.fragment;
        try {
            // The fragment must be added and have an activity; when either check fails the action
            // is skipped rather than raising an error.
            if (fragment.isAdded() && fragment.getActivity() != null) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // runOnUiThread keeps the view work on the main thread whichever dispatcher
                    // runs this coroutine; 6 and the fragment are passed to UiActionRunnable as
                    // they are.
                    activity.runOnUiThread(new UiActionRunnable(6, fragment));
                }
            }
        } catch (Throwable throwable) {
            // Any throwable from the lifecycle checks or the post is logged here, so the coroutine
            // always returns Unit.
            ErrorLogger.log(throwable);
        }

        return kotlin.Unit.INSTANCE;
    }
}
