/*
 * Coroutine body that only passes its incoming result to ErrorLogger.R0 and returns Unit. create
 * and invoke follow the same copy-then-run pattern as ClearCacheTask, with no captured state to
 * copy.
 */
package app.pdf;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.immutable.ErrorLogger;

public final class NoOpTask extends coroutines.impl.SuspendLambda implements Function2 {
    public NoOpTask(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NoOpTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpTask mediaProcessUseCase = (NoOpTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        return Unit.INSTANCE;
    }
}
