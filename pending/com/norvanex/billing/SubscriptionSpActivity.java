package com.norvanex.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.g1_2;

import reflection.s_2;

import app.billing.subscription.BillingViewModel;
import billing.SubscriptionSpClickListener;
import app.billing.subscription.SubscriptionSpCollector;
import app.billing.subscription.SubscriptionSpFlowCollector;
import billing.ViewModelExtrasProducer;
import billing.ViewModelProducer;

import bls.filesmanager.easy.R;
import bls.filesmanager.easy.R.ViewIds;

import com.bumptech.glide.d;
import com.google.android.material.textview.MaterialTextView;

import q7.a_2;

import app.util3.b_2;

import splashbinding.ActivitySubscriptionSplashBinding;

import app.dispatch2.o_2;

import app.immutable.z_2;

/**
 * Splash variant of the subscription screen: checks the full layout but keeps only three views in
 * its binding.
 */
public class SubscriptionSpActivity extends o_2 {

    public static final int DEFAULT_VALUE = 0;
    public final g1_2 viewModel;
    public ActivitySubscriptionSplashBinding _binding;

    public SubscriptionSpActivity() {
        // Same view model type as SubscriptionActivity, built with producer kinds 3 and 2 and
        // extras kind 1 instead of 1, 0 and 0.
        this.viewModel = new g1_2(s_2.a(BillingViewModel.class), new ViewModelProducer(this , 3), new ViewModelProducer(this , 2), new ViewModelExtrasProducer(this,1));
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel.getValue();
    }

    public void onBillingReady() {
    }

    public void setupSubscriptionButtons(AppCompatButton subscribeButton, ImageView cancelButton) {}
    public void setupCancelButton(ImageView cancelButton) {}

    /**
     * Never returns null; before onCreate sets _binding it ends in a_2.w0 and then a
     * NullPointerException from throw null.
     */
    public final ActivitySubscriptionSplashBinding getBinding() {
        ActivitySubscriptionSplashBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        q8.a_2.w0("_binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.bumptech.glide.d.I(this);

        View root = getLayoutInflater().inflate(R.layout.activity_subscription_splash, null, false);
        int missingId;
        // Checks every view of the layout; the first one missing fails with its resource name.
        lookup: {
            // Views other than the price text, cancel icon and subscribe button are only checked
            // for presence, then dropped.
            missingId = ViewIds.basicTv;
            if ((TextView) a_2.m(root, ViewIds.basicTv) == null) break lookup;
            missingId = ViewIds.billingBodyTv;
            if ((TextView) a_2.m(root, ViewIds.billingBodyTv) == null) break lookup;
            missingId = ViewIds.billingTitle;
            if ((TextView) a_2.m(root, ViewIds.billingTitle) == null) break lookup;
            missingId = ViewIds.cancelRenew;
            if ((TextView) a_2.m(root, ViewIds.cancelRenew) == null) break lookup;
            missingId = ViewIds.crownImage;
            if ((ImageView) a_2.m(root, ViewIds.crownImage) == null) break lookup;
            missingId = ViewIds.iconCamouflageBasicCheck;
            if ((ImageView) a_2.m(root, ViewIds.iconCamouflageBasicCheck) == null) break lookup;
            missingId = ViewIds.iconCamouflageProCheck;
            if ((ImageView) a_2.m(root, ViewIds.iconCamouflageProCheck) == null) break lookup;
            missingId = ViewIds.iconCamouflageTv;
            if ((MaterialTextView) a_2.m(root, ViewIds.iconCamouflageTv) == null) break lookup;
            missingId = ViewIds.intruderSelfieBasicCheck;
            if ((ImageView) a_2.m(root, ViewIds.intruderSelfieBasicCheck) == null) break lookup;
            missingId = ViewIds.intruderSelfieProCheck;
            if ((ImageView) a_2.m(root, ViewIds.intruderSelfieProCheck) == null) break lookup;
            missingId = ViewIds.intruderSelfieTv;
            if ((MaterialTextView) a_2.m(root, ViewIds.intruderSelfieTv) == null) break lookup;
            missingId = ViewIds.noAdsBasicCheck;
            if ((ImageView) a_2.m(root, ViewIds.noAdsBasicCheck) == null) break lookup;
            missingId = ViewIds.noAdsProCheck;
            if ((ImageView) a_2.m(root, ViewIds.noAdsProCheck) == null) break lookup;
            missingId = ViewIds.noAdsTv;
            if ((MaterialTextView) a_2.m(root, ViewIds.noAdsTv) == null) break lookup;
            missingId = ViewIds.premiumTv;
            if ((TextView) a_2.m(root, ViewIds.premiumTv) == null) break lookup;
            missingId = ViewIds.subs_textPrice;
            TextView subsTextPrice = (TextView) a_2.m(root, ViewIds.subs_textPrice);
            if (subsTextPrice == null) break lookup;
            missingId = ViewIds.subsTwoCancelButton;
            ImageView subsTwoCancelButton = (ImageView) a_2.m(root, ViewIds.subsTwoCancelButton);
            if (subsTwoCancelButton == null) break lookup;
            missingId = ViewIds.subsyearly;
            AppCompatButton subsyearly = (AppCompatButton) a_2.m(root, ViewIds.subsyearly);
            if (subsyearly == null) break lookup;
            missingId = ViewIds.unlimitedFileBasicCheck;
            if ((ImageView) a_2.m(root, ViewIds.unlimitedFileBasicCheck) == null) break lookup;
            missingId = ViewIds.unlimitedFileProCheck;
            if ((ImageView) a_2.m(root, ViewIds.unlimitedFileProCheck) == null) break lookup;
            missingId = ViewIds.unlimitedFileTv;
            if ((MaterialTextView) a_2.m(root, ViewIds.unlimitedFileTv) == null) break lookup;
            missingId = ViewIds.vipBasicCheck;
            if ((ImageView) a_2.m(root, ViewIds.vipBasicCheck) == null) break lookup;
            missingId = ViewIds.vipProCheck;
            if ((ImageView) a_2.m(root, ViewIds.vipProCheck) == null) break lookup;
            missingId = ViewIds.vipSupportTv;
            if ((MaterialTextView) a_2.m(root, ViewIds.vipSupportTv) == null) break lookup;

            this._binding = new ActivitySubscriptionSplashBinding((ScrollView) root, subsTextPrice, subsTwoCancelButton,
                    subsyearly);

            setContentView(getBinding().root);

            // Hook failures go to z_2.y, so the handlers and click listeners below are still set
            // up.
            try {
                AppCompatButton subscribeButton = getBinding().subsyearly;
                q8.a_2.q(subscribeButton, "_binding.subsyearly");
                ImageView cancelButton = getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton, "_binding.subsTwoCancelButton");
                setupSubscriptionButtons(subscribeButton, cancelButton);
                ImageView cancelButton2 = getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton2, "_binding.subsTwoCancelButton");
                setupCancelButton(cancelButton2);
            } catch (Throwable th) {
                z_2.y(th);
            }

            // Started only after setContentView, when the binding they reach through this is set.
            b_2.t(d.n(this), null, 0, new SubscriptionSpCollector(this, null), 3);
            b_2.t(d.n(this), null, 0, new SubscriptionSpFlowCollector(this, null), 3);

            // Listener kind 0 is the cancel icon and 1 the subscribe button.
            ImageView ivCancel = getBinding().subsTwoCancelButton;
            ivCancel.setOnClickListener(new SubscriptionSpClickListener(this, 0));

            AppCompatButton tvReStore = getBinding().subsyearly;
            tvReStore.setOnClickListener(new SubscriptionSpClickListener(this, 1));
            // Skips the throw below; it runs only when a lookup broke out.
            return;
        }
        // The message names the first missing view by its resource name, for example
        // package:id/subsyearly.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
