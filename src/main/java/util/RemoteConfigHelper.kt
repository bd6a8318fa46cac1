package util

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The app's Remote Config: its defaults for every key the app reads, and one fetch per process
 * that the application starts and the splash waits on.
 */
class RemoteConfigHelper(val config: FirebaseRemoteConfig) {
    private var fetchTask: Task<Boolean>? = null

    /** Sets the defaults and starts fetching and activating the server values. */
    @Synchronized
    fun fetchConfig(): Task<Boolean> {
        config.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build())
        config.setDefaultsAsync(DEFAULTS)
        return config.fetchAndActivate().also { fetchTask = it }
    }

    /** The fetch the application started, or a new one. */
    @Synchronized
    fun getFetchTask(): Task<Boolean> = fetchTask ?: fetchConfig()

    companion object {
        val DEFAULTS: Map<String, Any> = mapOf(
            "show_pro_screen_key" to false,
            "enable_cleaner" to true,
            "all_inter_ads" to 4L,
            "show_delay_timer_time" to 30L,
            "category_native_banner" to 1L,
            "show_category_native_banner_key" to 1L,
            "show_home_native_key" to true,
            "language_native" to true,
            "show_deep_cleaner_native_ad" to true,
            "show_task_list_native_or_banner" to 1L,
            "show_deep_cleaner_native_or_banner" to 1L,
            "show_battery_manager_inter_ad" to true,
            "show_process_manager_inter_ad" to true,
            "show_junks_inter_ad" to true,
            "onback_wa_ai_fm_inter_ad" to true
        )

        private var instance: RemoteConfigHelper? = null

        @Synchronized
        fun get(): RemoteConfigHelper = instance ?: RemoteConfigHelper(FirebaseRemoteConfig.getInstance()).also { instance = it }
    }
}

fun initFirebaseRemoteConfig(): RemoteConfigHelper = RemoteConfigHelper.get()
