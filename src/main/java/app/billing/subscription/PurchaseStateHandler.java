/*
 * Suspend block that receives a Boolean and calls onBillingReady on a SubscriptionActivity only
 * when the value is true. create unboxes the value into a fresh instance, and invoke runs it
 * straight away and returns what the body returns.
 */
package app.billing.subscription;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import app.logging.Loggers;
import com.norvanex.billing.SubscriptionActivity;
import coroutines.impl.SuspendLambda;

public final class PurchaseStateHandler extends SuspendLambda implements Function2 {
    public boolean flag;
    public final SubscriptionActivity activity;

    public PurchaseStateHandler(SubscriptionActivity activity, Continuation e1) {
        super(2, e1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation e1) {
        PurchaseStateHandler purchaseStateHandler = new PurchaseStateHandler(activity, e1);
        // Unboxing throws if the value is null.
        purchaseStateHandler.flag = ((Boolean) value).booleanValue();
        return purchaseStateHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((PurchaseStateHandler) create(Boolean.valueOf(((Boolean) o).booleanValue()), (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ErrorLogger.throwOnFailure(o);
        boolean z = flag;
        // Logs an empty-argument warning for every value; false ends here with no other effect.
        Loggers.defaultLogger.w(new Object[0]);
        if (z) {
            activity.onBillingReady();
        }
        return Unit.INSTANCE;
    }
}
