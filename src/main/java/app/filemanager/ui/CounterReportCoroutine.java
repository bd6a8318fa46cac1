/*
 * Coroutine body that, when run, passes the current value of a shared IntRef, boxed as an Integer,
 * to an optional callback and returns the unit value.
 */
package app.filemanager.ui;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;

public final class CounterReportCoroutine extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final ValueTransformer callback;

    /**
     * Held by reference, so the value reported is the one present when invokeSuspend runs, not
     * when this object was built. Other holders of the same IntRef can change it in between.
     */
    public final kotlin.jvm.internal.Ref.IntRef counter;

    public CounterReportCoroutine(ValueTransformer valueTransformer, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = valueTransformer;

        this.counter = intRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CounterReportCoroutine(this.callback, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterReportCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        ValueTransformer callback = this.callback;
        // With a null callback the run does nothing but return the unit value.
        if (callback != null) {
            callback.transform(new Integer(this.counter.element));
        }
        return UnitValue.UNIT_VALUE;
    }
}
