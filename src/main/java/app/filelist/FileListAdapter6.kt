/*
 * Shows a mixed list of file rows and date header rows in a RecyclerView, keeping the rows in an
 * AsyncListDiffer and the picked files in a separate selection list. getItemViewType maps each
 * entry to a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills it from the same current list. Listeners built during binding are given the holder's
 * adapter and the file. toggleSelection flips one file in the selection, reports the new count to
 * the listener and redraws only that row.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSecureFileBinding
import app.binding.RecentDateItemBinding
import app.callbacks.SelectionListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.immutable.ErrorLogger
import text.StringUtils
import app.util.validateMimeType
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.google.android.gms.internal.measurement.m3_2
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.fileitem.ThumbnailOptions
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity
import app.files.PathHolder as FileDate

class FileListAdapter6(@JvmField val listener: SelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField val selection: FileItemList = m3_2.p()
    @JvmField var selectionMode: Boolean? = false
    /**
     * The differ's currentList is the only source for the item count, the view type and the bound
     * data, so all three stay consistent after an update.
     */
    @JvmField val differ = AsyncListDiffer<Any>(this, ItemDiffCallback(11))

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Date headers use view type 1, files use view type 0.
    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position] is FileDate) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScanItemHolder) {
            val file = differ.currentList[position] as FileItem
            val mimeType = file.mimeType
            val adapter = holder.adapter
            // Whether a row shows as picked depends on contains over the selection list, so
            // FileItem equality decides the match.
            val isSelected = adapter.selection.contains(file)
            val binding = holder.binding
            binding.selectCheckbox.isChecked = isSelected
            if (isSelected) {
                binding.moreButton.visibility = View.GONE
                binding.selectCheckbox.visibility = View.VISIBLE
                val itemLayout = binding.itemLayout
                // With no context the tint becomes null; if the color lookup returns null, the !!
                // throws during binding.
                itemLayout.backgroundTintList = itemLayout.context?.let {
                    ErrorLogger.colorStateList(it, R.color.file_selection_clr)!!
                }
            } else {
                binding.selectCheckbox.visibility = View.GONE
                binding.moreButton.visibility = View.VISIBLE
                val itemLayout = binding.itemLayout
                itemLayout.backgroundTintList = itemLayout.context?.let {
                    ErrorLogger.colorStateList(it, R.color.card_clr)!!
                }
            }
            // This block runs after the per-item branch and overrides its visibility choices:
            // while any file is selected, every row shows its checkbox, otherwise every row shows
            // the more button.
            if (adapter.selection.count() > 0) {
                binding.moreButton.visibility = View.GONE
                binding.selectCheckbox.visibility = View.VISIBLE
            } else {
                binding.moreButton.visibility = View.VISIBLE
                binding.selectCheckbox.visibility = View.GONE
            }
            binding.moreButton.visibility = View.GONE
            // Codes 0, 1 and 2 tell FileActionClickListener2 whether the tap came from the more
            // button, the checkbox or the row; the long press uses ItemLongClickListener with code
            // 6.
            binding.moreButton.setOnClickListener(FileActionClickListener2(adapter, file, 0))
            binding.selectCheckbox.setOnClickListener(FileActionClickListener2(adapter, file, 1))
            binding.itemLayout.setOnClickListener(FileActionClickListener2(adapter, file, 2))
            binding.itemLayout.setOnLongClickListener(ItemLongClickListener(adapter, file, 6))
            val thumbnailIv = binding.thumbnailImage
            // Any exception while choosing the source or starting the Glide load falls back to the
            // generic file icon.
            runCatching {
                // Mime types listed in iconMimeTypes load the item's appIcon; all others load what
                // q8.a_2.O returns for the file path.
                val source: Any? = if (FileUtils2.iconMimeTypes.contains(mimeType)) {
                    file.appIcon
                } else {
                    q8.a_2.O(thumbnailIv.context, file.path)
                }
                // A thumbnail at 0.3 of the target size is shown first, then the full 300x300
                // image, using request options chosen by the validated mime type.
                com.bumptech.glide.Glide.with(thumbnailIv)
                    .load(source)
                    .thumbnail(0.3f)
                    .apply(ThumbnailOptions.forType(validateMimeType(mimeType)).iconRes)
                    .override(300, 300)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(thumbnailIv)
            }.onFailure {
                thumbnailIv.setImageResource(R.drawable.file_other_icon)
            }
            binding.fileName.text = file.name
            binding.fileSize.text = FileUtils2.formatFileSize(file.size)
            val videoIcon = binding.idImageViewVideoIcon1
            // The video badge shows only for mime types that begin with "video", such as
            // video/mp4; image/png hides it.
            videoIcon.visibility = if (!StringUtils.startsWith(mimeType, "video", false)) View.GONE else View.VISIBLE
        } else if (holder is BindingViewHolder2) {
            // A header whose path is null shows an empty label.
            val fileDate = differ.currentList[position] as FileDate
            (holder.binding.dateView as android.widget.TextView).text = fileDate.path ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // File rows get a ScanItemHolder tied back to this adapter, so binding can read its
            // selection; any type other than 0 or 1 throws.
            0 -> ScanItemHolder(this, ItemSecureFileBinding.inflate(LayoutInflater.from(parent.context), parent))
            // The parent is cast to RecyclerView here, which throws ClassCastException for any
            // other parent.
            1 -> BindingViewHolder2(RecentDateItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * A file missing from the current list is ignored, so nothing changes for an item that is no
     * longer shown. Otherwise the file is added or removed, and the listener, cast to
     * TrashItemsActivity (which throws for any other listener), gets the new count and list. Only
     * that row is then rebound.
     */
    fun toggleSelection(file: FileItem) {
        val index = differ.currentList.indexOf(file)
        if (index != -1) {
            if (selection.contains(file)) {
                selection.remove(file)
            } else {
                selection.add(file)
            }
            val count = selection.count()
            (listener as TrashItemsActivity).updateSelection(count, selection)
            notifyItemChanged(index)
        }
    }
}
