/*
 * Maps each product-details value from an upstream flow to a triple of trial text,
 * duration-with-price text and trial flag for the downstream collector, using the activity as the
 * Context for string lookups.
 */
package app.billing.subscription

import android.content.Context
import app.dispatch2.HostActivity
import bls.filesmanager.easy.R
import com.norvanex.billing.SubscriptionActivity
import com.norvanex.billing.SubscriptionSpActivity
import kotlinx.coroutines.flow.FlowCollector

internal class PriceInfoMapper(
    private val downstream: FlowCollector<Triple<String, String, Boolean>>,
    private val source: HostActivity,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val holder = value as ProductDetailsHolder?
        val context: Context = when (mode) {
            // mode 0 requires source to be a SubscriptionActivity and any other mode a
            // SubscriptionSpActivity; a mismatch throws on this cast.
            0 -> source as SubscriptionActivity
            else -> source as SubscriptionSpActivity
        }
        // A null holder or a null product leads to the fallback triple.
        val sub = holder?.toSubscriptionProduct()
        val info = if (sub != null) {
            val duration = sub.durationWithPrice(context)
            val trial = sub.freeTrialPeriod(context)
            Triple(trial, duration, sub.isFreeTrialAvailable())
        } else {
            // fallback when no product is available
            Triple("4-${context.getString(R.string.days)}", "\$19/${context.getString(R.string.year)}", true)
        }
        downstream.emit(info)
    }
}
