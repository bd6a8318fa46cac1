/*
 * Suspend block that shows or hides the free-trial section of a SubscriptionActivity based on one
 * emitted string. create copies the activity into a fresh instance carrying the string, and invoke
 * builds that instance and runs its body at once. The body either hides the section or shows it
 * and writes the string into the price text.
 */
package app.billing.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import com.norvanex.billing.SubscriptionActivity;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialTextBinder extends SuspendLambda implements Function2 {

    public final SubscriptionActivity activity;
    public Object text;

    public FreeTrialTextBinder(SubscriptionActivity activity, Continuation e1) {
        super(2, e1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation e1) {
        FreeTrialTextBinder binder = new FreeTrialTextBinder(activity, e1);
        binder.text = value;
        return binder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The body's return value is dropped, so invoke always answers Unit.
        FreeTrialTextBinder binder = (FreeTrialTextBinder) create((String) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ErrorLogger.throwOnFailure(o);
        CharSequence value = (String) text;
        // 1 for null or empty text, so both null and "" hide the section; 0 otherwise.
        int emptyFlag = value != null && value.length() != 0 ? 0 : 1;
        SubscriptionActivity activity = this.activity;
        if (emptyFlag != 0) {
            View freeTrial = (ConstraintLayout) activity.getBinding().idFreeTrial;
            Intrinsics.checkNotNullExpressionValue(freeTrial, "_binding.idFreeTrial");
            // 8 is View.GONE; the 0 used below is View.VISIBLE.
            freeTrial.setVisibility(8);
        } else {
            View freeTrial = (ConstraintLayout) activity.getBinding().idFreeTrial;
            Intrinsics.checkNotNullExpressionValue(freeTrial, "_binding.idFreeTrial");
            freeTrial.setVisibility(0);
            ((TextView) activity.getBinding().idPriceText).setText(value);
        }
        return Unit.INSTANCE;
    }
}
