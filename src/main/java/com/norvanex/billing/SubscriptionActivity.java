/*
 * Presents the subscription offer screen and starts purchases through a BillingViewModel that is
 * created lazily from three producers. onCreate inflates the layout, looks up each view by id and
 * builds the binding. It then runs the two setup hooks, passes one SubscriptionStateObserver and
 * three lambdas through b_2.t, marks the yearly plan selected and attaches four click listeners.
 * launchBillingFlow maps a plan number to stored product details and hands them to the billing
 * helper. updatePriceInfo, updatePriceLabel and observeSubscriptionState each pass their value to
 * a newly built handler object.
 */
package com.norvanex.billing;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import app.billing.subscription.BillingViewModel;
import app.billing.subscription.SubscriptionActivityCollectorKt;
import app.billing.subscription.SubscriptionActivityObserverKt;
import app.billing.subscription.SubscriptionActivityUpdaterKt;
import billing.SubscriptionClickListener;
import app.billing.subscription.SubscriptionStateObserver;
import app.billing.subscription.ExtrasProducer;
import app.billing.subscription.ViewModelProducer;

import bls.filesmanager.easy.R;

import com.bumptech.glide.d;
import com.google.android.material.textview.MaterialTextView;

import com.android.billingclient.api.ProductDetails;

import androidx.viewbinding.ViewBindings;

import ra.b_2;

import subscriptionbinding.ActivitySubscriptionBinding;

import app.dispatch2.HostActivity;

import app.immutable.ErrorLogger;

public class SubscriptionActivity  extends HostActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Follows ViewModelLazy's argument order: class, store producer (ViewModelProducer 1), factory
     * producer (ViewModelProducer 0), then the extras producer.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onCreate finds every required view; read it through getBinding, which fails
     * instead of returning null.
     */
    public ActivitySubscriptionBinding _binding;


    public SubscriptionActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelProducer(this,1), new ViewModelProducer(this, 0), new ExtrasProducer(this, 0));
    }

    public final BillingViewModel getViewModel() {
        // getValue builds the view model on the first call and returns that same instance on later
        // calls.
        return (BillingViewModel) this.viewModel.getValue();
    }

    public void onBillingReady() {
    }

    /**
     * Both hooks are empty here; onCreate calls each once, after setContentView, with the
     * subscribe button and the cancel icon taken from the binding.
     */
    public void setupSubscriptionButtons(AppCompatButton subscribeButton, ImageView cancelButton) {}
    public void setupCancelButton(ImageView cancelButton) {}

    public final ActivitySubscriptionBinding getBinding() {
        ActivitySubscriptionBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        // If this call returns, throw null raises a NullPointerException, so getBinding never
        // hands out null.
        q8.a_2.w0("_binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        com.bumptech.glide.d.I(this);
        // Inflated without a parent (null, false); the root is attached only later through
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Assigned before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int missingId;
        // Binds every view of the layout; the first one missing fails with its resource name.
        lookup: {
            missingId = R.id.basicTv;
            // The explicit cast means a view that has the id but another class fails with
            // ClassCastException rather than with the missing-view message.
            TextView basicTv = (TextView) ViewBindings.findChildViewById(root, R.id.basicTv);
            if (basicTv == null) break lookup;
            missingId = R.id.billingBodyTv;
            TextView billingBodyTv = (TextView) ViewBindings.findChildViewById(root, R.id.billingBodyTv);
            if (billingBodyTv == null) break lookup;
            missingId = R.id.billingTitle;
            TextView billingTitle = (TextView) ViewBindings.findChildViewById(root, R.id.billingTitle);
            if (billingTitle == null) break lookup;
            missingId = R.id.cancelRenew;
            TextView cancelRenew = (TextView) ViewBindings.findChildViewById(root, R.id.cancelRenew);
            if (cancelRenew == null) break lookup;
            missingId = R.id.crownImage;
            ImageView crownImage = (ImageView) ViewBindings.findChildViewById(root, R.id.crownImage);
            if (crownImage == null) break lookup;
            missingId = R.id.iconCamouflageBasicCheck;
            ImageView iconCamouflageBasicCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.iconCamouflageBasicCheck);
            if (iconCamouflageBasicCheck == null) break lookup;
            missingId = R.id.iconCamouflageProCheck;
            ImageView iconCamouflageProCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.iconCamouflageProCheck);
            if (iconCamouflageProCheck == null) break lookup;
            missingId = R.id.iconCamouflageTv;
            MaterialTextView iconCamouflageTv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.iconCamouflageTv);
            if (iconCamouflageTv == null) break lookup;
            missingId = R.id.idFreeTrial;
            ConstraintLayout idFreeTrial = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.idFreeTrial);
            if (idFreeTrial == null) break lookup;
            missingId = R.id.idSubcOneTime;
            ConstraintLayout idSubcOneTime = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.idSubcOneTime);
            if (idSubcOneTime == null) break lookup;
            missingId = R.id.idSubscYearly;
            ConstraintLayout idSubscYearly = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.idSubscYearly);
            if (idSubscYearly == null) break lookup;
            missingId = R.id.idSubscriptionValue1Desc2;
            TextView idSubscriptionValue1Desc2 = (TextView) ViewBindings.findChildViewById(root, R.id.idSubscriptionValue1Desc2);
            if (idSubscriptionValue1Desc2 == null) break lookup;
            missingId = R.id.idTxtOneTime;
            TextView idTxtOneTime = (TextView) ViewBindings.findChildViewById(root, R.id.idTxtOneTime);
            if (idTxtOneTime == null) break lookup;
            missingId = R.id.idTxtYearly;
            TextView idTxtYearly = (TextView) ViewBindings.findChildViewById(root, R.id.idTxtYearly);
            if (idTxtYearly == null) break lookup;
            missingId = R.id.idTxtYearlyFree;
            TextView idTxtYearlyFree = (TextView) ViewBindings.findChildViewById(root, R.id.idTxtYearlyFree);
            if (idTxtYearlyFree == null) break lookup;
            missingId = R.id.idTxtYearlyFree1;
            TextView idTxtYearlyFree1 = (TextView) ViewBindings.findChildViewById(root, R.id.idTxtYearlyFree1);
            if (idTxtYearlyFree1 == null) break lookup;
            missingId = R.id.intruderSelfieBasicCheck;
            ImageView intruderSelfieBasicCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.intruderSelfieBasicCheck);
            if (intruderSelfieBasicCheck == null) break lookup;
            missingId = R.id.intruderSelfieProCheck;
            ImageView intruderSelfieProCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.intruderSelfieProCheck);
            if (intruderSelfieProCheck == null) break lookup;
            missingId = R.id.intruderSelfieTv;
            MaterialTextView intruderSelfieTv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.intruderSelfieTv);
            if (intruderSelfieTv == null) break lookup;
            missingId = R.id.noAdsBasicCheck;
            ImageView noAdsBasicCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.noAdsBasicCheck);
            if (noAdsBasicCheck == null) break lookup;
            missingId = R.id.noAdsProCheck;
            ImageView noAdsProCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.noAdsProCheck);
            if (noAdsProCheck == null) break lookup;
            missingId = R.id.noAdsTv;
            MaterialTextView noAdsTv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.noAdsTv);
            if (noAdsTv == null) break lookup;
            missingId = R.id.premiumTv;
            TextView premiumTv = (TextView) ViewBindings.findChildViewById(root, R.id.premiumTv);
            if (premiumTv == null) break lookup;
            missingId = R.id.subs_textPrice;
            TextView subsTextPrice = (TextView) ViewBindings.findChildViewById(root, R.id.subs_textPrice);
            if (subsTextPrice == null) break lookup;
            missingId = R.id.subsTwoCancelButton;
            ImageView subsTwoCancelButton = (ImageView) ViewBindings.findChildViewById(root, R.id.subsTwoCancelButton);
            if (subsTwoCancelButton == null) break lookup;
            missingId = R.id.subsyearly;
            AppCompatButton subsyearly = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.subsyearly);
            if (subsyearly == null) break lookup;
            missingId = R.id.unlimitedFileBasicCheck;
            ImageView unlimitedFileBasicCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.unlimitedFileBasicCheck);
            if (unlimitedFileBasicCheck == null) break lookup;
            missingId = R.id.unlimitedFileProCheck;
            ImageView unlimitedFileProCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.unlimitedFileProCheck);
            if (unlimitedFileProCheck == null) break lookup;
            missingId = R.id.unlimitedFileTv;
            MaterialTextView unlimitedFileTv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.unlimitedFileTv);
            if (unlimitedFileTv == null) break lookup;
            missingId = R.id.vipBasicCheck;
            ImageView vipBasicCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.vipBasicCheck);
            if (vipBasicCheck == null) break lookup;
            missingId = R.id.vipProCheck;
            ImageView vipProCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.vipProCheck);
            if (vipProCheck == null) break lookup;
            missingId = R.id.vipSupportTv;
            MaterialTextView vipSupportTv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.vipSupportTv);
            if (vipSupportTv == null) break lookup;

            // The cast requires the inflated root to be a ScrollView; the 32 found views follow in
            // lookup order, and only after this assignment may getBinding be called.
            this._binding = new ActivitySubscriptionBinding((ScrollView) root, basicTv, billingBodyTv, billingTitle,
                    cancelRenew, crownImage, iconCamouflageBasicCheck, iconCamouflageProCheck, iconCamouflageTv,
                    idFreeTrial, idSubcOneTime, idSubscYearly, idSubscriptionValue1Desc2, idTxtOneTime, idTxtYearly,
                    idTxtYearlyFree, idTxtYearlyFree1, intruderSelfieBasicCheck, intruderSelfieProCheck,
                    intruderSelfieTv, noAdsBasicCheck, noAdsProCheck, noAdsTv, premiumTv, subsTextPrice,
                    subsTwoCancelButton, subsyearly, unlimitedFileBasicCheck, unlimitedFileProCheck, unlimitedFileTv,
                    vipBasicCheck, vipProCheck, vipSupportTv);
            // Content is set before the hooks run, so they get views that are already part of the
            // activity's content.
            setContentView((ScrollView) getBinding().root);

            // A failing hook is logged instead of aborting onCreate, so the observers and
            // listeners below are still attached.
            try {
                AppCompatButton subscribeButton = (AppCompatButton) getBinding().subsyearly;
                q8.a_2.q(subscribeButton, "_binding.subsyearly");
                ImageView cancelButton = (ImageView) getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton, "_binding.subsTwoCancelButton");
                setupSubscriptionButtons(subscribeButton, cancelButton);
                // Read from the binding again for setupCancelButton; it is the same cancel icon
                // already passed to setupSubscriptionButtons.
                ImageView cancelButton2 = (ImageView) getBinding().subsTwoCancelButton;
                q8.a_2.q(cancelButton2, "_binding.subsTwoCancelButton");
                setupCancelButton(cancelButton2);
            } catch (Throwable th) {
                ErrorLogger.y(th);
            }

            Log.e("Subscription Details-->", "yearlyProductDetails:");
            // All four calls pass d.n(this), null, 0 and 3 around their task. Each of the three
            // lambdas below casts its two arguments to CoroutineScope and Continuation and calls a
            // Kotlin top-level function with this activity.
            b_2.t(com.bumptech.glide.d.n(this), null, 0, new SubscriptionStateObserver(this, null), 3);

            b_2.t(com.bumptech.glide.d.n(this), null, 0, (s, c) -> SubscriptionActivityUpdaterKt.updateSubscriptionActivity((kotlinx.coroutines.CoroutineScope) s, this, (kotlin.coroutines.Continuation) c), 3);
            b_2.t(com.bumptech.glide.d.n(this), null, 0, (s, c) -> SubscriptionActivityObserverKt.observeSubscriptionActivity((kotlinx.coroutines.CoroutineScope) s, this, (kotlin.coroutines.Continuation) c), 3);
            b_2.t(com.bumptech.glide.d.n(this), null, 0, (s, c) -> SubscriptionActivityCollectorKt.collectSubscriptionActivity((kotlinx.coroutines.CoroutineScope) s, this, (kotlin.coroutines.Continuation) c), 3);

            ((ConstraintLayout) getBinding().idSubcOneTime).setSelected(false);
            ((ConstraintLayout) getBinding().idSubscYearly).setSelected(true);

            ((ImageView) getBinding().subsTwoCancelButton).setOnClickListener(new SubscriptionClickListener(this, 0));
            ((AppCompatButton) getBinding().subsyearly).setOnClickListener(new SubscriptionClickListener(this, 1));

            // The one-time and yearly panels get listeners 2 and 3, after cancel (0) and subscribe
            // (1); just above, yearly starts selected and one-time unselected.
            final ConstraintLayout l1 = (ConstraintLayout) getBinding().idSubcOneTime;

            l1.setOnClickListener(new SubscriptionClickListener(this, 2));

            final ConstraintLayout l2 = (ConstraintLayout)  getBinding().idSubscYearly;

            l2.setOnClickListener(new SubscriptionClickListener(this, 3));
            // Returning keeps the success path away from the throw below, which runs only after a
            // break out of the lookup block.
            return;
        }
        // getResourceName gives the full package:type/entry name. Example: if only crownImage is
        // absent, the checks from basicTv to cancelRenew pass, missingId is R.id.crownImage at the
        // break, and the message ends with that id's full name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Picks the product by plan number: 2 uses secondaryProductDetails, while 1, null or any other
     * number uses primaryProductDetails. Example: launchBillingFlow(2) passes the secondary
     * details and launchBillingFlow(3) the primary ones. Whatever the holder contains at call time
     * goes to launchPurchaseFlow unchanged.
     */
    public final void launchBillingFlow(Integer i) {
        ProductDetails kVar;
        if (i != null) {
            int intValue = i.intValue();
            if (intValue == 1) {
                kVar = (ProductDetails) getViewModel().getBillingHelper().primaryProductDetails.getValue();
            } else {
                kVar = intValue == 2 ? (ProductDetails) getViewModel().getBillingHelper().secondaryProductDetails.getValue() : (ProductDetails) getViewModel().getBillingHelper().primaryProductDetails.getValue();
            }
        } else {
            kVar = (ProductDetails) getViewModel().getBillingHelper().primaryProductDetails.getValue();
        }
        getViewModel().getBillingHelper().launchPurchaseFlow(this, kVar);
    }

    /** Each price info (trial period, duration with price, trial availability) fills the price panel. */
    public final void updatePriceInfo(Object info) {
        new app.billing.subscription.ProductDetailsRenderer(this, null).invoke(info, null);
    }

    /** Each one-time price goes into its label. */
    public final void updatePriceLabel(Object label) {
        new app.billing.subscription.PriceLabelUpdater(this, null).invoke(label, null);
    }

    /** Each purchase state: true once a purchase was recorded, which leaves the screen. */
    public final void observeSubscriptionState(Object state) {
        new app.billing.subscription.PurchaseStateHandler(this, null).invoke(state, null);
    }
}
