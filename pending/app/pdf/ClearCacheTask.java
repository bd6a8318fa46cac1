package app.pdf;

import app.callbacks.p_2;

import app.tasks.u_2;

import app.core.types.k;

import app.immutable.z_2;

/**
 * Coroutine body whose only work is provider.d(). It returns unit and never suspends.
 */
public final class ClearCacheTask extends ud.g implements p_2 {
    public final ae.a_2 provider;

    public ClearCacheTask(ae.a_2 valueProvider, sd.e continuation) {
        super(2, continuation);
        this.provider = valueProvider;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new ClearCacheTask(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh task bound to the new continuation and runs it straight
        // through.
        ClearCacheTask mediaProcessUseCase = (ClearCacheTask) create((u_2) obj, (sd.e) obj2);
        k unit = k.a;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        this.provider.d();
        return k.a;
    }
}
