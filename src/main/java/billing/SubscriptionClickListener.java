package billing;

import android.view.View;

import com.norvanex.billing.SubscriptionActivity;

/**
 * Clicks on the subscription screen: 0 the cancel icon (leaves the screen), 1 the subscribe button
 * (buys the selected plan: 2 for the one-time card, else 1 for the yearly one), 2 the one-time card
 * and 3 the yearly card (each selects its card).
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public SubscriptionClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBillingReady();
                return;
            case 1:
                activity.launchBillingFlow(activity.getBinding().idSubcOneTime.isSelected() ? 2 : 1);
                return;
            case 2:
                activity.getBinding().idSubcOneTime.setSelected(true);
                activity.getBinding().idSubscYearly.setSelected(false);
                return;
            default:
                activity.getBinding().idSubcOneTime.setSelected(false);
                activity.getBinding().idSubscYearly.setSelected(true);
        }
    }
}
