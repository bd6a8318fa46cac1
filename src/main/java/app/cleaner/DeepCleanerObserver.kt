/*
 * Fills the deep cleaner's result cards as an androidx Observer receives scan results. onChanged
 * casts each payload by type and sets the card title. It shows the card only for a non-empty list,
 * loads a limited number of thumbnails through Glide with a mime-based fallback, and writes the
 * total byte size formatted by FileUtils2. activity.showConfigOne picks between two layouts. Types
 * 2 and 3 only fill the showConfigOne layout. The Long payload stores startTime and, after a back
 * press, toggles the empty-state view and activity.showBanner.
 */
package app.cleaner

import app.util.ViewUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import bls.filesmanager.easy.R
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity
import app.fileitem.FileItem
import app.fileitem.ThumbnailOptions
import app.util3.FileUtils2

/**
 * type picks the payload and section. 0 is large videos, 1 is large files, 2 is duplicate photos,
 * 3 is all duplicates, 5 is the .apk files, and any other value is a Long for startTime. The casts
 * are unchecked, so a payload of the wrong type throws ClassCastException.
 */
class DeepCleanerObserver(val activity: DeepCleanerActivity, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {

            0 -> {
                val data = t as ArrayList<FileItem>
                Loggers.defaultLogger.logWarn()
                activity.binding.idIncludeVideos.titleText.text = activity.getString(R.string.delete_large_videos)
                // showConfigOne selects the card layout to fill. The else branch uses the Config
                // views, which have three named image slots instead of the container's children.
                if (activity.showConfigOne) {
                    // An empty list hides the card, and the size below is then the formatted total
                    // of zero bytes.
                    if (data.size > 0) activity.findViewById<View>(R.id.idIncludeVideoDC).visibility =
                        View.VISIBLE else {
                        activity.findViewById<View>(R.id.idIncludeVideoDC).visibility = View.GONE
                    }
                    if (data.isNotEmpty()) {
                        // Only as many items as there are thumbnail slots are shown
                        for (iWithV in data.take(4).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value
                            val vImageView =
                                activity.findViewById<ConstraintLayout>(R.id.idConstraintVideoItems).getChildAt(i)
                            // Glide loads from the file path. On failure it shows the error
                            // options from ThumbnailOptions, chosen by the validated mime type of
                            // the item.
                            runCatching {
                                (com.bumptech.glide.Glide.with(activity).load(v.path).error(
                                    ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                                ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView as ImageView)
                            }
                            vImageView.clipToOutline = true
                        }
                    }

                    val tvSize = activity.findViewById<TextView>(R.id.idTextViewWCVideoSize)
                    if (tvSize != null) {
                        // The sum runs over the whole list, not only the shown thumbnails. For
                        // example, videos of 100, 200 and 300 bytes give 600 before formatting.
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                } else {


                    if (data.size > 0) activity.findViewById<View>(R.id.idIncludeVideoDCConfig).visibility =
                        View.VISIBLE else {
                        activity.findViewById<View>(R.id.idIncludeVideoDCConfig).visibility = View.GONE
                    }

                    if (data.isNotEmpty()) {
                        activity.findViewById<View>(R.id.idIncludeVideoDCConfig).invalidate()
                        val imageList = listOf(
                            activity.findViewById<ImageView>(R.id.idWCleanerConfigV11),
                            activity.findViewById<ImageView>(R.id.idWCleanerConfigV2),
                            activity.findViewById<ImageView>(R.id.idWCleanerConfigV3)
                        )
                        // imageList has three slots, so take(3) keeps i inside it. An item with an
                        // empty path makes its slot INVISIBLE, which keeps its layout space.
                        for (iWithV in data.take(3).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value
                            val vImageView = imageList[i]
                            if (v.path.isNotEmpty()) {
                                // A slot missing from the layout comes back null from
                                // findViewById, and that item is then skipped.
                                if (vImageView != null) {
                                    runCatching {
                                        (com.bumptech.glide.Glide.with(activity).load(v.path).error(
                                            ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                                        ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView)
                                    }
                                    vImageView.visibility = View.VISIBLE
                                    vImageView.clipToOutline = true
                                }
                            } else {
                                vImageView.visibility = View.INVISIBLE
                            }
                        }
                        // bringToFront draws the first slot above its siblings where they overlap.
                        activity.findViewById<ImageView>(R.id.idWCleanerConfigV11).bringToFront()
                    } else {
                        Loggers.defaultLogger.logWarn()
                    }

                    val tvSize = activity.findViewById<TextView>(R.id.idTextViewWCVideoSizeConfig)
                    if (tvSize != null) {
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                }
            }

            1 -> {
                val data = t as ArrayList<FileItem>
                activity.binding.idIncludeLargeFiles.titleText.text = activity.getString(R.string.delete_large_files)

                // Large files use the same two-layout split as videos. Here the showConfigOne
                // branch loads a uri built from the path, while the other branch loads the path
                // itself.
                if (activity.showConfigOne) {

                    if (data.size > 0) activity.findViewById<View>(R.id.idIncludeLargeFilesDC).visibility =
                        View.VISIBLE else {
                        activity.findViewById<View>(R.id.idIncludeLargeFilesDC).visibility = View.GONE
                    }
                    if (data.isNotEmpty()) {


                        for (iWithV in data.take(4).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value

                            // As with videos, child i of idConstraintLargeFilesItems is cast to
                            // ImageView inside runCatching, so a wrong child type only skips the
                            // load.
                            val vImageView =
                                activity.findViewById<ConstraintLayout>(R.id.idConstraintLargeFilesItems).getChildAt(i)
                            val dString: String = v.path
                            val uri = q8.a_2.O(
                                activity,
                                dString
                            )
                            runCatching {
                                (com.bumptech.glide.Glide.with(activity).load(uri).error(
                                    ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                                ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView as ImageView)
                            }
                            vImageView.clipToOutline = true
                        }
                    }

                    val tvSize = activity.findViewById<TextView>(R.id.idTextViewLargeFilesSize)
                    if (tvSize != null) {
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                } else {

                    if (data.size > 0) activity.findViewById<View>(R.id.idIncludeLargeFilesDCConfig).visibility =
                        View.VISIBLE else {
                        activity.findViewById<View>(R.id.idIncludeLargeFilesDCConfig).visibility = View.GONE
                    }
                    if (data.isNotEmpty()) {

                        // The header shows only for more than three items: 4 items show it and 3
                        // hide it.
                        if (data.size > 3) {

                            activity.findViewById<ConstraintLayout>(R.id.idConstLargeFilesHeader1).visibility =
                                View.VISIBLE
                        } else activity.findViewById<ConstraintLayout>(R.id.idConstLargeFilesHeader1).visibility =
                            View.GONE

                        // With six slots, take(6) below stays inside imageList. Items with an
                        // empty path leave their slot as it was, unlike the video branch, which
                        // hides it.
                        val imageList = listOf(
                            activity.findViewById<ImageView>(R.id.idImg0LargeFiles),
                            activity.findViewById<ImageView>(R.id.idImg1LargeFiles),
                            activity.findViewById<ImageView>(R.id.idImg2LargeFiles),
                            activity.findViewById<ImageView>(R.id.idImg4LargeFiles),
                            activity.findViewById<ImageView>(R.id.idImg5LargeFiles),
                            activity.findViewById<ImageView>(R.id.idImg6LargeFiles)
                        )

                        for (iWithV in data.take(6).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value
                            val vImageView = imageList[i]
                            if (v.path.isNotEmpty()) {
                                if (vImageView != null) {
                                    runCatching {
                                        (com.bumptech.glide.Glide.with(activity).load(v.path).error(
                                            ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                                        ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView)
                                    }
                                    vImageView.visibility = View.VISIBLE
                                    vImageView.clipToOutline = true
                                }
                            }
                        }

                    }

                    val tvSize = activity.findViewById<TextView>(R.id.idTextDeepCleanerLargeFilesSize)
                    if (tvSize != null) {
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                }
            }

            2 -> {
                val data = t as ArrayList<FileItem>
                activity.binding.idIncludeImagesDCP1.titleText.text = activity.getString(R.string.delete_duplicate_photos)
                // Without showConfigOne, this payload changes only the title set above.
                if (activity.showConfigOne) {
                    activity.binding.idIncludeImagesDCP1.root.visibility =
                        if (data.size > 0) View.VISIBLE else View.GONE
                    if (data.isNotEmpty()) {
                        for (iWithV in data.take(4).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value
                            // Here the cast and the Glide call are outside runCatching, so a
                            // non-ImageView child or a throwing load ends onChanged with an
                            // exception.
                            val vImageView = activity.binding.idIncludeImagesDCP1.imagesContainer.getChildAt(i)
                            (com.bumptech.glide.Glide.with(activity).load(v.path).error(
                                ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                            ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView as ImageView)
                            (vImageView as ImageView).clipToOutline = true
                        }
                    }

                    val tvSize = activity.binding.idIncludeImagesDCP1.sizeText
                    if (tvSize != null) {
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                }
            }

            3 -> {
                val data = t as ArrayList<FileItem>
                // The title is set only for a non-empty list, while the other list sections set
                // theirs every time.
                if (data.isNotEmpty()) activity.binding.idIncludeAllDuplicates.titleText.text = activity.getString(R.string.delete_duplicates)

                if (activity.showConfigOne) {
                    activity.binding.idIncludeAllDuplicates.root.visibility = if (data.size > 0) View.VISIBLE else View.GONE
                    if (data.isNotEmpty()) {
                        for (iWithV in data.take(4).withIndex()) {
                            val i = iWithV.index
                            val v = iWithV.value
                            // Same slot rule as the duplicate photos: child i of imagesContainer,
                            // cast without runCatching.
                            val vImageView = activity.binding.idIncludeAllDuplicates.imagesContainer.getChildAt(i)
                            (com.bumptech.glide.Glide.with(activity).load(v.path).error(
                                ThumbnailOptions.forType(ViewUtils.validateMimeType(v.mimeType)).options
                            ) as com.bumptech.glide.RequestBuilder<*>).into(vImageView as ImageView)
                            (vImageView as ImageView).clipToOutline = true
                        }
                    }

                    val tvSize = activity.binding.idIncludeAllDuplicates.sizeText
                    if (tvSize != null) {
                        var accum = 0L
                        data.forEach { accum += it.size }
                        tvSize.text = FileUtils2.formatFileSize(accum)
                    }
                }
            }

            5 -> {
                // The .apk files: the APK card of the shown layout, with their total size.
                val data = t as ArrayList<FileItem>
                // Both the card id and the size view id come from the active layout, so one path
                // serves both layouts.
                val card = if (activity.showConfigOne) R.id.idIncludeApkDC else R.id.idIncludeApkDCConfig
                activity.findViewById<View>(card).visibility = if (data.size > 0) View.VISIBLE else View.GONE
                val size = if (activity.showConfigOne) R.id.idTextViewApkFilesSize else R.id.idTextViewApkFilesSizeConfig
                // sumOf gives the same total as the loops above. The safe call skips a size view
                // that is missing from the layout.
                activity.findViewById<TextView>(size)?.text = FileUtils2.formatFileSize(data.sumOf { it.size })
            }

            else -> {
                // A type outside 0, 1, 2, 3 and 5 carries a Long, and any other payload type
                // throws ClassCastException here.
                val data = t as Long
                Loggers.defaultLogger.logWarn()
                activity.startTime = data
                // The empty-state view changes only when fromBackPress is set; otherwise just
                // startTime is stored. A value of 0 or less shows noItemFoundDeepCleaner and sets
                // showBanner, while a positive value hides it and clears showBanner.
                if (activity.fromBackPress) {
                    if (data <= 0) {
                        activity.showBanner = true
                        activity.findViewById<ConstraintLayout>(R.id.noItemFoundDeepCleaner).visibility =
                            View.VISIBLE
                    } else {
                        activity.showBanner = false
                        activity.findViewById<ConstraintLayout>(R.id.noItemFoundDeepCleaner).visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
