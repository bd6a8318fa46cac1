/*
 * Backs a RecyclerView list that mixes file rows and path/date header rows, and tracks which files
 * the user has selected. Rows come from `differ.currentList`; `getItemViewType` and
 * `onCreateViewHolder` pick a holder by whether an entry is a `FileDate`, and `onBindViewHolder`
 * draws file rows from the shared `selectedItems` set. `selectAll`, `toggleSelection` and
 * `clearSelection` change that set, report the new count to `listener.updateSelectionTitle`, and
 * then ask for a redraw. Thumbnails go through `loadThumbnail`, which picks a fixed icon by
 * extension or loads an image with Glide.
 */
package app.filelist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecentDateItemBinding
import app.controls.MenuClickListener
import androidx.core.content.ContextCompat as ResourceUtils
import q8.a_2 as ContextUtils
import app.util3.FileUtils2 as FileFormatter
import app.util.ViewUtils as MimeUtils
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.fileitem.ThumbnailOptions
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import app.files.PathHolder as FileDate

class FileListAdapter7(@JvmField val listener: DownloadsAudiosActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the selected `FileItem`s. Bound rows read it for their checkbox and tint, and the
     * three selection methods change it.
     */
    @JvmField val selectedItems: FileItemList = m3_2.p()
    @JvmField var allSelected: Boolean? = false

    /**
     * Holds the displayed list. Any code that reads positions must use `differ.currentList`, so
     * indexes match what the RecyclerView shows.
     */
    @JvmField val differ =
        AsyncListDiffer(
                this@FileListAdapter7,
                ItemDiffCallback(3)
        )

    /**
     * Extensions are lowercased and matched by prefix, and the branches are tried in order. For
     * example, "MP3" becomes "mp3" and takes the audio icon, "zip" takes the archive icon, and an
     * extension such as "jpg" that matches no branch reaches Glide.
     */
    private fun loadThumbnail(adapter: FileListAdapter7, fileItem: FileItem, holder: ShapeableImageView) {
        // Cancels any pending Glide request on this recycled view and empties it, so an earlier
        // row's image cannot land on this row.
        Glide.with(holder).clear(holder)
        holder.setImageDrawable(null)
        val fileExtension = FileUtils2.getFileExtension(fileItem.name).lowercase(Locale.getDefault())
        when {
            fileExtension in FileFormatter.audioMimeTypes ||
                    fileExtension.startsWith("mp3") ||
                    fileExtension.startsWith("opus") ||
                    fileExtension.startsWith("ogg") ||
                    fileExtension.startsWith("oga") -> holder.setImageResource(R.drawable.file_audio_icon)

            fileExtension.startsWith("mkv") || fileExtension.startsWith("webm", true) -> {
                holder.setImageResource(R.drawable.file_video_icon)
            }

            fileExtension.startsWith("txt") || fileExtension.startsWith("rtf") -> {
                holder.setImageResource(R.drawable.file_document_icon)
            }

            fileExtension.startsWith("7z") || fileExtension.startsWith("bz2") ||
                    fileExtension.startsWith("rar") || fileExtension.startsWith("tgz") ||
                    fileExtension.startsWith("zip") || fileExtension.startsWith("tar") ||
                    fileExtension.startsWith("gz") -> {
                holder.setImageResource(R.drawable.file_archive_icon)
            }

            fileExtension.startsWith("heic", true) || fileExtension.startsWith("heif", true) ||
                    fileExtension.startsWith("svg", true) || fileExtension.startsWith("webp", true) ||
                    fileExtension.startsWith("cr2", true) -> {
                holder.setImageResource(R.drawable.file_image_icon)
            }

            else -> {
                try {
                    val data = ContextUtils.O(holder.context, fileItem.path)
                    val isAPK = fileExtension.startsWith("apk")
                    // ALL makes Glide cache both the source data and the resized result on disk.
                    var transition = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
                    val mimeType = MimeUtils.validateMimeType(fileItem.mimeType)

                    // For APKs, the stored `appIcon` is loaded when it is non-null; otherwise the
                    // same data as other files is loaded. APKs load at 300x300 on a transparent
                    // background.
                    if (isAPK) {
                        holder.setBackgroundColor(Color.TRANSPARENT)
                        Glide.with(holder)
                            .load(
                                fileItem.appIcon ?: data
                            )
                            .placeholder(ThumbnailOptions.of(mimeType).placeholder)
                            .override(300, 300)
                            .diskCacheStrategy(transition)
                            .into(holder)
                    } else {
                        // Other files load at 150x150. `thumbnail(0.3f)` first shows a copy at 30%
                        // of that size while the full image loads.
                        Glide.with(holder)
                            .load(data)
                            .thumbnail(0.3f)
                            .placeholder(ThumbnailOptions.of(mimeType).placeholder)
                            .override(150, 150)
                            .diskCacheStrategy(transition)
                            .into(holder)
                    }

                } catch (e: Throwable) {
                    (holder as? ShapeableImageView)?.setImageResource(R.drawable.file_other_icon)
                }
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
    override fun getItemViewType(position: Int): Int {
        // Entries that are `FileDate` become header rows (type 1). Everything else is treated as a
        // `FileItem` row (type 0), and `onBindViewHolder` casts it that way.
        return if (differ.currentList[position] is FileDate) 1 else 0
    }

    // Handle ViewHolder bindings
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorItemHolder) {
            // Get the current item
            val fileItem = differ.currentList[position] as FileItem
            val owner = holder.owner

            // Uses `contains`, so the check depends on `FileItem` equality, not on position.
            val isChecked = owner.selectedItems.contains(fileItem)
            with(holder.binding) {
                checkBox.isChecked = isChecked
                if (isChecked) {
                    menuButton.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE
                } else {
                    checkBox.visibility = View.GONE
                    menuButton.visibility = View.VISIBLE
                }

                // Use backgroundTintList for setting tint color programmatically
                container.backgroundTintList =
                    container.context?.let { ctx ->
                        ResourceUtils.getColorStateList(
                            ctx,
                            if (isChecked) R.color.file_selection_clr else R.color.home_cards_clr
                        )!!
                    }

                // This replaces the checkbox and menu visibility set just above. Once any item is
                // selected, every row shows its checkbox, not only the checked ones.
                if (owner.selectedItems.count() > 0) {
                    menuButton.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE
                } else {
                    menuButton.visibility = View.VISIBLE
                    checkBox.visibility = View.GONE
                }
                // This is the last word on the menu button: it is hidden for directories and
                // whenever a selection exists.
                menuButton.visibility =
                    if (fileItem.isDirectory || owner.selectedItems.isNotEmpty()) View.GONE else View.VISIBLE


                // Listeners are set again on every bind, so a recycled view always acts on the
                // item it now shows.
                menuButton.setOnClickListener(MenuClickListener(3, owner, fileItem, holder))
                checkBox.setOnClickListener(FileActionClickListener3(owner, fileItem, 0))
                container.setOnClickListener(FileActionClickListener3(owner, fileItem, 1))
                container.setOnLongClickListener(ItemLongClickListener(owner, fileItem, 3))

                // Directories show the folder image, and the file thumbnail is emptied. Files show
                // a video badge when the MIME type starts with "video". Exceptions are swallowed
                // so that the title and size below are still set.
                try {
                    val isMedia = fileItem.isDirectory
                    println("Check Media type:$isMedia")
                    if (isMedia) {
                        idImageViewVideoIcon.visibility = View.GONE
                        thumbnailImage.visibility = View.GONE
                        thumbnailImageDir.visibility = View.VISIBLE
                        thumbnailImage.setImageDrawable(null)
                    } else {
                        idImageViewVideoIcon.visibility =
                            if (fileItem.mimeType.startsWith("video")) View.VISIBLE else View.GONE
                        thumbnailImageDir.visibility = View.GONE
                        thumbnailImage.visibility = View.VISIBLE
                        loadThumbnail(owner, fileItem, thumbnailImage)
                    }
                } catch (e: Throwable) {
                }

                // Set other views accordingly
                titleText.text = fileItem.name
                // Directories show their modified date instead of a size.
                sizeText.text = if (fileItem.isDirectory) {
                    FileFormatter.formatDate(fileItem.modifyDate)
                } else {
                    FileFormatter.formatFileSize(fileItem.size)
                }
            }
        } else if (holder is ItemHolder) {

            // A header row shows the holder's path, or an empty string when the path is null.
            val item = differ.currentList[position] as FileDate
            (holder.binding.dateView as android.widget.TextView).text = item.path ?: ""
        }
    }


    // Handle ViewHolder creation
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 makes a `ColorItemHolder`, which holds this adapter as its owner. Type 1
        // makes a header `ItemHolder`. Any other type throws.
        return when (viewType) {
            0 -> {
                val binding =
                    v4.ColorItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent
                    )
                return ColorItemHolder(this, binding)
            }

            1 -> {
                val binding = RecentDateItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                return ItemHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Select all items
    fun selectAll() {
        allSelected = true
        // Update the adapter
        notifyDataSetChanged()

        // `first2` refers to the same list object as `selectedItems`, so the listener gets the set
        // after it has been refilled.
        val first2 = selectedItems
        first2.clear()

        val filtered = ArrayList<FileItem>()

        // Only `FileItem` entries are added, so header rows never count toward the selection. For
        // example, 2 headers and 5 files give a count of 5.
        for (element in differ.currentList) {
            // Keep only file entries
            if (element is FileItem) {
                filtered.add(element)
            }
        }

        selectedItems.addAll(filtered)
        val size = selectedItems.count()
        listener.updateSelectionTitle(size, first2)
    }

    // Toggle selection of a single item
    fun toggleSelection(fileItem: FileItem) {
        // Returns -1 when the item is not in the current list. In that case nothing is toggled or
        // reported.
        val position = differ.currentList.indexOf(fileItem)

        if (position == -1) return

        if (selectedItems.contains(fileItem)) {
            selectedItems.remove(fileItem)
        } else {
            selectedItems.add(fileItem)
        }
        // Only the changed row is redrawn, but the listener always gets the full count and set.
        listener.updateSelectionTitle(selectedItems.count(), selectedItems)
        notifyItemChanged(position)
    }

    // Clear all selections
    fun clearSelection() {
        // `first2` refers to the same list object, so after `clear()` the listener gets the
        // emptied set and a count of 0.
        val first2 = selectedItems
        selectedItems.clear()
        allSelected = false

        // Notify the adapter to re-draw all items
        notifyDataSetChanged()

        val size = selectedItems.count()
        listener.updateSelectionTitle(size, first2)
    }

}
