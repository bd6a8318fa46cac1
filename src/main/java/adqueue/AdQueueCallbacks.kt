package adqueue

import app.callbacks.ValueProvider

/**
 * The three callbacks that TaskListActivity hands to FileManagerApp.loadInterstitial for the
 * DEEP_CLEANER interstitial: loaded, failed and dismissed. Like the same load in HomeActivity,
 * none of them acts; what runs after the ad is up to the screen that shows it.
 */
object AdQueueCallbacks {
    @JvmField
    val FAILING_TO_QUEUE: ValueProvider<Any?> = ValueProvider { Unit }

    @JvmField
    val FAILED_TO_DEQUEUE: ValueProvider<Any?> = ValueProvider { Unit }

    @JvmField
    val AD_DEQUEUED: ValueProvider<Any?> = ValueProvider { Unit }
}
