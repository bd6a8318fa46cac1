/*
 * Creates the single shared SubscriptionRepository at app startup through androidx.startup and
 * returns it as this initializer's result. Creation is lazy and guarded by
 * SubscriptionRepository.lock, so concurrent callers end up sharing one instance.
 */
package com.norvanex.billing.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import q8.a_2;

import app.billing.subscription.SubscriptionRepository;

public final class BillingInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // An empty list means androidx.startup can run this initializer without waiting on any
        // other.
        return new ArrayList();
    }

    @Override
    public final Object create(Context context) {
        a_2.r(context, "context");
        Object lockHolder = SubscriptionRepository.lock;
        SubscriptionRepository subscriptionRepository = SubscriptionRepository.instance;
        // Double-checked lazy creation of the shared repository
        if (subscriptionRepository == null) {
            synchronized (lockHolder) {
                // The instance is read again under the lock because another thread may have
                // created it after the unlocked check.
                subscriptionRepository = SubscriptionRepository.instance;
                if (subscriptionRepository == null) {
                    subscriptionRepository = new SubscriptionRepository(context);
                    SubscriptionRepository.instance = subscriptionRepository;
                }
            }
        }
        return subscriptionRepository;
    }
}
