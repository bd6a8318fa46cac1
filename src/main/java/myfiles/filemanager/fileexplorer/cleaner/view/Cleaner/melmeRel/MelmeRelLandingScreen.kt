package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel

import android.os.Bundle

import app.dispatch2.HostActivity
import app.filelist2.MelmeRelObserver
import app.melmerel.MelmeRelViewModel
import app.util.applyThemeSystemBars
import bls.filesmanager.easy.R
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
    }
}
