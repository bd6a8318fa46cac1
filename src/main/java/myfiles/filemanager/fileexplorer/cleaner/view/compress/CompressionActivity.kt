package myfiles.filemanager.fileexplorer.cleaner.view.compress

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compress.ClearRecyclerCoroutine
import app.compress.CompressClickListener
import app.compress.CompressTaskRunnable
import app.compress.CompressionTask
import app.compress.DelayedClear
import app.compress.SelectionHolder
import app.compressor.CompressionOutput
import app.controls.SwitchAnimatorListener
import app.fileitem.FileItem
import app.filelist.CompressionAdapter
import app.filelist.CompressionListener
import app.files2.BaseActivity
import app.logging.Loggers
import app.util.applyThemeSystemBars
import bls.filesmanager.easy.R
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the images picked for photo optimization (SelectionHolder.items) with their options, and
 * compresses them. The results go to SelectedItemsHolder and CompressionResultActivity shows them.
 */
class CompressionActivity : BaseActivity(), CompressionListener {

    @JvmField
    var recyclerView: RecyclerView? = null
    lateinit var adapter: CompressionAdapter

    /** A copy of the picked items, so clearing SelectionHolder.items leaves it alone. */
    @JvmField
    var selectedItems: ArrayList<FileItem> = ArrayList()

    /** The label of the button that opened this screen; handed on to the result screen. */
    var buttonText: String? = null

    @JvmField
    var isStarted = false
    @JvmField
    var isDone = false
    @JvmField
    var isResultReady = false

    /** Set once the results are published; the next animation loop then opens the results. */
    @JvmField
    var compressionDone = false
    @JvmField
    var animationRepeated = false

    companion object {
        const val REQUEST_CODE = 0
        const val INITIAL_STATE = 0

        /**
         * Marks the compression done. The result screen opens once the waiting animation has
         * finished a loop, or at once when no animation runs.
         */
        @JvmStatic
        fun CompressionActivity.finishCompression() {
            compressionDone = true
            val animationView = findViewById<LottieAnimationView>(R.id.compressionAnimationView)
            if (animationRepeated || animationView == null || !animationView.isAnimating) {
                onCompressionFinished()
            }
        }

        /** Opens the result screen and closes this one. */
        @JvmStatic
        fun CompressionActivity.onCompressionFinished() {
            // The animation repeats after the results are shown, so only the first call opens them.
            if (isFinishing) {
                return
            }
            val intent = Intent(this, CompressionResultActivity::class.java)
            intent.putExtra("compression_button_text", buttonText)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compression)
        applyThemeSystemBars(R.color.app_background_clr)

        buttonText = intent.getStringExtra("compression_button_text")
        val compressButton = findViewById<AppCompatButton>(R.id.idCompressItemsBtn)
        buttonText?.let { compressButton.text = it }

        @Suppress("UNCHECKED_CAST")
        val picked = SelectionHolder.items as ArrayList<FileItem>
        selectedItems = ArrayList(picked)
        Loggers.defaultLogger.logWarn(selectedItems.size)

        adapter = CompressionAdapter(this)
        recyclerView = findViewById(R.id.idRecyclerViewCompression)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // Once the list is in place the setup layout goes and the compress button shows.
        adapter.differ.submitList(selectedItems, CompressTaskRunnable(this, 0))

        findViewById<LottieAnimationView>(R.id.compressionAnimationView)
            ?.addAnimatorListener(SwitchAnimatorListener(6, this))

        compressButton.setOnClickListener(CompressClickListener(this, 0))
        findViewById<View>(R.id.selectedUnSelectCheckAuto).setOnClickListener(CompressClickListener(this, 1))
        findViewById<View>(R.id.selectedUnSelectCheckCustomize).setOnClickListener(CompressClickListener(this, 2))
        findViewById<View>(R.id.selectedUnSelectCheckChangeResolution).setOnClickListener(CompressClickListener(this, 3))
        findViewById<View>(R.id.selectedUnSelectCheckChangeQuality).setOnClickListener(CompressClickListener(this, 4))
    }

    /**
     * Compresses items in order. onProgress gets the percentage done after each item, and
     * onComplete the results, one for each item.
     */
    fun startCompression(
        items: ArrayList<FileItem>,
        onComplete: (ArrayList<CompressionOutput>) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            CompressionTask(items, items, this@CompressionActivity, ArrayList(), onProgress, onComplete).run()
        }
    }

    /**
     * The row controls changed an item. Values that were not taken are put back on screen a
     * moment later by showing the list again.
     */
    override fun onItemChanged(item: FileItem, position: Int, changed: Boolean) {
        if (position in selectedItems.indices) {
            selectedItems[position] = item
        }
        if (!changed) {
            lifecycleScope.launch(Dispatchers.Main) {
                DelayedClear(this@CompressionActivity).run()
            }
        }
    }

    override fun onBackPressed() {
        runCatching {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(Dispatchers.Main, block = ClearRecyclerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
        super.onBackPressed()
    }
}
