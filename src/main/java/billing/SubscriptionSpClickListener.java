package billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.norvanex.billing.SubscriptionSpActivity;

/**
 * Clicks on the subscription screen after the splash: 0 the cancel icon (goes on), 1 the
 * subscribe button (buys the yearly plan).
 */
public final class SubscriptionSpClickListener implements View.OnClickListener {
    public final SubscriptionSpActivity activity;
    public final int kind;

    public SubscriptionSpClickListener(SubscriptionSpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onBillingReady();
            return;
        }
        activity.getViewModel().getBillingHelper().launchPurchaseFlow(activity,
                (ProductDetails) activity.getViewModel().getBillingHelper().primaryProductDetails.getValue());
    }
}
