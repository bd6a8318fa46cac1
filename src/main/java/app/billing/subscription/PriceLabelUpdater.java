/*
 * Suspend block that writes each emitted string into the price label of a SubscriptionActivity.
 * create makes a per-value copy holding the string, and invoke runs that copy's body immediately.
 */
package app.billing.subscription;

import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import com.norvanex.billing.SubscriptionActivity;
import coroutines.impl.SuspendLambda;

public final class PriceLabelUpdater extends SuspendLambda implements Function2 {
    public Object text;
    public final SubscriptionActivity activity;

    public PriceLabelUpdater(SubscriptionActivity activity, Continuation e1) {
        super(2, e1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation e1) {
        PriceLabelUpdater priceLabelUpdater = new PriceLabelUpdater(activity, e1);
        priceLabelUpdater.text = value;
        return priceLabelUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The result of invokeSuspend is discarded, so invoke always answers Unit.
        PriceLabelUpdater priceLabelUpdater = (PriceLabelUpdater) create((String) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        priceLabelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resume value carries a failure; a null string leaves the label with
        // empty text.
        ErrorLogger.throwOnFailure(o);
        ((TextView) activity.getBinding().idPriceLabel).setText((String) text);
        return Unit.INSTANCE;
    }
}
