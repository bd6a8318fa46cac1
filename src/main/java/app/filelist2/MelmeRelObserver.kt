/*
 * Turns observed file lists into the category previews of one landing screen. Each observer
 * instance is bound to a section number and forwards every emitted value to a matching private
 * extension on MelmeRelLandingScreen. Each category handler casts the value to a FileItem list and
 * shows or hides that section's included layout. It then fills a few thumbnail ImageViews and
 * writes the summed byte size into a TextView. The screen's isConfigLayout flag chooses which of
 * two sets of view ids is used, and the memory handler instead takes a Long total and toggles the
 * screen's empty state.
 */
package app.filelist2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import bls.filesmanager.easy.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.fileitem.FileItem
import files.getIcon
import java.io.File
import listutils.getIndexedItems
import app.logging.Loggers
import app.util.validateMimeType
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel.MelmeRelLandingScreen
import storage.MemoryFormatter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import app.util3.FileUtils2 as FileUtils

/**
 * Updates one section of the WhatsApp cleaner screen; [section] selects which one.
 */
class MelmeRelObserver(val screen: MelmeRelLandingScreen, val section: Int) : Observer<Any> {
    /**
     * Dispatches on the section number fixed at construction. The emitted value must match what
     * the chosen handler casts to: section 0 a Pair whose first element is an ArrayList of
     * FileItem, section 1 a Long, and every other section an ArrayList of FileItem. A mismatch
     * throws ClassCastException inside the observer.
     */
    override fun onChanged(t: Any) {
        // Sections 0 to 9 map one to one onto handlers. Any other number, for example 10 or -1,
        // falls through to the else branch and updates the status section.
        when(section){
            0->screen.imagesObserver(t)
            1->screen.memoryUsageObserver(t)
            2-> screen.videosObserver(t)
            3-> screen.audioObserver(t)
            4-> screen.documentsObserver(t)
            5-> screen.stickersObserver(t)
            6-> screen.voiceNotesObserver(t)
            7-> screen.wallpapersObserver(t)
            8-> screen.updatePhotoSection(t)
            9-> screen.updateGifSection(t)
            else-> screen.updateStatusSection(t)
        }
    }

}

/**
 * Status section handler. It decides visibility from the list size, fills up to the preview slots
 * of whichever layout isConfigLayout selects, and always writes a size total, even for an empty
 * list.
 */
private fun MelmeRelLandingScreen.updateStatusSection(t: kotlin.Any) {
    // Generic arguments are erased at runtime, so this cast only checks for ArrayList. An element
    // of another type fails later, when it is read as a FileItem in the loops below.
    val items2 = (t as ArrayList<FileItem>)
    Loggers.defaultLogger.logWarn()
    // Visibility follows the list size alone: size 0 sets the included section to GONE through
    // isVisible, and size 1 or more makes it VISIBLE.
    findViewById<View>(R.id.idIncludeStatusFilesWC).isVisible = items2.size > 0
    // false means previews go into children of a ConstraintLayout, picked by position. true means
    // four ImageViews found by id inside the included section. Both branches end by writing a size
    // total, each to its own TextView id.
    when(isConfigLayout) {
        false -> {
            if (items2.isNotEmpty()) {
                // Children are addressed by index, so the first children of this layout must be
                // ImageViews in display order. The cast below throws if the child at an index is
                // some other view type.
                findViewById<ConstraintLayout>(R.id.idConstraintStatusFilesItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items2.getIndexedItems(3)) {
                            // getIndexedItems is called with 3 here and yields index and item
                            // pairs. Each index selects the child at the same position in the
                            // layout.
                            val view = lfCleanerItemsC.getChildAt(index)
                            // Glide loads the file path into this ImageView. Because a request is
                            // tied to its target view, a later emission that loads into the same
                            // view replaces the earlier load.
                            Glide.with(this).load(item.path).into(view as ImageView)
                            // Clips the drawn image to the view's outline, which by default comes
                            // from its background shape, so thumbnails take the background's
                            // corners.
                            view.clipToOutline = true
                        }
                    }
            }
            // Sizes are summed as Long, so totals beyond the Int range do not wrap. For example,
            // items of 1500 and 2500 bytes pass 4000 to formatFileSize.
            var totalImagesSize = 0L
            // The safe call skips the total when this layout has no such TextView. For an empty
            // list the loop adds nothing, and the formatted value of 0 is shown.
            findViewById<TextView>(R.id.idTextViewStatusFilesSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        // The config layout uses four fixed slots and sets each slot's visibility explicitly,
        // instead of relying on positions in a parent.
        true -> {
            if (items2.isNotEmpty()) {
                // Only requests a redraw of the included section; the slot contents and visibility
                // are changed afterwards in this same call.
                findViewById<View>(R.id.idIncludeStatusFilesWC)?.invalidate()
                // The slot ids are resolved inside the included section rather than from the
                // screen root. A missing id yields a null entry, and every later step skips it
                // through safe calls.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeStatusFilesWC)?.findViewById(
                        R.id.idLFCleanerImg0
                    ),
                    findViewById<View>(R.id.idIncludeStatusFilesWC)?.findViewById(
                        R.id.idLFCleanerImg1
                    ),
                    findViewById<View>(R.id.idIncludeStatusFilesWC)?.findViewById(
                        R.id.idLFCleanerImg2
                    ),
                    findViewById<View>(R.id.idIncludeStatusFilesWC)?.findViewById(
                        R.id.idLFCleanerImg3
                    )
                )
                // Slots that have a matching item become VISIBLE and the rest INVISIBLE, not GONE,
                // so the empty ones keep their space. With 2 items, slots 0 and 1 show, while
                // slots 2 and 3 stay blank but still laid out.
                views.forEachIndexed { index, view ->
                    if (index < items2.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Called with 4 here, matching the four slots. Each yielded index is used directly
                // as a position in views.
                for ((index, item) in items2.getIndexedItems(4)) {
                    // An item with a non-empty path gets a thumbnail. An empty path sets the slot
                    // to GONE, overriding the VISIBLE set in the loop above for that same slot.
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Same summation as the other branch, but written to the TextView id used by the
            // config layout.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewStatusFilesSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * GIF section handler, following the status handler's rules with its own ids. No GIF-specific
 * transformation is requested here, unlike the stickers handler.
 */
private fun MelmeRelLandingScreen.updateGifSection(t: kotlin.Any) {
    val items2 = (t as ArrayList<FileItem>)
    // An empty list hides the section, yet the size text further down is still set to the
    // formatted zero.
    findViewById<View>(R.id.idIncludeGifFilesWC).isVisible = items2.size > 0
    when(isConfigLayout) {
        false -> {
            if (items2.isNotEmpty()) {
                // Children must be ImageViews at the positions that getIndexedItems yields,
                // because each child is cast before loading.
                findViewById<ConstraintLayout>(R.id.idConstraintWhatsAppGifItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items2.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            // Glide picks the decoder from the file content, so an animated file
                            // is shown as an animated drawable in the ImageView.
                            Glide.with(this).load(item.path).into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Running total over every item in the list, not only the previewed ones. For example,
            // five files of 100 bytes each give 500, even though at most three previews show.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCGifSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (items2.isNotEmpty()) {
                // Redraw request for the included section before its slots are reassigned.
                findViewById<View>(R.id.idIncludeGifFilesWC)?.invalidate()
                // These slot ids are resolved inside this section's include, so the same ids used
                // by other sections do not collide.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeGifFilesWC)?.findViewById(
                        R.id.idWCleanerImg0
                    ),
                    findViewById<View>(R.id.idIncludeGifFilesWC)?.findViewById(
                        R.id.idWCleanerImg1
                    ),
                    findViewById<View>(R.id.idIncludeGifFilesWC)?.findViewById(
                        R.id.idWCleanerImg2
                    ),
                    findViewById<View>(R.id.idIncludeGifFilesWC)?.findViewById(
                        R.id.idWCleanerImg3
                    )
                )
                // Visible for indexes below the item count, INVISIBLE otherwise. With 1 item,
                // slots 1 to 3 keep their space but draw nothing.
                views.forEachIndexed { index, view ->
                    if (index < items2.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Each index addresses views directly, so the yielded indexes must stay within the
                // four entries of the list.
                for ((index, item) in items2.getIndexedItems(4)) {
                    // An empty path hides its slot with GONE. A later emission resets it to
                    // VISIBLE in the loop above if the slot index is again below the item count.
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // The total goes to the config-layout TextView; when that id is absent, the safe call
            // leaves the text untouched.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCGifSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Profile photo section handler with its own container, include and size ids. It uses the same
 * visibility, preview and total rules as the handlers above.
 */
private fun MelmeRelLandingScreen.updatePhotoSection(t: kotlin.Any) {
    val items2 = (t as ArrayList<FileItem>)
    // The section shows only when at least one profile photo is present.
    findViewById<View>(R.id.idIncludeProfilePhotoWC).isVisible = items2.size > 0
    when(isConfigLayout) {
        false -> {
            if (items2.isNotEmpty()) {
                // Each child at a yielded index receives a photo thumbnail loaded from the item's
                // path.
                findViewById<ConstraintLayout>(R.id.idConstraintWhatsAppProfileItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items2.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            Glide.with(this).load(item.path).into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Sums every item's size, so the figure covers the whole list, not just the
            // thumbnails.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCProfilePhotoSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (items2.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeProfilePhotoWC)?.invalidate()
                // idWCleanerImg0 to idWCleanerImg3 also appear in the GIF, wallpaper and image
                // sections. Looking them up through this include is what keeps each section
                // writing to its own slots.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeProfilePhotoWC)?.findViewById(
                        R.id.idWCleanerImg0
                    ),
                    findViewById<View>(R.id.idIncludeProfilePhotoWC)?.findViewById(
                        R.id.idWCleanerImg1
                    ),
                    findViewById<View>(R.id.idIncludeProfilePhotoWC)?.findViewById(
                        R.id.idWCleanerImg2
                    ),
                    findViewById<View>(R.id.idIncludeProfilePhotoWC)?.findViewById(
                        R.id.idWCleanerImg3
                    )
                )
                // With 3 items, slots 0 to 2 become VISIBLE and slot 3 INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < items2.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Slots are filled in list order: the first item goes to slot 0, the second to
                // slot 1, and so on.
                for ((index, item) in items2.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // The size text is written whether or not any thumbnail could be shown.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCProfilePhotoSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Wallpaper section handler. Its flow matches the photo handler, with its own include id and size
 * TextView ids.
 */
private fun MelmeRelLandingScreen.wallpapersObserver(t: kotlin.Any) {
    val list = t as ArrayList<FileItem>
    // The section's visibility tracks only whether the list is empty.
    findViewById<View>(R.id.idIncludeWalpapersWC).isVisible = list.size > 0
    when(isConfigLayout) {
        false -> {
            if (list.isNotEmpty()) {
                // The container's child order defines the thumbnail order on screen.
                findViewById<ConstraintLayout>(R.id.idConstraintWhatsAppWallItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in list.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            Glide.with(this).load(item.path).into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Adds each item's Long size; an empty list formats 0.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCWalpaperSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (list.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeWalpapersWC)?.invalidate()
                // Slots are looked up inside the wallpaper include so they do not pick up the same
                // ids from other sections.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeWalpapersWC)?.findViewById(
                        R.id.idWCleanerImg0
                    ),
                    findViewById<View>(R.id.idIncludeWalpapersWC)?.findViewById(
                        R.id.idWCleanerImg1
                    ),
                    findViewById<View>(R.id.idIncludeWalpapersWC)?.findViewById(
                        R.id.idWCleanerImg2
                    ),
                    findViewById<View>(R.id.idIncludeWalpapersWC)?.findViewById(
                        R.id.idWCleanerImg3
                    )
                )
                // Unused slots stay INVISIBLE, so the row keeps the same width for any item count
                // from 1 to 4.
                views.forEachIndexed { index, view ->
                    if (index < list.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Paths are loaded as given; a path that exists but cannot be decoded is left to
                // Glide's failure handling, with no placeholder set here.
                for ((index, item) in list.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // The total is written to the config-layout TextView when that view exists.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCWalpaperSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Voice note section handler. Instead of loading file content, it shows a fixed drawable in each
 * preview slot, so the items affect only slot count, visibility and the total.
 */
private fun MelmeRelLandingScreen.voiceNotesObserver(t: kotlin.Any) {
    val list = t as ArrayList<FileItem>
    // An empty list hides the section; one or more notes shows it.
    findViewById<View>(R.id.idIncludeVVoiceNotessWC).isVisible = list.size > 0
    when(isConfigLayout) {
        false -> {
            if (list.isNotEmpty()) {
                findViewById<ConstraintLayout>(R.id.idConstraintVNItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, _) in list.getIndexedItems(3)) {
                            // The child is cast to ImageView before the resource is set, so a
                            // non-image child at that position throws.
                            val view = lfCleanerItemsC.getChildAt(index)
                            (view as ImageView).setImageResource(R.drawable.ic_voice_notes)
                            view.clipToOutline = true
                        }
                    }
            }
            // The total covers all voice notes in the list.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCVCSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (list.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeVVoiceNotessWC)?.invalidate()
                // Voice note slots use their own ids, distinct from the image slots of other
                // sections.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeVVoiceNotessWC)?.findViewById(
                        R.id.idWCleanerVN0
                    ),
                    findViewById<View>(R.id.idIncludeVVoiceNotessWC)?.findViewById(
                        R.id.idWCleanerVN1
                    ),
                    findViewById<View>(R.id.idIncludeVVoiceNotessWC)?.findViewById(
                        R.id.idWCleanerVN2
                    ),
                    findViewById<View>(R.id.idIncludeVVoiceNotessWC)?.findViewById(
                        R.id.idWCleanerVN3
                    )
                )
                // Slots beyond the item count become INVISIBLE and keep their layout space.
                views.forEachIndexed { index, view ->
                    if (index < list.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Each slot with a non-empty path gets the same voice note icon.
                for ((index, item) in list.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                // Sets a bundled drawable synchronously, so no loading request is
                                // involved and the icon appears at once.
                                it.setImageResource(R.drawable.ic_voice_notes)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Written to the config-layout size TextView.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCVCSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Sticker section handler. It differs from the image handlers only in asking Glide to center-crop
 * animated results as well.
 */
private fun MelmeRelLandingScreen.stickersObserver(t: kotlin.Any) {
    val list = t as ArrayList<FileItem>
    // Hides the whole sticker section when the list is empty.
    findViewById<View>(R.id.idIncludeStickersWC).isVisible = list.size > 0
    when(isConfigLayout) {
        false -> {
            if (list.isNotEmpty()) {
                // One CenterCrop instance is shared by every slot in this call.
                val options = CenterCrop()
                findViewById<ConstraintLayout>(R.id.idConstraintStickersItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in list.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            // optionalTransform registers the crop only for results decoded as
                            // GifDrawable, wrapped so that each animation frame is cropped. Other
                            // result types do not get this transformation from the call.
                            Glide.with(this).load(item.path)
                                .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(options))
                                .into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Sums every sticker's size for the compact total.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCStSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (list.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeStickersWC)?.invalidate()
                // Sticker slot ids are resolved inside the sticker include.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeStickersWC)?.findViewById(
                        R.id.idWCleanerStImg0
                    ),
                    findViewById<View>(R.id.idIncludeStickersWC)?.findViewById(
                        R.id.idWCleanerStImg1
                    ),
                    findViewById<View>(R.id.idIncludeStickersWC)?.findViewById(
                        R.id.idWCleanerStImg2
                    ),
                    findViewById<View>(R.id.idIncludeStickersWC)?.findViewById(
                        R.id.idWCleanerStImg3
                    )
                )
                // Visibility by index: 2 stickers show slots 0 and 1 and leave slots 2 and 3
                // INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < list.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // A fresh CenterCrop for this branch, shared by the four slots below.
                val options = CenterCrop()
                for ((index, item) in list.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                // Same GIF crop request as the other branch, loaded into the
                                // config-layout slot.
                                Glide.with(this).load(item.path)
                                    .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(options))
                                    .into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Total for the config layout, skipped if that TextView is absent.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCStSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in list) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Document section handler. Its previews are type icons chosen from each file's MIME type rather
 * than loaded images.
 */
private fun MelmeRelLandingScreen.documentsObserver(t: kotlin.Any) {
    val items = t as ArrayList<FileItem>
    // Shows the document section only when the list holds at least one document.
    findViewById<View>(R.id.idIncludeDocWC).isVisible = items.size > 0
    when(isConfigLayout) {
        false -> {
            if (items.isNotEmpty()) {
                findViewById<ConstraintLayout>(R.id.idConstraintDocsItemsC)
                    .also { documentItemsC ->
                        for ((index, doc) in items.getIndexedItems(3)) {
                            // The icon is derived in three steps: getMimeType from the file and
                            // its path, then validateMimeType, then getIcon, whose iconRes is set
                            // as the image resource.
                            val view = documentItemsC.getChildAt(index)
                            (view as ImageView).setImageResource(getIcon(validateMimeType(FileUtils.getMimeType(File(doc.path), doc.path))).iconRes)
                            view.clipToOutline = true
                        }
                    }
            }
            // The running total of document sizes, formatted once after the loop.
            var totalSizeDigit = 0L
            findViewById<TextView>(R.id.idTextViewWCDocSizeC)
                ?.also { textViewWCDocSizeC ->
                    for (doc in items) {
                        totalSizeDigit += doc.size
                    }
                    textViewWCDocSizeC.text = FileUtils.formatFileSize(totalSizeDigit)
                }
        }
        true -> {
            if (items.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeDocWC)?.invalidate()
                // Document slot ids are resolved inside the document include.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeDocWC)?.findViewById(
                        R.id.idWCleanerDocImg0
                    ),
                    findViewById<View>(R.id.idIncludeDocWC)?.findViewById(
                        R.id.idWCleanerDocImg1
                    ),
                    findViewById<View>(R.id.idIncludeDocWC)?.findViewById(
                        R.id.idWCleanerDocImg2
                    ),
                    findViewById<View>(R.id.idIncludeDocWC)?.findViewById(
                        R.id.idWCleanerDocImg3
                    )
                )
                // Documents past the item count leave their slots INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < items.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Each slot with a non-empty path gets an icon for that document's MIME type.
                for ((index, doc) in items.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (doc.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                // The same three-step icon lookup as the compact branch, applied
                                // to the config-layout slot.
                                it.setImageResource(getIcon(validateMimeType(FileUtils.getMimeType(File(doc.path), doc.path))).iconRes)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Writes the config-layout document total.
            var totalSizeDigit = 0L
            findViewById<TextView>(R.id.idTextViewWCDocSize)
                ?.also { textViewWCDocSize ->
                    for (doc in items) {
                        totalSizeDigit += doc.size
                    }
                    textViewWCDocSize.text = FileUtils.formatFileSize(totalSizeDigit)
                }
        }
    }
}

/**
 * Audio section handler. It loads each item's audioCoverArt instead of its path and uses a fixed
 * audio icon whenever the artwork is loading or fails.
 */
private fun MelmeRelLandingScreen.audioObserver(t: kotlin.Any) {
    val items = t as ArrayList<FileItem>
    // An empty audio list hides the section.
    findViewById<View>(R.id.idIncludeAudioWC).isVisible = items.size > 0
    when(isConfigLayout) {
        false -> {
            if (items.isNotEmpty()) {
                findViewById<ConstraintLayout>(R.id.idConstraintAudioItemsC)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            // The placeholder shows while the cover art loads, and the error
                            // drawable replaces it if the load fails. Both are the same icon, so a
                            // file without usable art still shows an audio icon.
                            val request = Glide.with(this).load(item.audioCoverArt)
                                .placeholder(R.drawable.file_audio_icon)
                                .error(R.drawable.file_audio_icon)
                            request.into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Total across all audio files, not only the ones previewed.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCAudioSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (items.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeAudioWC)?.invalidate()
                // Audio slots use their own ids inside the audio include.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeAudioWC)?.findViewById(
                        R.id.idWCleanerA0
                    ),
                    findViewById<View>(R.id.idIncludeAudioWC)?.findViewById(
                        R.id.idWCleanerA1
                    ),
                    findViewById<View>(R.id.idIncludeAudioWC)?.findViewById(
                        R.id.idWCleanerA2
                    ),
                    findViewById<View>(R.id.idIncludeAudioWC)?.findViewById(
                        R.id.idWCleanerA3
                    )
                )
                // Slots past the item count become INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < items.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // The non-empty path check decides whether a slot is used, even though the image
                // itself comes from audioCoverArt.
                for ((index, item) in items.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                // Same cover art request with the icon as placeholder and error
                                // drawable.
                                Glide.with(this).load(item.audioCoverArt)
                                    .placeholder(R.drawable.file_audio_icon)
                                    .error(R.drawable.file_audio_icon)
                                    .into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Config-layout total for the audio section.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCAudioSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Video section handler. Glide is given each video's path and decodes a still frame from the file
 * for the thumbnail.
 */
private fun MelmeRelLandingScreen.videosObserver(t: kotlin.Any) {
    val items2 = t as ArrayList<FileItem>
    // The section's visibility follows whether any videos were found.
    findViewById<View>(R.id.idIncludeVideoWC).isVisible = items2.size > 0
    when(isConfigLayout) {
        false -> {
            if (items2.isNotEmpty()) {
                findViewById<ConstraintLayout>(R.id.idConstraintVideoItemsConfig)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items2.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            // For a local video path, Glide extracts a frame rather than playing
                            // the video.
                            Glide.with(this).load(item.path).into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Sums video sizes as Long, so several large files do not overflow; for example, three
            // files of 1,000,000,000 bytes give 3,000,000,000.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCVideoSizeC)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (items2.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeVideoWC)?.invalidate()
                // Video slot ids are resolved inside the video include.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeVideoWC)?.findViewById(
                        R.id.idWCleanerV0
                    ),
                    findViewById<View>(R.id.idIncludeVideoWC)?.findViewById(
                        R.id.idWCleanerV1
                    ),
                    findViewById<View>(R.id.idIncludeVideoWC)?.findViewById(
                        R.id.idWCleanerV2
                    ),
                    findViewById<View>(R.id.idIncludeVideoWC)?.findViewById(
                        R.id.idWCleanerV3
                    )
                )
                // Slots with an item become VISIBLE and the others INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < items2.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Each slot with a non-empty path gets a frame from that video.
                for ((index, item) in items2.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Config-layout total for the video section.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCVideoSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}

/**
 * Shows the overall usage figure and switches the empty state from it.
 */
private fun MelmeRelLandingScreen.memoryUsageObserver(t: kotlin.Any) {
    // The value must be a Long; a boxed Int or other number type fails this cast.
    val usage = t as Long
    // MemoryFormatter.formatUsage turns the raw figure into the displayed text, whatever its
    // value.
    findViewById<TextView>(R.id.idTextWhatsAppMemUsage).text = MemoryFormatter.formatUsage(usage)
    // Zero and negative values both count as empty. For example, 0 shows the noItemFound view and
    // sets isStorageEmpty to true, while 1 or more hides it and sets the flag to false.
    if (usage <= 0L) {
        // The flag and the noItemFound visibility are always set together, so they stay in step
        // across emissions.
        isStorageEmpty = true
        findViewById<ConstraintLayout>(R.id.noItemFound).isVisible = true
    } else {
        isStorageEmpty = false
        findViewById<ConstraintLayout>(R.id.noItemFound).isVisible = false
    }
}

/**
 * Image section handler. It reads a Pair rather than a plain list and otherwise follows the same
 * preview and total rules as the other list sections.
 */
private fun MelmeRelLandingScreen.imagesObserver(t: kotlin.Any) {
    // Only the Pair class is checked at runtime; the element types of the list are not checked
    // until the items are used.
    val items1 = t as Pair<ArrayList<FileItem>, Long>
    Loggers.defaultLogger.logWarn()
    // Only the list half of the pair drives this section.
    val items2 = items1.first
    // Hides the image section when the list is empty.
    findViewById<View>(R.id.idIncludeImagesWC).isVisible = items2.size > 0
    when(isConfigLayout) {
        false -> {
            if (items2.isNotEmpty()) {
                // Children of this container are filled by position, the first item in the first
                // child.
                findViewById<ConstraintLayout>(R.id.idConstraintScreenShotsItemsConfig)
                    .also { lfCleanerItemsC ->
                        for ((index, item) in items2.getIndexedItems(3)) {
                            val view = lfCleanerItemsC.getChildAt(index)
                            Glide.with(this).load(item.path).into(view as ImageView)
                            view.clipToOutline = true
                        }
                    }
            }
            // Total of all image sizes, formatted once.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCSizeConfig)
                ?.also { textViewWCStatusAudioC ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudioC.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
        true -> {
            if (items2.isNotEmpty()) {
                findViewById<View>(R.id.idIncludeImagesWC)?.invalidate()
                // The shared idWCleanerImg ids are resolved inside the images include, separately
                // from the other sections that use them.
                val views = listOf<ImageView?>(
                    findViewById<View>(R.id.idIncludeImagesWC)?.findViewById(
                        R.id.idWCleanerImg0
                    ),
                    findViewById<View>(R.id.idIncludeImagesWC)?.findViewById(
                        R.id.idWCleanerImg1
                    ),
                    findViewById<View>(R.id.idIncludeImagesWC)?.findViewById(
                        R.id.idWCleanerImg2
                    ),
                    findViewById<View>(R.id.idIncludeImagesWC)?.findViewById(
                        R.id.idWCleanerImg3
                    )
                )
                // With 4 or more items all four slots become VISIBLE; with fewer, the trailing
                // slots become INVISIBLE.
                views.forEachIndexed { index, view ->
                    if (index < items2.size) {
                        view?.isVisible = true
                    }else{
                        view?.isInvisible = true
                    }
                }
                // Slots are filled in list order, one item per index.
                for ((index, item) in items2.getIndexedItems(4)) {
                    views[index].let { view ->
                        if (item.path.isNotEmpty()) {
                            view?.let {
                                Loggers.defaultLogger.logWarn()
                                Glide.with(this).load(item.path).into(it)
                                it.clipToOutline = true
                            }
                        }else{
                            Loggers.defaultLogger.logWarn()
                            view?.isVisible = false
                        }
                    }
                }
            }
            // Config-layout total for the image section.
            var totalImagesSize = 0L
            findViewById<TextView>(R.id.idTextViewWCSize)
                ?.also { textViewWCStatusAudio ->
                    for (image in items2) {
                        totalImagesSize += image.size
                    }
                    textViewWCStatusAudio.text = FileUtils.formatFileSize(totalImagesSize)
                }
        }
    }
}
