package myfiles.filemanager.fileexplorer.cleaner.view.compress

import app.filelist.CompressResultAdapter
import adapters.CompressResultListener
import adutils.showInterstitial
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import app.compress.CompressionResultClickListener
import app.compress.SelectedItemsHolder
import compression.clearLists
import compression.resetLists
import app.util.applyThemeSystemBars
import extra.blue.line.adsmanager.InterDelayTimer
import kotlinx.android.synthetic.main.activity_compression_result.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Loggers
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import results.CompressedResult

/**
 * Shows the files taken for compression and their results, both read from SelectedItemsHolder.
 */
class CompressionResultActivity : BaseActivity(), CompressResultListener {

    var recyclerView: RecyclerView? = null
    lateinit var adapter: CompressResultAdapter
    var files: ArrayList<FileItem> = ArrayList()
    var compressList: ArrayList<CompressedResult> = ArrayList()

    companion object{
        const val INITIAL_COUNT=0
        //-----------------------------------------------------< Show Interstitial Function>----------------------------------------------------------//
        fun CompressionResultActivity.showInterstitialIfDelayed() {
            (application as? FileManagerApp)?.featureInterAd?.let {
                if (InterDelayTimer.isDelaySpent()) {
                    showInterstitial(false, false, false, false, true, null)
                }
            }
        }
    }

    /**
     * Dispatchers.Main queues the coroutine, so clearLists runs after this method returns, not
     * before super.onBackPressed().
     */
    override fun onBackPressed() {

            runCatching {
                lifecycleScope.launch(Dispatchers.Main) {
                    clearLists()
                }
            }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setContentView(R.layout.activity_compression_result)

        val compressionItemBtn = intent.getStringExtra("compression_button_text")
        applyThemeSystemBars(R.color.app_background_clr)

        setSupportActionBar(topAppBarcompressionResult)
        recyclerView = findViewById(R.id.idRecyclerViewCompressResult)

        val layoutManagerCurrentFolder = LinearLayoutManager(this.applicationContext)

        recyclerView?.layoutManager = layoutManagerCurrentFolder

        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView?.itemAnimator = null



        val imgList=SelectedItemsHolder.sourceItems
        Loggers.defaultLogger.logWarn(SelectedItemsHolder.sourceItems.size)

        files = SelectedItemsHolder.sourceItems


        //Number of items taken for compression
        idCompressedItems.text = files.size.toString()


        compressList = SelectedItemsHolder.resultItems



        adapter = CompressResultAdapter(this)
        recyclerView?.adapter = adapter
        adapter.items = files
        adapter.compressedItems = compressList
        adapter.context = this

        adapter.notifyDataSetChanged()
        // Source sizes come from FileItem.size, but compressed sizes come from the files on disk.
        // A result with a null file counts as 0 bytes.
        val totalSize = SelectedItemsHolder.sourceItems.sumOf { it.size }
        val totalCompressedSize = SelectedItemsHolder.resultItems.sumOf {
            it.file?.length() ?: 0L
        }

        // Calculate saved percentage
        val savedPercent = if (totalSize > 0) {
            val savings = 1.0 - totalCompressedSize.toDouble() / totalSize
            (savings * 100).toInt().coerceAtLeast(0)
        } else {
            0
        }

        idTextSavedPercent.text = "$savedPercent% " + getString(R.string.saved_)


        // The index passed with each button selects which action CompressionResultClickListener
        // performs.
        idReplaceItemsBtn.setOnClickListener(CompressionResultClickListener(this, 0))
        idSaveOriginalItemsBtn.setOnClickListener(CompressionResultClickListener(this, 1))
        idBtnDone.setOnClickListener(CompressionResultClickListener(this, 2))

    }

    override fun onDestroy() {
        super.onDestroy()

            runCatching {
                lifecycleScope.launch(Dispatchers.Main) {
                    resetLists()
                }
            }

    }
}
