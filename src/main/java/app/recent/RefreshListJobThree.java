/*
 * Coroutine body whose only work is handing one list to CleanerItemsFragment.updateList. invoke
 * creates a new job through create, which copies the list and fragment references, then runs
 * invokeSuspend on the calling thread right away; nothing suspends, so the list is in place when
 * invoke returns.
 */
package app.recent;

import java.util.ArrayList;

import app.immutable.ErrorLogger;

public final class RefreshListJobThree extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    /**
     * The argument order is list, continuation, fragment.
     */
    public RefreshListJobThree(ArrayList arrayList, kotlin.coroutines.Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobThree(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListJobThree job = (RefreshListJobThree) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // The same list object from the constructor is passed along, not a copy.
        this.fragment.updateList(this.files);
        return kotlin.Unit.INSTANCE;
    }
}
