/*
 * Feeds the repository's price source through PriceMappingFlow in mode 1 and shows each label;
 * collectLatest drops an unfinished update when a newer label arrives.
 */
package app.billing.subscription

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeSubscriptionActivity(activity: SubscriptionActivity) {
    val repo = activity.getViewModel().getRepository()
    PriceMappingFlow(repo.priceSource, 1).collectLatest { label ->
        activity.updatePriceLabel(label)
    }
}
