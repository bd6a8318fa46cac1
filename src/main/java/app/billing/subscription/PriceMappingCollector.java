/*
 * Turns each ProductDetails from an upstream flow into a price string and passes it to a
 * downstream collector, suspending when that collector does. emit keeps its progress in a per-call
 * continuation object: label 0 means start, and label 1 means resumed after the downstream emit.
 * The matching continuation class re-enters emit with itself when resumed. Mode 0 and every other
 * mode use separate continuation classes but follow the same two-state path.
 */
package app.billing.subscription;

import elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS.XlsConstants;
import app.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maps product details to a price label: mode 0 emits the free-trial label of the
 * first subscription offer, any other mode emits the one-time purchase price.
 */
public final class PriceMappingCollector implements FlowCollector {
    /**
     * 0 selects the free-trial path; any other value selects the one-time price path.
     */
    public final int mode;
    public final FlowCollector downstream;

    public PriceMappingCollector(FlowCollector flowCollector, int i) {
        this.mode = i;
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Returned when the downstream emit finishes without suspending.
        Object result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        FlowCollector downstream = this.downstream;
        String errorMessage = XlsConstants.coroutineResumeThirdMessage;
        switch (mode) {
            case 0:
                {
                    YearlyPriceContinuation cont;
                    // Reuse the caller's continuation when it is already one of ours.
                    resolve: {
                        // A resumed continuation has label's high bit set, and subtracting
                        // Integer.MIN_VALUE clears it to restore label 1, so 0x80000001 becomes 1.
                        // A continuation without that bit is treated as the caller's and gets
                        // wrapped instead.
                        if (continuation instanceof YearlyPriceContinuation) {
                            cont = (YearlyPriceContinuation) continuation;
                            int label = cont.label;
                            if ((label & 0x80000000) != 0) {
                                cont.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        cont = new YearlyPriceContinuation(this, continuation);
                    }
                    Object pending = cont.result;
                    int label = cont.label;
                    // Label 1 means the downstream emit already ran; only a failure in its result
                    // is rethrown, and Unit is returned.
                    if (label != 0) {
                        if (label != 1) {
                            // Any label other than 0 or 1 is an invalid resume.
                            throw new IllegalStateException(errorMessage);
                        }
                        ErrorLogger.throwOnFailure(pending);
                    } else {
                        ErrorLogger.throwOnFailure(pending);
                        ProductDetails details = (ProductDetails) value;
                        String fallback = null;
                        java.util.List offers;
                        SubscriptionOfferDetails offer;
                        if (details != null && (offers = details.getSubscriptionOfferDetails()) != null) {
                            // Only the first subscription offer is read; a null details object or
                            // a null offer list yields no offer.
                            offer = (SubscriptionOfferDetails) CollectionUtils2.getOrNull(0, offers);
                        } else {
                            offer = null;
                        }
                        PricingPhases phases;
                        Iterable phaseList;
                        if (offer != null && (phases = offer.getPricingPhases()) != null) {
                            phaseList = phases.getPricingPhaseList();
                        } else {
                            phaseList = null;
                        }
                        String formattedPrice;
                        if (phaseList != null) {
                            Iterator iterator = phaseList.iterator();
                            Object candidate;
                            PricingPhase phase;
                            // Scans the pricing phases in order and stops at the first one
                            // isFreeTrial accepts. candidate stays null when the list is
                            // exhausted, including when it is empty.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                phase = (PricingPhase) candidate;
                                Intrinsics.checkNotNullExpressionValue(phase, "it");
                            } while (!AppUtilsKt.isFreeTrial(phase));
                            PricingPhase freePhase = (PricingPhase) candidate;
                            if (freePhase != null) {
                                formattedPrice = freePhase.getFormattedPrice();
                            } else {
                                formattedPrice = null;
                            }
                        } else {
                            formattedPrice = null;
                        }
                        // Appends " 0.0" to the free phase's formatted price, so "$0.00" becomes
                        // "$0.00 0.0". With no free phase the emitted text is null, which
                        // FreeTrialTextBinder, the block SubscriptionStateObserver pairs with this
                        // mode, treats as hiding the section.
                        String text = formattedPrice != null ? formattedPrice.concat(" 0.0") : fallback;
                        // Set before the downstream call so that a resume lands in the label 1
                        // branch instead of recomputing the price.
                        cont.label = 1;
                        // Passing COROUTINE_SUSPENDED upward lets the caller suspend too;
                        // otherwise Unit is returned.
                        if (downstream.emit(text, cont) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            default:
                {
                    // Same two-state handling as mode 0, with its own continuation class so the
                    // instanceof check cannot pick up a mode 0 continuation.
                    FreeTrialPriceContinuation cont;
                    // Reuse the caller's continuation when it is already one of ours.
                    resolve: {
                        if (continuation instanceof FreeTrialPriceContinuation) {
                            cont = (FreeTrialPriceContinuation) continuation;
                            int label = cont.label;
                            if ((label & 0x80000000) != 0) {
                                cont.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        cont = new FreeTrialPriceContinuation(this, continuation);
                    }
                    Object pending = cont.result;
                    int label = cont.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(errorMessage);
                        }
                        ErrorLogger.throwOnFailure(pending);
                    } else {
                        ErrorLogger.throwOnFailure(pending);
                        ProductDetails details = (ProductDetails) value;
                        OneTimePurchaseOfferDetails offer;
                        String price;
                        // Falls back to the fixed price string when the details, the one-time
                        // offer or its formatted price is null.
                        if (details == null || (offer = details.getOneTimePurchaseOfferDetails()) == null
                                || (price = offer.getFormattedPrice()) == null) {
                            price = "$19.0";
                        }
                        cont.label = 1;
                        if (downstream.emit(price, cont) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
        }
    }
}
