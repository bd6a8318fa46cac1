package app.handlers;

public final class StorageRefreshCoroutine extends ud.g implements ae.p_2 {
    public final y0.t2_2 $holder;

    public StorageRefreshCoroutine(y0.t2_2 holder, sd.e continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new StorageRefreshCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageRefreshCoroutine storageRefreshCoroutine = (StorageRefreshCoroutine) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unitValue = pd.k.a;
        storageRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Calls x() before q(2) on holder.a within one step, with nothing suspending between them.
     * invoke discards the body's result and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        y0.t2_2 holder = this.$holder;
        holder.a.x();
        holder.a.q(2);
        return pd.k.a;
    }
}
