/*
 * Coroutine body that gives a stored list to CleanerItemsFragment.updateList. invoke makes a new
 * job via create, reusing the list and fragment, and runs invokeSuspend at once on the calling
 * thread; nothing suspends, so the fragment has the list by the time invoke returns.
 */
package app.recent;

import java.util.ArrayList;

import app.immutable.ErrorLogger;

public final class RefreshListJobTwo extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    /**
     * Arguments are ordered list, continuation, fragment.
     */
    public RefreshListJobTwo(ArrayList arrayList, kotlin.coroutines.Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobTwo(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListJobTwo job = (RefreshListJobTwo) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // updateList receives the constructor's list itself, not a copy.
        this.fragment.updateList(this.files);
        return kotlin.Unit.INSTANCE;
    }
}
