package app.pdf;

import app.callbacks.p_2;

import app.tasks.u_2;

import app.core.types.k;

import app.immutable.z_2;

/**
 * Coroutine body with no work: it returns unit at once and never suspends.
 */
public final class NoOpTask extends ud.g implements p_2 {
    public NoOpTask(sd.e continuation) {
        super(2, continuation);
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        // Holds no state, so a new instance per continuation shares nothing.
        return new NoOpTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpTask mediaProcessUseCase = (NoOpTask) create((u_2) obj, (sd.e) obj2);
        k unit = k.a;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        return k.a;
    }
}
