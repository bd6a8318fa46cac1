/*
 * A coroutine body that runs the stored no-argument callback once when it starts. invoke builds a
 * fresh instance through create, runs the body at once, and returns Unit instead of the body's
 * result.
 */
package app.handlers;

public final class PromptReviewCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $callback;

    public PromptReviewCoroutine(kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PromptReviewCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptReviewCoroutine promptReviewCoroutine = (PromptReviewCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        promptReviewCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        // There is no null check here, unlike ReviewCompleteListener, so the callback must be
        // non-null.
        this.$callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
