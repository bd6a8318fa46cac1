/*
 * Coroutine body that passes its stored list to CleanerItemsFragment.updateList. invoke builds a
 * fresh job through create, carrying over the list and fragment, and runs invokeSuspend
 * immediately on the calling thread; since nothing suspends, the list is applied before invoke
 * returns.
 */
package app.recent;

import java.util.ArrayList;

import app.immutable.ErrorLogger;

public final class RefreshListJobOne extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    /**
     * Arguments come as list, continuation, then fragment.
     */
    public RefreshListJobOne(ArrayList arrayList, kotlin.coroutines.Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobOne(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListJobOne job = (RefreshListJobOne) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // The constructor's list object goes to updateList unchanged, with no copy made.
        this.fragment.updateList(this.files);
        return kotlin.Unit.INSTANCE;
    }
}
