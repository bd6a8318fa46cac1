/*
 * Reads two RAM figures on Dispatchers.IO, one call each, then fades the memory text views of
 * ProcessManagerActivity. It computes a percentage and a formatted size and passes both to
 * FreeMemoryAnimationListener, which gets the animation's events. ProcessMemoryCoroutine wraps the
 * suspend function in the function type that coroutine builders take.
 */
package app.cleaner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.animation.AnimationUtils
import android.widget.TextView
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity
import app.util3.runInContext
import app.util3.FileUtils2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun processMemoryCoroutine(activity: ProcessManagerActivity) {
    val freeMemoryRam: Long = (runInContext(Dispatchers.IO, UsedRamCoroutine(activity, null)) as Number).toLong()

    val totalRam = (runInContext(Dispatchers.IO, TotalRamCoroutine(activity, null)) as Number).toLong()
    // This is freeMemoryRam as a percentage of totalRam: 2 GB of 8 GB gives 25.0. A totalRam of 0
    // gives Infinity or NaN in float math rather than an exception.
    val percent = (freeMemoryRam.toFloat() / totalRam.toFloat()) * 100.0f

    // This formats totalRam minus freeMemoryRam; 8 GB minus 2 GB formats as 6 GB.
    val freeMemoryPercent = FileUtils2.formatFileSizeSpan(totalRam - freeMemoryRam)

    // Walk the context wrappers to find the hosting activity
    var aContext: Activity? = null
    var context: Context = activity
    while (true) {
        if (context is Activity) {
            aContext = context
            break
        }
        if (context !is ContextWrapper) {
            break
        }
        context = context.baseContext
    }
    // One Animation object drives both text views, so the single listener set afterwards hears the
    // events for both.
    activity.animation = AnimationUtils.loadAnimation(aContext, R.anim.fading_anim)
    activity.findViewById<TextView>(R.id.idTextUsedMemPercent).startAnimation(activity.animation)
    activity.findViewById<TextView>(R.id.idTextFreeMemory)?.startAnimation(activity.animation)
    activity.animation?.setAnimationListener(FreeMemoryAnimationListener(activity, percent, freeMemoryPercent))
}

/** processMemoryCoroutine as the coroutine body that the launcher takes. */
class ProcessMemoryCoroutine(private val activity: ProcessManagerActivity, completion: kotlin.coroutines.Continuation<*>?) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { processMemoryCoroutine(activity) }.startCoroutineUninterceptedOrReturn(completion)
}
