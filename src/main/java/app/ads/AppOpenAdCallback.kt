package app.ads

/**
 * How the app-open manager reloads when it has nothing to show: mode 2 reloads only while an ad
 * is still available, any other mode always reloads.
 */
object AppOpenAdCallback {
    @JvmField
    var mode: Int = 0
}
