package com.norvanex.billing;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g1_2;

import reflection.s_2;

import app.billing.subscription.BillingViewModel;
import app.billing.subscription.SubscriptionActivityCollector;
import app.billing.subscription.SubscriptionActivityObserver;
import app.billing.subscription.SubscriptionActivityUpdater;
import billing.SubscriptionClickListener;
import app.billing.subscription.SubscriptionStateObserver;
import billing.ViewModelExtrasProducer;
import billing.ViewModelProducer;

import bls.filesmanager.easy.R;
import bls.filesmanager.easy.R.ViewIds;

import com.bumptech.glide.d;
import com.google.android.material.textview.MaterialTextView;

import o5.k;

import q7.a_2;

import app.util3.b_2;

import subscriptionbinding.ActivitySubscriptionBinding;

import app.dispatch2.o_2;

import app.immutable.z_2;

/**
 * Subscription screen: binds every view of the layout, starts four state handlers and wires the
 * plan cards and buttons.
 */
public class SubscriptionActivity  extends o_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Gives the BillingViewModel; getViewModel reads it on each call.
     */
    public final g1_2 viewModel;

    /**
     * Null until onCreate finds every view; read it through getBinding.
     */
    public ActivitySubscriptionBinding _binding;


    public SubscriptionActivity() {
        this.viewModel = new g1_2(s_2.a(BillingViewModel.class), new ViewModelProducer(this,1), new ViewModelProducer(this, 0), new ViewModelExtrasProducer(this, 0));
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel.getValue();
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onBillingReady() {
    }

    /**
     * Empty hooks for subclasses, called once from onCreate with the bound subscribe button and
     * cancel icon.
     */
    public void setupSubscriptionButtons(AppCompatButton subscribeButton, ImageView cancelButton) {}
    public void setupCancelButton(ImageView cancelButton) {}

    /**
     * Never returns null: before onCreate sets _binding, a_2.w0 is called, and if it returns,
     * throw null raises a NullPointerException.
     */
    public final ActivitySubscriptionBinding getBinding() {
        ActivitySubscriptionBinding binding = this._binding;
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
        View root = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Set before each lookup, so after a break it holds the id of the first view not found.
        int missingId;
        // Binds every view of the layout; the first one missing fails with its resource name.
        lookup: {
            missingId = ViewIds.basicTv;
            TextView basicTv = (TextView) a_2.m(root, ViewIds.basicTv);
            if (basicTv == null) break lookup;
            missingId = ViewIds.billingBodyTv;
            TextView billingBodyTv = (TextView) a_2.m(root, ViewIds.billingBodyTv);
            if (billingBodyTv == null) break lookup;
            missingId = ViewIds.billingTitle;
            TextView billingTitle = (TextView) a_2.m(root, ViewIds.billingTitle);
            if (billingTitle == null) break lookup;
            missingId = ViewIds.cancelRenew;
            TextView cancelRenew = (TextView) a_2.m(root, ViewIds.cancelRenew);
            if (cancelRenew == null) break lookup;
            missingId = ViewIds.crownImage;
            ImageView crownImage = (ImageView) a_2.m(root, ViewIds.crownImage);
            if (crownImage == null) break lookup;
            missingId = ViewIds.iconCamouflageBasicCheck;
            ImageView iconCamouflageBasicCheck = (ImageView) a_2.m(root, ViewIds.iconCamouflageBasicCheck);
            if (iconCamouflageBasicCheck == null) break lookup;
            missingId = ViewIds.iconCamouflageProCheck;
            ImageView iconCamouflageProCheck = (ImageView) a_2.m(root, ViewIds.iconCamouflageProCheck);
            if (iconCamouflageProCheck == null) break lookup;
            missingId = ViewIds.iconCamouflageTv;
            MaterialTextView iconCamouflageTv = (MaterialTextView) a_2.m(root, ViewIds.iconCamouflageTv);
            if (iconCamouflageTv == null) break lookup;
            missingId = ViewIds.idFreeTrial;
            ConstraintLayout idFreeTrial = (ConstraintLayout) a_2.m(root, ViewIds.idFreeTrial);
            if (idFreeTrial == null) break lookup;
            missingId = ViewIds.idSubcOneTime;
            ConstraintLayout idSubcOneTime = (ConstraintLayout) a_2.m(root, ViewIds.idSubcOneTime);
            if (idSubcOneTime == null) break lookup;
            missingId = ViewIds.idSubscYearly;
            ConstraintLayout idSubscYearly = (ConstraintLayout) a_2.m(root, ViewIds.idSubscYearly);
            if (idSubscYearly == null) break lookup;
            missingId = ViewIds.idSubscriptionValue1Desc2;
            TextView idSubscriptionValue1Desc2 = (TextView) a_2.m(root, ViewIds.idSubscriptionValue1Desc2);
            if (idSubscriptionValue1Desc2 == null) break lookup;
            missingId = ViewIds.idTxtOneTime;
            TextView idTxtOneTime = (TextView) a_2.m(root, ViewIds.idTxtOneTime);
            if (idTxtOneTime == null) break lookup;
            missingId = ViewIds.idTxtYearly;
            TextView idTxtYearly = (TextView) a_2.m(root, ViewIds.idTxtYearly);
            if (idTxtYearly == null) break lookup;
            missingId = ViewIds.idTxtYearlyFree;
            TextView idTxtYearlyFree = (TextView) a_2.m(root, ViewIds.idTxtYearlyFree);
            if (idTxtYearlyFree == null) break lookup;
            missingId = ViewIds.idTxtYearlyFree1;
            TextView idTxtYearlyFree1 = (TextView) a_2.m(root, ViewIds.idTxtYearlyFree1);
            if (idTxtYearlyFree1 == null) break lookup;
            missingId = ViewIds.intruderSelfieBasicCheck;
            ImageView intruderSelfieBasicCheck = (ImageView) a_2.m(root, ViewIds.intruderSelfieBasicCheck);
            if (intruderSelfieBasicCheck == null) break lookup;
            missingId = ViewIds.intruderSelfieProCheck;
            ImageView intruderSelfieProCheck = (ImageView) a_2.m(root, ViewIds.intruderSelfieProCheck);
            if (intruderSelfieProCheck == null) break lookup;
            missingId = ViewIds.intruderSelfieTv;
            MaterialTextView intruderSelfieTv = (MaterialTextView) a_2.m(root, ViewIds.intruderSelfieTv);
            if (intruderSelfieTv == null) break lookup;
            missingId = ViewIds.noAdsBasicCheck;
            ImageView noAdsBasicCheck = (ImageView) a_2.m(root, ViewIds.noAdsBasicCheck);
            if (noAdsBasicCheck == null) break lookup;
            missingId = ViewIds.noAdsProCheck;
            ImageView noAdsProCheck = (ImageView) a_2.m(root, ViewIds.noAdsProCheck);
            if (noAdsProCheck == null) break lookup;
            missingId = ViewIds.noAdsTv;
            MaterialTextView noAdsTv = (MaterialTextView) a_2.m(root, ViewIds.noAdsTv);
            if (noAdsTv == null) break lookup;
            missingId = ViewIds.premiumTv;
            TextView premiumTv = (TextView) a_2.m(root, ViewIds.premiumTv);
            if (premiumTv == null) break lookup;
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
            ImageView unlimitedFileBasicCheck = (ImageView) a_2.m(root, ViewIds.unlimitedFileBasicCheck);
            if (unlimitedFileBasicCheck == null) break lookup;
            missingId = ViewIds.unlimitedFileProCheck;
            ImageView unlimitedFileProCheck = (ImageView) a_2.m(root, ViewIds.unlimitedFileProCheck);
            if (unlimitedFileProCheck == null) break lookup;
            missingId = ViewIds.unlimitedFileTv;
            MaterialTextView unlimitedFileTv = (MaterialTextView) a_2.m(root, ViewIds.unlimitedFileTv);
            if (unlimitedFileTv == null) break lookup;
            missingId = ViewIds.vipBasicCheck;
            ImageView vipBasicCheck = (ImageView) a_2.m(root, ViewIds.vipBasicCheck);
            if (vipBasicCheck == null) break lookup;
            missingId = ViewIds.vipProCheck;
            ImageView vipProCheck = (ImageView) a_2.m(root, ViewIds.vipProCheck);
            if (vipProCheck == null) break lookup;
            missingId = ViewIds.vipSupportTv;
            MaterialTextView vipSupportTv = (MaterialTextView) a_2.m(root, ViewIds.vipSupportTv);
            if (vipSupportTv == null) break lookup;

            this._binding = new ActivitySubscriptionBinding((ScrollView) root, basicTv, billingBodyTv, billingTitle,
                    cancelRenew, crownImage, iconCamouflageBasicCheck, iconCamouflageProCheck, iconCamouflageTv,
                    idFreeTrial, idSubcOneTime, idSubscYearly, idSubscriptionValue1Desc2, idTxtOneTime, idTxtYearly,
                    idTxtYearlyFree, idTxtYearlyFree1, intruderSelfieBasicCheck, intruderSelfieProCheck,
                    intruderSelfieTv, noAdsBasicCheck, noAdsProCheck, noAdsTv, premiumTv, subsTextPrice,
                    subsTwoCancelButton, subsyearly, unlimitedFileBasicCheck, unlimitedFileProCheck, unlimitedFileTv,
                    vipBasicCheck, vipProCheck, vipSupportTv);
            // The content view is set only once every view was found, so the hooks and handlers
            // below can rely on getBinding.
            setContentView((ScrollView) getBinding().root);

            // The subclass hooks run inside the try, so an exception from them goes to z_2.y and
            // the handlers and listeners below are still set.
            try {
                AppCompatButton subscribeButton = (AppCompatButton) getBinding().subsyearly;
                q8.a_2.q(subscribeButton, "_binding.subsyearly");
                ImageView cancelButton = (ImageView) getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton, "_binding.subsTwoCancelButton");
                setupSubscriptionButtons(subscribeButton, cancelButton);
                // Read again from the binding; this is the same view passed as cancelButton above.
                ImageView cancelButton2 = (ImageView) getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton2, "_binding.subsTwoCancelButton");
                setupCancelButton(cancelButton2);
            } catch (Throwable th) {
                z_2.y(th);
            }

            Log.e("Subscription Details-->", "yearlyProductDetails:");
            // These four handlers receive this after _binding is set; each is started with the
            // same other arguments.
            b_2.t(com.bumptech.glide.d.n(this), null, 0, new SubscriptionStateObserver(this, null), 3);

            b_2.t(com.bumptech.glide.d.n(this), null, 0, new SubscriptionActivityUpdater(this, null), 3);
            b_2.t(com.bumptech.glide.d.n(this), null, 0, new SubscriptionActivityObserver(this, null), 3);
            b_2.t(com.bumptech.glide.d.n(this), null, 0, new SubscriptionActivityCollector(this, null), 3);

            ((ConstraintLayout) getBinding().idSubcOneTime).setSelected(false);
            ((ConstraintLayout) getBinding().idSubscYearly).setSelected(true);

            ((ImageView) getBinding().subsTwoCancelButton).setOnClickListener(new SubscriptionClickListener(this, 0));
            ((AppCompatButton) getBinding().subsyearly).setOnClickListener(new SubscriptionClickListener(this, 1));

            // The yearly card starts selected and the one-time card not. Listener kinds: 0 for the
            // cancel icon, 1 for the subscribe button, 2 for the one-time card, 3 for the yearly
            // card.
            final ConstraintLayout l1 = (ConstraintLayout) getBinding().idSubcOneTime;

            l1.setOnClickListener(new SubscriptionClickListener(this, 2));

            final ConstraintLayout l2 = (ConstraintLayout)  getBinding().idSubscYearly;

            l2.setOnClickListener(new SubscriptionClickListener(this, 3));
            // Returning here skips the throw below, so reaching it means a lookup broke out of the
            // block.
            return;
        }
        // If crownImage were absent, the message would end with its resource name in the form
        // package:id/crownImage.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 1 uses the secondary-free path: 1 or any value other than 2, and also null, pick the primary
     * product details; only 2 picks the secondary ones. Whatever value is read is passed on
     * unchecked.
     */
    public final void launchBillingFlow(Integer i) {
        k kVar;
        if (i != null) {
            int intValue = i.intValue();
            if (intValue == 1) {
                kVar = (k) getViewModel().getBillingHelper().primaryProductDetails.getValue();
            } else {
                kVar = intValue == 2 ? (k) getViewModel().getBillingHelper().secondaryProductDetails.getValue() : (k) getViewModel().getBillingHelper().primaryProductDetails.getValue();
            }
        } else {
            kVar = (k) getViewModel().getBillingHelper().primaryProductDetails.getValue();
        }
        getViewModel().getBillingHelper().launchPurchaseFlow(this, kVar);
    }
}
