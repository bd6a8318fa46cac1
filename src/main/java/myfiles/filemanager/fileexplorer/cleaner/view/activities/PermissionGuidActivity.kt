/*
 * Shows the permission guide screen with one OK button handled by an ActionListener and finishes
 * on back. On both resume and pause it sets adsAllowed to false on the app's ad manager, when one
 * exists.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.animation.ActionListener
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import app.ads.AdManager
import androidx.core.content.ContextCompat as ColorResolver
import app.immutable.ErrorLogger
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class PermissionGuidActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_guid)

        // Assigning replaces all other system UI flags, leaving only a light navigation bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.statusBarColor = ColorResolver.getColor(this, R.color.colorTransparent)

        findViewById<AppCompatButton>(R.id.okBtnID).setOnClickListener(ActionListener(16, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Finishes directly instead of running the default back handling.
     */
    override fun onBackPressed() = finish()

    override fun onResume() {
        super.onResume()
        try {
            // The cast throws if the application is another class; the catch logs the error and
            // the screen carries on.
            val application = application as FileManagerApp
            val manager = application.adManager
            if (manager != null) {
                manager.adsAllowed = false
            }
        } catch (e: Throwable) {
            ErrorLogger.logErrors(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            val application = application as FileManagerApp
            val manager: AdManager? =
                application.adManager
            if (manager != null) {
                manager.adsAllowed = false
            }
        } catch (e: Throwable) {
            ErrorLogger.logErrors(e)
        }
    }
}
