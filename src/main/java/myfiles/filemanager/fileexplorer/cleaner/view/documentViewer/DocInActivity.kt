/*
 * Hosts the DocxViewerActivity document viewer with the app's saved language applied to its
 * context, and supplies the print and banner hooks that the viewer calls. attachBaseContext keeps
 * the unwrapped context for printing and hands a locale-adjusted one to the superclass.
 * showBannerAd stores the banner frame so that later configuration changes can toggle it again.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.documentViewer

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import callbacks.ActivityCallback
import bls.filesmanager.easy.R

import com.bumptech.glide.d

import app.util.isLandscape

import java.util.Locale

import app.ads2.BannerAdSlot

import app.util3.FileUtils2

import app.cleaner.callbacks.TaskDispatcher

import printing.PrintAdapter

class DocInActivity : DocxViewerActivity, ActivityCallback {
    constructor() : super()

    /**
     * Holds the context exactly as passed to attachBaseContext, before the locale wrapping;
     * printPDf gets the print service and the adapter's context from it.
     */
    private var baseContext: Context? = null
    /**
     * Stays null until showBannerAd runs, so a configuration change before that leaves every view
     * untouched; the shimmer is never stored or changed here.
     */
    private var bannerView: FrameLayout? = null

    override fun attachBaseContext(newBase: Context?) {
        baseContext = newBase
        // The saved language is read, written back to the preferences, made the JVM default
        // locale, and set as locale and layout direction, so a right-to-left language also flips
        // the layout; a null newBase reaches super as null.
        val context = newBase?.let {
            val defaultLanguage: String = Locale.getDefault().language
            val language = FileUtils2.getPreferences(it).getLanguage()
            FileUtils2.getPreferences(newBase).setLanguage(language)

            val locale = Locale(language)
            Locale.setDefault(locale)
            val res = newBase.resources
            val config: Configuration = res.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            newBase.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // After any configuration change, the banner is visible only in portrait with a connection.
        // The same connectivity check as in showBannerAd runs here.
        bannerView?.visibility = if (!isLandscape(this) && FileUtils2.hasInternetConnection(this)) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * The job is named from R.string.document and uses default print attributes; any Throwable
     * from building the PrintAdapter or starting the job is logged and dropped.
     */
    override fun printPDf(pFilePath: String) {
        Log.e("TAG", "printPDf: Exception $this")
        val printManager = baseContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
        try {
            val printAdapter = PrintAdapter(baseContext, pFilePath)
            printManager.print(getString(R.string.document), printAdapter, PrintAttributes.Builder().build())
        } catch (e: Throwable) {
            Log.e("TAG", "printPDf: Exception ${e.message}")
        }
    }

    override fun showBannerAd(frameAd: FrameLayout?, shimmer: FrameLayout) {
        bannerView = frameAd
        // With a connection, the frame is shown and passed to d.t with the shimmer, the portrait
        // flag and the viewer banner slot and keys; without one, both the frame and the shimmer
        // are hidden.
        if (FileUtils2.hasInternetConnection(this)){
            frameAd?.visibility = View.VISIBLE
            val isPortrait = !isLandscape(this)
            frameAd?.let {
                d.t(
                    it,
                    BannerAdSlot.BANNER_VIEWER, it, shimmer,
                    isPortrait,
                    TaskDispatcher.PLAIN_TASK_6,
                    "Viewer Banner",
                    "show_viewer_banner_key",
                    false
                )
            }
        }else{
            frameAd?.visibility = View.GONE
            shimmer.visibility = View.GONE

        }
    }

}
