package app.handlers;

public final class PromptReviewCoroutine extends ud.g implements ae.p_2 {
    public final ae.a_2 $callback;

    public PromptReviewCoroutine(ae.a_2 callback, sd.e continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new PromptReviewCoroutine(this.$callback, continuation);
    }

    /**
     * invoke discards invokeSuspend's result and returns Unit. The body never suspends, so the
     * callback runs within this single step.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptReviewCoroutine promptReviewCoroutine = (PromptReviewCoroutine) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unitValue = pd.k.a;
        promptReviewCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        this.$callback.d();
        return pd.k.a;
    }
}
