/*
 * Maps each product-details value to a price label for the downstream collector: mode 0 builds a
 * localized trial-or-original-price sentence using the holder's context, and any other mode uses a
 * formatted price.
 */
package app.billing.subscription

import bls.filesmanager.easy.R
import kotlinx.coroutines.flow.FlowCollector

internal class ProductPriceMapper(
    private val downstream: FlowCollector<String>,
    private val holder: PriceContext,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // If the holder or its subscription product is null, orEmpty turns the label into
                // an empty string.
                val priceText = (value as ProductDetailsHolder?)?.let { details ->
                    details.toSubscriptionProduct()?.let { sub ->
                        val context = holder.context
                        val originalPrice = sub.durationWithPrice(context)
                        val trialDuration = sub.freeTrialPeriod(context)
                        // debug log
                        app.logging.Logger2.logDebug(*arrayOf<Any>())
                        // With a trial, both the trial length and the original price fill the
                        // template; without one, only the original price is shown.
                        if (sub.isFreeTrialAvailable()) {
                            context.getString(R.string.billing_free_trial_with_original_price, trialDuration, originalPrice)
                        } else {
                            context.getString(R.string.billing_original_price, originalPrice)
                        }
                    }
                }.orEmpty()
                downstream.emit(priceText)
            }
            else -> {
                val holderVal = value as ProductDetailsHolder?
                val sub = holderVal?.toSubscriptionProduct()
                val priceText = if (holderVal != null && sub != null) {
                    // debug log
                    app.logging.Logger2.logDebug(*arrayOf<Any>())
                    sub.getFormattedPrice()
                } else {
                    // Reached when the holder or its product is null; a null holder or a null
                    // price becomes the text "null" through toString.
                    holderVal?.priceInfo()?.price.toString()
                }
                downstream.emit(priceText)
            }
        }
    }
}
