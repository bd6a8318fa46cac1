package cleanup

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import app.cleaner.callbacks.CleanUpRunnable2
import app.cleaner.callbacks.CoroutineBody
import app.cleaner.callbacks.JunkScanCoroutine
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.bumptech.glide.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * The ad-junk load of the clean-up screen while the app has not yet finished a clean in this
 * run (FileManagerApp.isStartupDone): after the ad-junk animation has run for [WAIT_MS], the list
 * is shown and counted as one of the four loads, as startJunkScan does at once otherwise.
 */
class WaitForAppCoroutine(private val activity: CleanUpActivity, completion: Any? = null) : CoroutineBody() {
    override suspend fun run() {
        delay(WAIT_MS)
        withContext(Dispatchers.Main) {
            FileUtils2.launchCoroutineWithStart(d.n(activity), Dispatchers.IO, 0, JunkScanCoroutine(activity, activity.adJunkSelectedByDefault), 2)
            if (++activity.loadCount == 4) activity.postScanComplete()
            activity.findViewById<TextView>(R.id.ad_junk_files_ok_size).text = FileUtils2.formatFileSize(activity.adJunkSize)
            Handler(Looper.getMainLooper()).post(CleanUpRunnable2(activity, 3))
            if (activity.adJunkFiles.isEmpty()) activity.findViewById<ImageView>(R.id.ad_junk_indicatore_icon)?.visibility = View.GONE
        }
    }

    companion object {
        const val WAIT_MS = 2000L
    }
}
