package app.billing.subscription

import android.content.Context
import app.util.isFreeTrial
import bls.filesmanager.easy.R
import com.android.billingclient.api.ProductDetails
import java.time.Period

/** A product's details as the price texts read them: its first subscription offer, or its one-time price. */
class ProductDetailsHolder(val details: ProductDetails) {

    fun toSubscriptionProduct(): SubscriptionProduct? =
        details.subscriptionOfferDetails?.firstOrNull()?.let { SubscriptionProduct(it) }

    fun priceInfo(): PriceInfo? = details.oneTimePurchaseOfferDetails?.let { PriceInfo(it.formattedPrice) }

    class PriceInfo(val price: String)
}

/** A subscription offer: an optional free-trial phase, then the yearly price. */
class SubscriptionProduct(val offer: ProductDetails.SubscriptionOfferDetails) {

    private val phases: List<ProductDetails.PricingPhase> get() = offer.pricingPhases.pricingPhaseList

    private val trialPhase: ProductDetails.PricingPhase? get() = phases.firstOrNull { isFreeTrial(it) }

    fun isFreeTrialAvailable(): Boolean = trialPhase != null

    /** The recurring price, e.g. "$19.00". */
    fun getFormattedPrice(): String = phases.last().formattedPrice

    /** e.g. "$19.00/year". */
    fun durationWithPrice(context: Context): String = getFormattedPrice() + "/" + context.getString(R.string.year)

    /** The trial's length in days, e.g. "4-days"; empty without a trial. */
    fun freeTrialPeriod(context: Context): String {
        val period = Period.parse(trialPhase?.billingPeriod ?: return "")
        return "${period.toTotalMonths() * 30 + period.days}-${context.getString(R.string.days)}"
    }
}
