/*
 * Coroutine body that hands a fixed list of items to CleanerItemsFragment.updateList. invoke makes
 * a new job through create, which carries over the list and fragment, then runs invokeSuspend at
 * once on the calling thread; nothing suspends, so the update has happened when invoke returns.
 */
package app.recent;

import java.util.ArrayList;

import app.immutable.ErrorLogger;

public final class RefreshListJobFour extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    /**
     * Note the argument order: list, continuation, then fragment.
     */
    public RefreshListJobFour(ArrayList arrayList, kotlin.coroutines.Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobFour(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListJobFour job = (RefreshListJobFour) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // The list given to the constructor is passed on as is, without copying.
        this.fragment.updateList(this.files);
        return kotlin.Unit.INSTANCE;
    }
}
