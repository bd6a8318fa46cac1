package app.handlers;

public final class StorageRefreshCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final y0.t2_2 $holder;

    public StorageRefreshCoroutine(y0.t2_2 holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageRefreshCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageRefreshCoroutine storageRefreshCoroutine = (StorageRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        storageRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Calls x() before q(2) on holder.a within one step, with nothing suspending between them.
     * invoke discards the body's result and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        y0.t2_2 holder = this.$holder;
        holder.a.x();
        holder.a.q(2);
        return kotlin.Unit.INSTANCE;
    }
}
