/*
 * Suspend block that fills the subscription screen from a Triple of trial text, price text and a
 * Boolean. The Boolean picks one of two layouts: true shows the free-trial section with a sentence
 * built from both strings, and false hides it and shows the price on its own. create stores the
 * Triple in a fresh instance, and invoke runs that instance's body at once, discarding its result.
 */
package app.billing.subscription;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import bls.filesmanager.easy.R;
import com.norvanex.billing.SubscriptionActivity;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsRenderer extends SuspendLambda implements Function2 {
    public Object details;
    public final SubscriptionActivity activity;

    public ProductDetailsRenderer(SubscriptionActivity activity, Continuation e1) {
        super(2, e1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object details, Continuation e1) {
        ProductDetailsRenderer productDetailsRenderer = new ProductDetailsRenderer(activity, e1);
        productDetailsRenderer.details = details;
        return productDetailsRenderer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ProductDetailsRenderer productDetailsRenderer = (ProductDetailsRenderer) create((Triple) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        productDetailsRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ErrorLogger.throwOnFailure(o);
        Triple priceDetails = (Triple) details;
        // Logs all three parts at error level under a fixed tag. A null first or second element
        // prints as "null", while a null third element throws on unboxing.
        Log.e("Subscription Details-->", "YearlyProductDetails: " + priceDetails + "-->" + ((String) priceDetails.getFirst()) + "-->" + ((String) priceDetails.getSecond()) + "-->" + ((Boolean) priceDetails.getThird()).booleanValue());
        boolean booleanValue = ((Boolean) priceDetails.getThird()).booleanValue();
        SubscriptionActivity subscriptionActivity = activity;
        if (booleanValue) {
            int defaultValue = SubscriptionActivity.DEFAULT_VALUE;
            subscriptionActivity.getClass();
            View frameLayout = (ConstraintLayout) subscriptionActivity.getBinding().idFreeTrial;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "_binding.idFreeTrial");
            // Shows the free-trial section; the trial text below reads as first, the free-trial
            // string, the "then" string and second, joined by single spaces.
            frameLayout.setVisibility(0);
            ((TextView) subscriptionActivity.getBinding().idTrialInfo).setText(((String) priceDetails.getFirst()) + " " + subscriptionActivity.getString(R.string.fre_trial) + " " + subscriptionActivity.getString(R.string.then_) + " " + ((String) priceDetails.getSecond()));
            ((AppCompatButton) subscriptionActivity.getBinding().idContinue).setText(subscriptionActivity.getString(R.string.Continue));
        } else {
            // Both branches end by setting the continue button to the same Continue string.
            View frameLayout2 = (ConstraintLayout) subscriptionActivity.getBinding().idFreeTrial;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "_binding.idFreeTrial");
            // Hides the free-trial section and shows the second element alone, with String.valueOf
            // turning a null into "null".
            frameLayout2.setVisibility(8);
            subscriptionActivity.getClass();
            ((TextView) subscriptionActivity.getBinding().idPrice).setText(String.valueOf(priceDetails.getSecond()));
            ((TextView) subscriptionActivity.getBinding().idTrialInfo).setText(String.valueOf(subscriptionActivity.getString(R.string.avail_now)));
            ((AppCompatButton) subscriptionActivity.getBinding().idContinue).setText(subscriptionActivity.getString(R.string.Continue));
        }
        return Unit.INSTANCE;
    }
}
