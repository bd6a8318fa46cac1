/*
 * Coroutine body that runs the stored Function0 once and returns Unit. create copies the provider
 * into a new instance bound to the given continuation. invoke builds that instance and runs its
 * body directly.
 */
package app.pdf;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.immutable.ErrorLogger;

public final class ClearCacheTask extends coroutines.impl.SuspendLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 provider;

    public ClearCacheTask(kotlin.jvm.functions.Function0 valueProvider, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.provider = valueProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearCacheTask(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheTask mediaProcessUseCase = (ClearCacheTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not used and Unit is always returned; the body contains
        // no suspending call, so nothing is lost.
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        this.provider.invoke();
        return Unit.INSTANCE;
    }
}
