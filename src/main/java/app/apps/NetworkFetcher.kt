/*
 * Builds the entry list for a host. Without usage stats permission it always calls loadEntries and
 * ignores any cached entries. With permission it runs prepareEntries over the cached entries, or
 * over freshly loaded ones when none are cached.
 */
package app.apps

import app.dispatch2.HostActivity
import app.handlers.hasUsageStatsPermission

suspend fun fetchNetwork(host: HostActivity, loader: BackgroundLoadRunnable): ArrayList<HostEntry> {
    if (!host.hasUsageStatsPermission()) {
        return loader.loadEntries(host)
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
