/*
 * Coroutine body that binds the free-trial section of a SubscriptionActivity to the repository's
 * price flow. It wraps repository.priceFlow in a mode 0 PriceMappingFlow and hands it, with a
 * FreeTrialTextBinder, to ErrorLogger.collectLatest, suspending while that call suspends.
 */
package app.billing.subscription;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings.VideoExtensions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import com.norvanex.billing.SubscriptionActivity;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionStateObserver extends SuspendLambda implements Function2 {
    public int state;
    public final SubscriptionActivity activity;

    public SubscriptionStateObserver(SubscriptionActivity activity, Continuation e1) {
        super(2, e1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object o, Continuation e1) {
        // The scope argument is not used; each call yields a fresh instance in state 0.
        return new SubscriptionStateObserver(activity, e1);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SubscriptionStateObserver) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 starts the collection; state 1 is the resume after collectLatest returns, which
        // only rethrows a failure.
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 throws.
                throw new IllegalStateException(VideoExtensions.CALL_TO_RESUME_BEFORE_INVOKE_EXCEPTION);
            }
            ErrorLogger.throwOnFailure(o);
        } else {
            ErrorLogger.throwOnFailure(o);
            int defaultValue = SubscriptionActivity.DEFAULT_VALUE;
            SubscriptionActivity subscriptionActivity = activity;
            SubscriptionRepository repository = subscriptionActivity.getViewModel().getRepository();
            PriceMappingFlow priceMappingFlow = new PriceMappingFlow(repository.priceFlow, 0);
            FreeTrialTextBinder freeTrialTextBinder = new FreeTrialTextBinder(subscriptionActivity, null);
            // Set before the call so a resume skips the setup and ends in the state 1 branch.
            this.state = 1;
            // Returning COROUTINE_SUSPENDED tells the caller this body has suspended; otherwise it
            // completes with Unit.
            if (ErrorLogger.collectLatest(priceMappingFlow, freeTrialTextBinder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
