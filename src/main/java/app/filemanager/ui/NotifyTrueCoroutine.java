/*
 * Coroutine body that reports true to an optional callback when run, then returns the unit value.
 */
package app.filemanager.ui;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;

public final class NotifyTrueCoroutine extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final ValueTransformer callback;

    public NotifyTrueCoroutine(ValueTransformer valueTransformer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = valueTransformer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        // A fresh instance holds the same callback for the given continuation; the scope argument
        // is ignored.
        return new NotifyTrueCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates the instance and runs its body right away, so the callback fires once per
        // invoke.
        return ((NotifyTrueCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        ValueTransformer callback = this.callback;
        // With no callback the run does nothing beyond returning the unit result.
        if (callback != null) {
            callback.transform(Boolean.TRUE);
        }

        return UnitValue.UNIT_VALUE;
    }
}
