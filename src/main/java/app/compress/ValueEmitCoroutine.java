/*
 * Suspend lambda that boxes its stored int when run, passes it to the callback, and returns UNIT.
 * create copies the callback and value into a fresh instance with the new continuation. invoke
 * builds that instance and calls invokeSuspend directly with UNIT, so the callback runs on the
 * invoking thread without suspending.
 */
package app.compress;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

public final class ValueEmitCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final ValueTransformer callback;
    public final int value;

    public ValueEmitCoroutine(ValueTransformer callback, int value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ValueEmitCoroutine(this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation)completion;
        // The first argument must be a CoroutineScope, or the cast throws.
        ValueEmitCoroutine coroutine = (ValueEmitCoroutine) create((CoroutineScope) value, continuation);
        UnitValue unit = UnitValue.UNIT_VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked first, before the callback sees the value.
        ErrorLogger.throwOnFailure(result);
        Integer byteArg2 = new Integer(value);
        callback.transform(byteArg2);
        return UnitValue.UNIT_VALUE;
    }
}
