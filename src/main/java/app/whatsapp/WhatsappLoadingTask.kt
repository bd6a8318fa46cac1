package app.whatsapp

import android.view.View
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel.MelmeRelLandingScreen

/**
 * The WhatsApp cleaner's loading count has reached 100 (ViewUpdateTask 2 posts it with step 1):
 * the loading animation goes and its dots stop, as DeepCleanerRunnable ends the deep cleaner's.
 * A view the screen's layout lacks is skipped.
 */
class WhatsappLoadingTask(private val screen: MelmeRelLandingScreen, private val step: Int) : Runnable {
    override fun run() {
        screen.findViewById<View>(R.id.waLoadAnimationLay)?.visibility = View.GONE
        FileUtils2.cancelPendingUpdate(screen)
    }
}
