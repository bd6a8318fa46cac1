package app.billing.subscription;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.startup.AppInitializer;

import com.norvanex.billing.initializer.BillingInitializer;

import kotlinx.coroutines.flow.Flow;

/**
 * View model of the subscription screens: the shared SubscriptionRepository (made once by
 * BillingInitializer), which also launches the purchase flow, and its purchase state.
 */
public final class BillingViewModel extends AndroidViewModel {
    public final SubscriptionRepository repository;
    /** True once a purchase was recorded. */
    public final Flow flow;

    public BillingViewModel(Application application) {
        super(application);
        this.repository = (SubscriptionRepository) AppInitializer.getInstance(application).initializeComponent((Class) BillingInitializer.class);
        this.flow = repository.purchased;
    }

    public final SubscriptionRepository getRepository() {
        return repository;
    }

    public final SubscriptionRepository getBillingHelper() {
        return repository;
    }
}
