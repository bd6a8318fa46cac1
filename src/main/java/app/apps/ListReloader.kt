/*
 * Does the same refresh as refreshItems but through fetchNetwork, which reloads entries whenever
 * usage stats permission is missing, and also exposes it as a coroutine body.
 */
package app.apps

import app.dispatch2.HostActivity
import app.logging.Loggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

suspend fun reloadItems(host: HostActivity, loader: BackgroundLoadRunnable, items: ArrayList<HostEntry>) {
    val updatedItems = Dispatchers.Default { fetchNetwork(host, loader) }
    Loggers.defaultLogger.logWarn()
    items.clear()
    // fetchNetwork never returns null, so no null check is needed here, unlike in refreshItems.
    items.addAll(elements = updatedItems)
    loader.entries.setValue(items)
}

/** reloadItems as the coroutine body that AppsManagerActivity.reloadList launches. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListReloader(host: HostActivity, loader: BackgroundLoadRunnable, items: ArrayList<HostEntry>,
                 completion: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> {
    // host, loader and items are captured by the block; completion is never read.
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { reloadItems(host, loader, items) }
    return block as Function2<Any?, Any?, Any?>
}
