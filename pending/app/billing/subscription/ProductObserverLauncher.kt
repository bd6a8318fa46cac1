package app.billing.subscription

import app.dispatch2.HostActivity
import kotlinx.coroutines.CoroutineScope
import q7.N

/**
 * Nothing is launched on the receiver scope; only the activity goes to N.
 */
suspend fun CoroutineScope.launchProductObserver(activity: HostActivity) {
    // hands the observer block, bound to the activity, to the runner
    N(activity) { activity.observeProducts() }
}
