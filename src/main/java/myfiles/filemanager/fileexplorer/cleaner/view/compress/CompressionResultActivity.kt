/*
 * Shows the outcome of a compression run. The source items and their compressed outputs are read
 * from SelectedItemsHolder, listed together by a CompressResultAdapter, and summarised as an item
 * count and a percentage saved. The three buttons share the CompressionResultClickListener type
 * and are told apart by an index. Going back launches ClearListsCoroutine, and destruction while
 * finishing launches ResetListsCoroutine; both receive this activity.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.compress

import app.filelist.CompressResultAdapter
import app.filelist.CompressedImagesListener as CompressResultListener
import adutils.showInterstitial
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import app.compress.CompressionResultClickListener
import app.compress.SelectedItemsHolder
import app.compress.ClearListsCoroutine
import app.compress.ResetListsCoroutine
import app.util.applyThemeSystemBars
import extra.blue.line.adsmanager.InterDelayTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Loggers
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.compressor.CompressionOutput as CompressedResult
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class CompressionResultActivity : BaseActivity(), CompressResultListener {

    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CompressResultAdapter
    /**
     * onCreate replaces files and compressList with the holder's own list objects through a cast,
     * not copies, so a change made through either reference is seen by the other.
     */
    @JvmField
    var files: ArrayList<FileItem> = ArrayList()
    @JvmField
    var compressList: ArrayList<CompressedResult> = ArrayList()

    // The views of activity_compression_result, found by id.
    private val topAppBarcompressionResult: Toolbar get() = findViewById(R.id.topAppBarcompressionResult)
    /**
     * Each read repeats findViewById, so these getters resolve only after setContentView.
     */
    private val idCompressedItems: TextView get() = findViewById(R.id.idCompressedItems)
    private val idTextSavedPercent: TextView get() = findViewById(R.id.idTextSavedPercent)
    private val idReplaceItemsBtn: View get() = findViewById(R.id.idReplaceItemsBtn)
    private val idSaveOriginalItemsBtn: View get() = findViewById(R.id.idSaveOriginalItemsBtn)
    private val idBtnDone: View get() = findViewById(R.id.idBtnDone)

    companion object{
        const val INITIAL_COUNT=0
        //-----------------------------------------------------< Show Interstitial Function>----------------------------------------------------------//
        @JvmStatic
        fun CompressionResultActivity.showInterstitialIfDelayed() {
            (application as? FileManagerApp)?.featureInterAd?.let {
                // Nothing happens unless the application is a FileManagerApp with a non-null
                // featureInterAd and the delay timer has run out.
                if (InterDelayTimer.isDelaySpent()) {
                    showInterstitial(false, false, false, false, true, null)
                }
            }
        }
    }

    override fun onBackPressed() {

            // ClearListsCoroutine is cast to a suspend block and launched on the main dispatcher
            // in lifecycleScope. runCatching keeps a failed cast or launch from blocking the back
            // press.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch(Dispatchers.Main, block = ClearListsCoroutine(this@CompressionResultActivity, null) as suspend CoroutineScope.() -> Unit)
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

        // With no item animator, the full refresh from notifyDataSetChanged redraws rows without
        // change animations.
        recyclerView?.itemAnimator = null



        val imgList=SelectedItemsHolder.sourceItems
        Loggers.defaultLogger.logWarn(SelectedItemsHolder.sourceItems.size)

        files = SelectedItemsHolder.sourceItems as ArrayList<FileItem>


        //Number of items taken for compression
        idCompressedItems.text = files.size.toString()


        compressList = SelectedItemsHolder.resultItems as ArrayList<CompressedResult>



        adapter = CompressResultAdapter(this)
        recyclerView?.adapter = adapter
        adapter.items = files
        adapter.compressedItems = compressList
        adapter.context = this

        // The adapter gets both lists and the context after being attached, and this refresh makes
        // it bind with them.
        adapter.notifyDataSetChanged()
        // Source sizes are summed from the items, and compressed sizes from the output files on
        // disk; a missing file counts as 0 through length().
        val totalSize = files.sumOf { it.size }
        val totalCompressedSize = compressList.sumOf {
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


        // Index 0 goes to the replace button, 1 to save-original and 2 to done.
        idReplaceItemsBtn.setOnClickListener(CompressionResultClickListener(this, 0))
        idSaveOriginalItemsBtn.setOnClickListener(CompressionResultClickListener(this, 1))
        idBtnDone.setOnClickListener(CompressionResultClickListener(this, 2))

    }

    override fun onDestroy() {
        super.onDestroy()

        // The reset runs only when the activity is finishing, not on a recreation such as
        // rotation, so the holder's lists survive that. A fresh CoroutineScope is used because
        // lifecycleScope is already cancelled once the activity is destroyed.
        if (isFinishing) {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Main).launch(block = ResetListsCoroutine(this@CompressionResultActivity, null) as suspend CoroutineScope.() -> Unit)
            }
        }

    }
}
