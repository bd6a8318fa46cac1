/*
 * Forwards each state from the activity's view model flow to the activity; collectLatest cancels
 * an unfinished handler when a newer state arrives.
 */
package app.billing.subscription

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectSubscriptionActivity(activity: SubscriptionActivity) {
    val vm = activity.getViewModel()
    vm.flow.collectLatest { state ->
        activity.observeSubscriptionState(state)
    }
}
