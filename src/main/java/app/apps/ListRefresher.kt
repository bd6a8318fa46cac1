/*
 * Computes the cache-preferring list on the Default dispatcher, then copies it into items and
 * publishes that same list through loader.entries.
 */
package app.apps

import app.dispatch2.HostActivity
import app.logging.Loggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

suspend fun refreshItems(host: HostActivity, loader: BackgroundLoadRunnable, items: ArrayList<HostEntry>) {
    val updatedItems = Dispatchers.Default { fetchCache(host, loader) }
    Loggers.defaultLogger.logWarn()
    items.clear()
    // A null result leaves items empty, and the empty list is still published.
    updatedItems?.let { items.addAll(elements = it) }
    loader.entries.setValue(items)
}
