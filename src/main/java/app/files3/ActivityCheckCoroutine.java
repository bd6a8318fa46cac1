/*
 * Coroutine body that passes the home fragment's host activity, false and a CallbackAdapter built
 * from code 5 and the fragment to MediaFileUtils.loadRecentFiles. invoke builds a fresh copy
 * through create and runs its body once. The body has no suspension point, so it completes in that
 * one call.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import app.controls.CallbackAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bytes.MediaFileUtils;

public final class ActivityCheckCoroutine extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;

    public ActivityCheckCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityCheckCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call keeps each run's continuation separate. The value
        // invokeSuspend returns is dropped, and Unit is returned instead.
        ActivityCheckCoroutine activityCheckCoroutine = (ActivityCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        activityCheckCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        HomeFragment homeFragment = this.fragment;
        // getActivity returns null once the fragment is detached. In that case nothing is loaded
        // and the body just completes.
        FragmentActivity activity = homeFragment.getActivity();
        if (activity != null) {
            MediaFileUtils.loadRecentFiles(activity, false, new CallbackAdapter(5, homeFragment));
        }
        return Unit.INSTANCE;
    }
}
