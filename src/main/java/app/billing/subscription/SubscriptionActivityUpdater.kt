/*
 * Runs the repository's products through SubscriptionPriceFlow in mode 0 with this activity and
 * passes each result to updatePriceInfo; a newer value cancels a stale update.
 */
package app.billing.subscription

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.updateSubscriptionActivity(activity: SubscriptionActivity) {
    val repo = activity.getViewModel().getRepository()
    SubscriptionPriceFlow(repo.products, activity, 0).collectLatest { info ->
        activity.updatePriceInfo(info)
    }
}
