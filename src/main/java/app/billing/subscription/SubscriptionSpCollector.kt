/*
 * Runs the repository's products through SubscriptionPriceFlow in mode 1 with this activity and
 * passes each result to observeSubscriptionSpState; a newer value cancels a stale handler.
 */
package app.billing.subscription

import com.norvanex.billing.SubscriptionSpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectSubscriptionSp(activity: SubscriptionSpActivity) {
    val repo = activity.getViewModel().getRepository()
    SubscriptionPriceFlow(repo.products, activity, 1).collectLatest { value ->
        activity.observeSubscriptionSpState(value)
    }
}
