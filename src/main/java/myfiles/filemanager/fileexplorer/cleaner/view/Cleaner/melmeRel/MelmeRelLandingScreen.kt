package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.cleaner.ViewUpdateTask
import app.dispatch2.HostActivity
import app.filelist2.MelmeRelObserver
import app.melmerel.MelmeRelViewModel
import app.util.applyThemeSystemBars
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * WhatsApp cleaner landing screen. It starts one scan per category in the shared
 * [MelmeRelViewModel] and binds each result to its section through [MelmeRelObserver].
 */
class MelmeRelLandingScreen : HostActivity() {

    /** The four-slot layout of each section (the layout's include slots). */
    @JvmField
    var isConfigLayout: Boolean = true

    /** Set by the memory-usage section when the scanned total is zero. */
    @JvmField
    var isStorageEmpty: Boolean = false

    lateinit var viewModel: MelmeRelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_melme_rel_landing)
        applyThemeSystemBars(this, R.color.app_background_clr)
        viewModel = (application as FileManagerApp).lazyAppSettings.value as MelmeRelViewModel

        // Section numbers are those of MelmeRelObserver: 0 images (list and size pair), 1 usage
        // in bytes, then one list per category.
        viewModel.photos.observe(this, MelmeRelObserver(this, 0))
        viewModel.progress.observe(this, MelmeRelObserver(this, 1))
        viewModel.videos.observe(this, MelmeRelObserver(this, 2))
        viewModel.audio.observe(this, MelmeRelObserver(this, 3))
        viewModel.documents.observe(this, MelmeRelObserver(this, 4))
        viewModel.stickers.observe(this, MelmeRelObserver(this, 5))
        viewModel.voiceNotes.observe(this, MelmeRelObserver(this, 6))
        viewModel.others.observe(this, MelmeRelObserver(this, 7))
        viewModel.results.observe(this, MelmeRelObserver(this, 8))
        viewModel.gifs.observe(this, MelmeRelObserver(this, 9))
        viewModel.errors.observe(this, MelmeRelObserver(this, 10))

        // Each section opens its files in MelmeRelItemsActivity, which reads the "DataType" extra.
        for ((section, dataType) in SECTIONS) {
            findViewById<View>(section).setOnClickListener {
                startActivity(Intent(this, MelmeRelItemsActivity::class.java).putExtra("DataType", dataType))
            }
        }

        // The loading count goes up to 100, one step every 30 ms; at 100 ViewUpdateTask(2) lets the
        // "Loading..." overlay go.
        FileUtils2.startDelayedUpdate(this, findViewById<TextView>(R.id.waLoadDotsTxt))
        val count = Ref.IntRef()
        Thread {
            while (count.element < 100 && !isDestroyed) {
                Thread.sleep(30)
                count.element++
                val shown = Ref.IntRef().apply { element = count.element }
                runOnUiThread(ViewUpdateTask(2, shown, this))
            }
        }.start()
    }

    /** Scans again on each return, so the sizes follow what was deleted in a section. */
    override fun onResume() {
        super.onResume()
        viewModel.scanPhotos(this)
        viewModel.scanVideos(this)
        viewModel.scanAudio(this)
        viewModel.scanDocuments(this)
        viewModel.scanStatuses(this)
        viewModel.scanVoiceNotes(this)
        viewModel.scanOthers(this)
    }

    companion object {
        const val initTrigger = 0

        /** Each section's card, with the "DataType" that MelmeRelFragment lists for it. */
        private val SECTIONS = listOf(
            R.id.idIncludeImagesWC to "Images", R.id.idIncludeVideoWC to "Videos", R.id.idIncludeAudioWC to "Audio",
            R.id.idIncludeDocWC to "Documents", R.id.idIncludeStickersWC to "Stickers",
            R.id.idIncludeVVoiceNotessWC to "Voice notes", R.id.idIncludeGifFilesWC to "GIFs",
            R.id.idIncludeWalpapersWC to "Wallpapers", R.id.idIncludeProfilePhotoWC to "Profile photos",
            R.id.idIncludeStatusFilesWC to "Status"
        )
    }
}
