/*
 * Coroutine body in Kotlin's suspend-lambda form that calls target.transform(name) once when run
 * and returns the unit value. invoke builds a fresh copy bound to the given continuation through
 * create and runs invokeSuspend on it, so each launch gets its own state while sharing target and
 * name.
 */
package com.artifex.mupdf.mini;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import coroutines.impl.SuspendLambda;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineInvoker extends SuspendLambda implements ActionWithTwoArgs {
    public final ValueTransformer target;
    public final String name;

    public CoroutineInvoker(ValueTransformer target, String name, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.target = target;
        this.name = name;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CoroutineInvoker(this.target, this.name, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineInvoker) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked first, so the target runs only when throwOnFailure
        // returns normally.
        ErrorLogger.throwOnFailure(result);
        this.target.transform(this.name);
        return UnitValue.UNIT_VALUE;
    }
}
