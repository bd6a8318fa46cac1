/*
 * Presents a shorter subscription screen over the same BillingViewModel type, built here from
 * ViewModelProducers 3 and 2 and ExtrasProducer 1. onCreate inflates the splash layout and checks
 * that each expected view exists, but keeps only the price text, cancel icon and subscribe button
 * in the binding. It then runs the two empty setup hooks, passes two lambdas through b_2.t and
 * attaches two click listeners. observeSubscriptionSpState writes a price triple into the price
 * text. observeSubscriptionSpFlow calls the empty onBillingReady hook when given true.
 */
package com.norvanex.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import app.billing.subscription.BillingViewModel;
import billing.SubscriptionSpClickListener;
import app.billing.subscription.SubscriptionSpCollectorKt;
import app.billing.subscription.SubscriptionSpFlowCollectorKt;
import app.billing.subscription.ExtrasProducer;
import app.billing.subscription.ViewModelProducer;

import bls.filesmanager.easy.R;

import com.bumptech.glide.d;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ra.b_2;

import splashbinding.ActivitySubscriptionSplashBinding;

import app.dispatch2.HostActivity;

import app.immutable.ErrorLogger;

public class SubscriptionSpActivity extends HostActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Arguments in ViewModelLazy order: class, store producer (3), factory producer (2), extras
     * producer; the value is created on the first getViewModel call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds only the root and three views; null until every check in onCreate passes.
     */
    public ActivitySubscriptionSplashBinding _binding;

    public SubscriptionSpActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelProducer(this , 3), new ViewModelProducer(this , 2), new ExtrasProducer(this,1));
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel.getValue();
    }

    /**
     * Called by observeSubscriptionSpFlow on true; it does nothing in this class.
     */
    public void onBillingReady() {
    }

    /**
     * Each is called once from onCreate after setContentView; both are empty here.
     */
    public void setupSubscriptionButtons(AppCompatButton subscribeButton, ImageView cancelButton) {}
    public void setupCancelButton(ImageView cancelButton) {}

    public final ActivitySubscriptionSplashBinding getBinding() {
        ActivitySubscriptionSplashBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        // If this call returns, throw null raises a NullPointerException, so a null binding is
        // never handed out.
        q8.a_2.w0("_binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.bumptech.glide.d.I(this);

        // Inflated without a parent; the root is attached through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_subscription_splash, null, false);
        int missingId;
        // Checks every view of the layout; the first one missing fails with its resource name.
        lookup: {
            missingId = R.id.basicTv;
            // The first fifteen checks only test presence and drop the view. A view that has the
            // id but another class fails with ClassCastException instead of the missing-view
            // message.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.basicTv) == null) break lookup;
            missingId = R.id.billingBodyTv;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.billingBodyTv) == null) break lookup;
            missingId = R.id.billingTitle;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.billingTitle) == null) break lookup;
            missingId = R.id.cancelRenew;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.cancelRenew) == null) break lookup;
            missingId = R.id.crownImage;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.crownImage) == null) break lookup;
            missingId = R.id.iconCamouflageBasicCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iconCamouflageBasicCheck) == null) break lookup;
            missingId = R.id.iconCamouflageProCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iconCamouflageProCheck) == null) break lookup;
            missingId = R.id.iconCamouflageTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.iconCamouflageTv) == null) break lookup;
            missingId = R.id.intruderSelfieBasicCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.intruderSelfieBasicCheck) == null) break lookup;
            missingId = R.id.intruderSelfieProCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.intruderSelfieProCheck) == null) break lookup;
            missingId = R.id.intruderSelfieTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.intruderSelfieTv) == null) break lookup;
            missingId = R.id.noAdsBasicCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.noAdsBasicCheck) == null) break lookup;
            missingId = R.id.noAdsProCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.noAdsProCheck) == null) break lookup;
            missingId = R.id.noAdsTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.noAdsTv) == null) break lookup;
            missingId = R.id.premiumTv;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.premiumTv) == null) break lookup;
            missingId = R.id.subs_textPrice;
            // These three views are kept because the binding and the code below use them. Example:
            // if only subsyearly is absent, every earlier check passes, missingId is
            // R.id.subsyearly, and the exception names that id.
            TextView subsTextPrice = (TextView) ViewBindings.findChildViewById(root, R.id.subs_textPrice);
            if (subsTextPrice == null) break lookup;
            missingId = R.id.subsTwoCancelButton;
            ImageView subsTwoCancelButton = (ImageView) ViewBindings.findChildViewById(root, R.id.subsTwoCancelButton);
            if (subsTwoCancelButton == null) break lookup;
            missingId = R.id.subsyearly;
            AppCompatButton subsyearly = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.subsyearly);
            if (subsyearly == null) break lookup;
            missingId = R.id.unlimitedFileBasicCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.unlimitedFileBasicCheck) == null) break lookup;
            missingId = R.id.unlimitedFileProCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.unlimitedFileProCheck) == null) break lookup;
            missingId = R.id.unlimitedFileTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.unlimitedFileTv) == null) break lookup;
            missingId = R.id.vipBasicCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.vipBasicCheck) == null) break lookup;
            missingId = R.id.vipProCheck;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.vipProCheck) == null) break lookup;
            missingId = R.id.vipSupportTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.vipSupportTv) == null) break lookup;

            // The inflated root must be a ScrollView, or this cast fails.
            this._binding = new ActivitySubscriptionSplashBinding((ScrollView) root, subsTextPrice, subsTwoCancelButton,
                    subsyearly);

            setContentView(getBinding().root);

            // Hook failures are logged, so the lambdas and listeners below are still set up.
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
                ErrorLogger.y(th);
            }

            // Each lambda casts its two arguments to CoroutineScope and Continuation and calls a
            // Kotlin top-level function with this activity; both go through b_2.t with d.n(this),
            // null, 0 and 3.
            b_2.t(d.n(this), null, 0, (s, c) -> SubscriptionSpCollectorKt.collectSubscriptionSp((kotlinx.coroutines.CoroutineScope) s, this, (kotlin.coroutines.Continuation) c), 3);
            b_2.t(d.n(this), null, 0, (s, c) -> SubscriptionSpFlowCollectorKt.collectSubscriptionSpFlow((kotlinx.coroutines.CoroutineScope) s, this, (kotlin.coroutines.Continuation) c), 3);

            // The cancel icon gets listener 0 and the subscribe button listener 1.
            ImageView ivCancel = getBinding().subsTwoCancelButton;
            ivCancel.setOnClickListener(new SubscriptionSpClickListener(this, 0));

            AppCompatButton tvReStore = getBinding().subsyearly;
            tvReStore.setOnClickListener(new SubscriptionSpClickListener(this, 1));
            // Returning keeps the success path from reaching the throw, which only a break out of
            // the lookup block can reach.
            return;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Each price info (trial period, duration with price, trial availability) goes into the price text. */
    public final void observeSubscriptionSpState(Object info) {
        // The value must be a kotlin.Triple whose third element is a Boolean; otherwise a cast
        // throws, and a null third element fails on unboxing. With third true the text joins
        // first, the fre_trial string, the then_ string and second with single spaces. With third
        // false it is String.valueOf(second) alone. Example: (A, B, true) shows "A <fre_trial>
        // <then_> B", while (A, B, false) shows just B.
        kotlin.Triple priceDetails = (kotlin.Triple) info;
        getBinding().subsTextPrice.setText(((Boolean) priceDetails.getThird()).booleanValue()
                ? priceDetails.getFirst() + " " + getString(R.string.fre_trial) + " " + getString(R.string.then_) + " " + priceDetails.getSecond()
                : String.valueOf(priceDetails.getSecond()));
    }

    /** Each purchase state: true once a purchase was recorded, which leaves the screen. */
    public final void observeSubscriptionSpFlow(Object state) {
        // Boolean.TRUE.equals returns false for null, for false and for any non-Boolean, so only a
        // true value reaches onBillingReady.
        if (Boolean.TRUE.equals(state)) {
            onBillingReady();
        }
    }
}
