/*
 * Picks the entry list for a host, preferring entries the loader already holds. Without usage
 * stats permission it returns those entries unchanged, or loads them when absent. With permission,
 * cached or freshly loaded entries go through prepareEntries first.
 */
package app.apps

import app.dispatch2.HostActivity
import app.handlers.hasUsageStatsPermission

suspend fun fetchCache(host: HostActivity, loader: BackgroundLoadRunnable): ArrayList<HostEntry>? {
    if (!host.hasUsageStatsPermission()) {
        return if (loader.entries.getValue() != null) {
            loader.entries.getValue()
        } else {
            loader.loadEntries(host)
        }
    } else {
        val cachedEntries = loader.entries.getValue()
        return if (cachedEntries != null) {
            BackgroundLoadRunnable.prepareEntries(
                host = host,
                entryList = cachedEntries
            )
        } else {
            BackgroundLoadRunnable.prepareEntries(host = host, entryList = loader.loadEntries(host))
        }
    }
}
