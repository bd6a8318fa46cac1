/*
 * Hosts the DocxViewerActivity document viewer without changing its locale, keeping the attached
 * context for printing and the banner frame for configuration changes. Printing and banner
 * handling follow the same steps as DocInActivity in this package. The ad, result-ad, conversion,
 * app-open and home hooks either only log or have empty bodies, so calls to them change nothing
 * here.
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

import app.logging.Logger2

import app.ads2.BannerAdSlot

import app.util3.FileUtils2

import app.cleaner.callbacks.TaskDispatcher

import app.common.LoadingDialog

import listeners.BooleanCallback

import printing.PrintAdapter

class DocxViewerActivityInternal : DocxViewerActivity, ActivityCallback {

    constructor() : super()

    /**
     * Set from attachBaseContext with the context exactly as passed; printPDf reads the print
     * service and builds its adapter from it.
     */
    private var baseContext: Context? = null
    /**
     * Null until showBannerAd runs, so onConfigurationChanged leaves the banner alone before then;
     * the shimmer is never stored, so rotation changes only the frame.
     */
    private var bannerView: FrameLayout? = null

    override fun attachBaseContext(newBase: Context?) {
        baseContext = newBase
        super.attachBaseContext(
            newBase
        )
    }

    override fun showAD() {
        Logger2.logWarn()


    }

    /**
     * Delegates unchanged, so isCompleted receives whatever result the superclass reports for
     * path.
     */
    override fun scanFile(path: String, isCompleted: BooleanCallback) {
        super.scanFile(path, isCompleted)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // After a configuration change, the banner is shown exactly in portrait,
        // and only while a connection is available.
        bannerView?.visibility = if (!isLandscape(this) && FileUtils2.hasInternetConnection(this)) View.VISIBLE else View.GONE

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




    }

    /**
     * The print job takes its name from R.string.document and default attributes; a Throwable from
     * creating the adapter or from the print call is logged and swallowed.
     */
    override fun printPDf(pFilePath: String) {
        Log.e("TAG", "printPDf: Exception $this")
        val printManager = baseContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
        try {
            val printAdapter = PrintAdapter(baseContext, pFilePath)
                printManager.print(
                    getString(R.string.document),
                    printAdapter,
                    PrintAttributes.Builder().build()
                )



        } catch (e: Throwable) {
            Log.e("TAG", "printPDf: Exception ${e.message}")
        }
    }

    /**
     * The frame is stored before the connectivity check, so a frame hidden here becomes visible
     * again after a later rotation into portrait while a connection is available.
     */
    override fun showBannerAd(frameAd: FrameLayout?,shimmer: FrameLayout) {
        bannerView = frameAd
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

    override fun loadResultAd() {


    }

    override fun startConvertToPdf(
        name: String,
        path: String,
        dialog1: LoadingDialog
    ) {

    }

    override fun blockAppOpen() {
    }
    override fun startHome() {

    }

    override fun onResume() {
        super.onResume()
    }
}
