/*
 * invoke starts a block that switches to the main thread, looks up the ad container and, if it
 * exists and the activity is alive, hands loadNativeAd the layout, placement, flag key, both
 * callbacks and a log tag.
 */
package app.cleaner

import android.widget.FrameLayout
import bls.filesmanager.easy.R
import extra.blue.line.adsmanager.ADUnitPlacements
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity
import util.loadNativeAd

/**
 * Coroutine body (as the launcher takes it) that loads the task list's native ad into
 * ad_nativeTaskList on the main thread; the placeholder is hidden when it loads or fails.
 */
class TaskListNativeAdJob(private val activity: TaskListActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            // Views are found and filled on the main thread; the block waits here until that work
            // returns.
            withContext(Dispatchers.Main) {
                val container = activity.findViewById<FrameLayout>(R.id.ad_nativeTaskList)
                // findViewById gives null when the current layout has no such view, and a
                // destroyed activity gets no ad, so both cases end without loading.
                if (container != null && !activity.isDestroyed) {
                    loadNativeAd(
                        activity,
                        container,
                        R.layout.native_ad_cleaner_design,
                        ADUnitPlacements.MM_DEEP_CLEANER_NATIVE_AD,
                        "show_task_list_native_or_banner",
                        { HidePlaceholderLambda(activity, 1).invoke() },
                        HidePlaceholderLambda(activity, 1),
                        "TaskListNative"
                    )
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
