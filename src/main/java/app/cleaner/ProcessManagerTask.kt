/*
 * Runs one of two UI steps on ProcessManagerActivity, chosen by mode, so the step can be posted as
 * a Runnable. Mode 0 finds the task-killer button and passes it, with true, to a library helper.
 * Any other mode hides the completion layout, marks the application as showing an ad, and calls
 * showInterAdAndFinish.
 */
package app.cleaner

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

/** [Runnable] for UI actions of [ProcessManagerActivity], chosen by [mode]. */
class ProcessManagerTask(
    val activity: ProcessManagerActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val btnTaskKiller =
                    activity.findViewById<AppCompatButton>(R.id.idBtnTaskKillerProcess)
                // The safe call skips the helper when the current layout has no such button.
                btnTaskKiller?.let { com.bumptech.glide.d.h(it, true) }
            }
            else -> {
                val mainLayout =
                    activity.findViewById<ConstraintLayout>(R.id.idDoneAnimationViewMain)
                mainLayout.visibility = View.GONE
                (activity.application as FileManagerApp).isAdShowing = true
                // isAdShowing is set on the application object before this call, so any code that
                // checks it meanwhile already sees true.
                activity.showInterAdAndFinish()
            }
        }
    }
}
