/*
 * Observes a list of file items for the deep-clean screen and, only when showConfigOne is set,
 * shows or hides its summary card, previews up to four item images and writes the total size. It
 * reads and writes the views in the given activity's binding directly, so it must be called on the
 * main thread.
 */
package app.cleaner

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.fileitem.FileItem
import app.logging.Loggers
import bls.filesmanager.easy.R
import com.bumptech.glide.Glide
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity

class DeepCleanerSizeObserver(private val activity: DeepCleanerActivity) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        // The value must be an ArrayList of FileItem, and a null value makes this cast throw.
        val resultList = list as ArrayList<FileItem>
        Loggers.defaultLogger.logWarn()
        if (activity.showConfigOne) {
            activity.binding.idIncludeSSDCP1.root.visibility = if (resultList.size > 0) View.VISIBLE else View.GONE
            if (resultList.isNotEmpty()) {
                // Preview images for at most the first four items
                for ((index, i) in resultList.withIndex().take(4)) {
                    // Images are placed into the container's children by position, so the
                    // container needs a child for each previewed item, up to four, and each of
                    // those children must be an ImageView.
                    val imageView = activity.binding.idIncludeSSDCP1.mainContainer.getChildAt(index)
                    Glide.with(activity).load(i.path).error(R.drawable.file_image_icon)
                        .into(imageView as ImageView)
                    imageView.setClipToOutline(true)
                }
            }
            // If mainLayout is not a ConstraintLayout, the cast throws inside runCatching, and
            // stopLayout is left as it was.
            runCatching {
                val clLoadingScreen = activity.binding.idIncludeSSDCP1.mainLayout as ConstraintLayout
                clLoadingScreen.visibility = if (resultList.size > 0) View.VISIBLE else View.GONE
                activity.binding.idIncludeSSDCP1.stopLayout.visibility = View.GONE
            }

            // Sums every item's size, not just the four previewed: sizes 1000 and 2500 give 3500
            // before formatting, and an empty list gives 0.
            val tvSize = activity.binding.idIncludeSSDCP1.mainTvSize
            tvSize?.text =
                FileUtils2.formatFileSize(resultList.fold(0L){acc,it -> acc + it.size  })
        }
    }
}
