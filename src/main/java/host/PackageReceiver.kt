package host

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity

/**
 * A broadcast receiver of the app's screens; [id] picks which. 8: a package was added or replaced
 * while the apps manager ([host]) is open, so its app list is loaded again.
 */
class PackageReceiver(private val id: Int, private val host: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (id) {
            8 -> {
                val activity = host as AppsManagerActivity
                activity.reloadList((activity.application as? FileManagerApp)?.appScope)
            }
        }
    }
}
