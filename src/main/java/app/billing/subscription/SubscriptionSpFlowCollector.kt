/*
 * Passes each state from the view model's flow to observeSubscriptionSpFlow; collectLatest cancels
 * a handler still running when a newer state arrives.
 */
package app.billing.subscription

import com.norvanex.billing.SubscriptionSpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectSubscriptionSpFlow(activity: SubscriptionSpActivity) {
    val vm = activity.getViewModel()
    vm.flow.collectLatest { state ->
        activity.observeSubscriptionSpFlow(state)
    }
}
