/*
 * Displays a grid RecyclerView whose single AsyncListDiffer list mixes FileDate header rows with
 * FileItem media entries, and tracks which media items are selected. getItemViewType tags each
 * entry, onCreateViewHolder builds a header or thumbnail holder for that tag, and onBindViewHolder
 * fills it, loading thumbnails through Glide and wiring click listeners back to this adapter.
 * Selection lives in selectedItems and selectionMode; the selection methods change them, report
 * the count and set to selectionListener, and refresh rows so bound checkboxes match. It also
 * gives the fast scroller a section title taken from a nearby header.
 */
package app.cleanable.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import bls.filesmanager.easy.R

import com.bumptech.glide.Glide

import com.google.android.material.imageview.ShapeableImageView

import app.binding.RecentDateItemBinding
import app.filelist.ItemDiffCallback
import app.filelist.ItemLongClickListener
import app.util.validateMimeType
import bindings.ImagesVideosGridLayBinding
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider as SectionIndexer

import app.fileitem.FileItem
import app.fileitem.ThumbnailOptions
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView
import app.files.PathHolder as FileDate

class MediaGridAdapter(
    @JvmField val selectionListener: MediaSelectionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
    /**
     * Insertion-ordered set of selected media items; it is read when binding checkboxes and passed
     * whole to selectionListener on each change.
     */
    @JvmField val selectedItems = LinkedHashSet<FileItem>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Nullable flag; isSelectionMode treats null the same as false.
     */
    @JvmField var selectionMode: Boolean? = false
    @JvmField val differ = AsyncListDiffer<Any>(this, ItemDiffCallback(15))
    /**
     * Uses the closest FileDate strictly before position, else the first one at or after it; e.g.
     * for [H1, a, b, H2, c], position 4 gives H2 and position 0 gives H1. With no header or an
     * out-of-range position the result is the text "null".
     */
    override fun getSectionTitle(position: Int): String {
        val list = differ.currentList
        var lastHeader: FileDate? = null
        if (position >= 0 && position <= list.size) {
            // Nearest header before the position, else the first one after it
            lastHeader = list.subList(0, position)
                .findLast { it is FileDate } as? FileDate
                ?: list.subList(
                    position,
                    list.size
                ).find { it is FileDate } as? FileDate
        }

        return lastHeader?.path.toString()
    }
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * onCreateViewHolder relies on exactly these two values and throws for any other.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList[position] is FileDate) {
            1 // Header
        } else {
            0 // FileItem
        }
    /**
     * Chooses by holder class: thumbnail holders get image, video badge, listeners and checkbox
     * state; header holders get the date text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GlideImageViewHolder) {
            val item = differ.currentList[position] as FileItem
            val mimeType = item.mimeType
            val binding = holder.binding
            val thumbnailImage = binding.thumbnailImage as ShapeableImageView
            val requestManager = holder.requestManager
            val adapter = holder.owner
            // runCatching swallows a failure while starting the Glide load, so the listeners and
            // checkbox below are still set for this row.
            runCatching {
                requestManager
                    .load(item.path)
                    .thumbnail(0.3f)
                    .apply(ThumbnailOptions.forType(validateMimeType(mimeType)).iconRes)
                    .override(150, 150)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(thumbnailImage)
            }

            (binding.thumbnailImage as ShapeableImageView).setOnClickListener(SelectionClickListener(adapter, item, 0))

            // The checkbox is shown while in selection mode or while anything is selected.
            val checkBox = holder.checkBox
            checkBox.setOnClickListener(SelectionClickListener(adapter, item, 1))
            holder.thumbnail.setOnLongClickListener(ItemLongClickListener(adapter, item, 9))

            // Video icon
            (binding.idImageViewVideoIcon1 as DisabledAlphaImageView).visibility =
                if (mimeType.contains("video", false)) View.VISIBLE else View.GONE

            // Checkbox visibility and state
            checkBox.visibility = if (adapter.isSelectionMode || adapter.selectedItems.isNotEmpty()) View.VISIBLE else View.GONE
            // The tick is reset from selectedItems on every bind, so a recycled holder never keeps
            // the previous row's state.
            checkBox.isChecked = adapter.selectedItems.contains(item)
        } else if (holder is SimpleRowViewHolder) {
            val header = differ.currentList[position] as FileDate
            val dateText = holder.binding.dateView as TextView
            val text = header.path
            // A header with a null path shows blank text.
            dateText.text = text ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.images_videos_grid_lay, parent, false)
            // Id of the first required child that could not be found
            var missingId = R.id.iconLayout
            val iconLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.iconLayout)
            if (iconLayout != null) {
                missingId = R.id.idImageViewVideoIcon1
                val videoIcon = ViewBindings.findChildViewById<DisabledAlphaImageView>(view, R.id.idImageViewVideoIcon1)
                if (videoIcon != null) {
                    // The inflated layout's root must be a LinearLayout; it is passed twice to the
                    // binding.
                    val rootLayout = view as LinearLayout
                    missingId = R.id.selectedUnSelectCheck
                    val checkBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.selectedUnSelectCheck)
                    if (checkBox != null) {
                        missingId = R.id.thumbnailImage
                        val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.thumbnailImage)
                        if (thumbnail != null) {
                            val binding = ImagesVideosGridLayBinding(11, rootLayout, iconLayout, videoIcon, rootLayout, checkBox, thumbnail)
                            return GlideImageViewHolder(this, binding)
                        }
                    }
                }
            }
            // missingId is advanced just before each lookup, so it names the first child that came
            // back null; e.g. if iconLayout is found but idImageViewVideoIcon1 is not, the
            // exception names that id.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Any view type other than 0 or 1 is rejected.
        if (viewType != 1) {
            throw IllegalArgumentException("Invalid view type")
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RecentDateItemBinding.inflate(layoutInflater, parent as RecyclerView)
        return SimpleRowViewHolder(binding)
    }

    /**
     * Clearing the Glide request cancels a pending load and frees the image, so a late result
     * cannot land in a view now bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GlideImageViewHolder) {
            val imageView = holder.thumbnail
            Glide.with(imageView)
                .clear(imageView)
        }
    }

    /**
     * Replaces the selection with every FileItem in the current list, skipping headers; e.g. two
     * headers and ten files report a count of 10.
     */
    fun selectAll() {
        setSelectionMode(true)
        selectedItems.clear()
        selectedItems.addAll(differ.currentList.filterIsInstance<FileItem>())
        selectionListener.onSelectionChanged(selectedItems.size, selectedItems)
    }

    val isSelectionMode: Boolean
        get() = selectionMode == true

    /** Enters selection mode, or leaves it and clears the selection when already in it. */
    fun toggleSelection() {
        if (isSelectionMode) clearSelection() else setSelectionMode(true)
    }

    /**
     * Redraws all rows because every bound checkbox's visibility depends on the mode.
     */
    fun setSelectionMode(enabled: Boolean?) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    /**
     * Acts only when the layout manager is a GridLayoutManager, fixing three columns and
     * installing a span lookup built from this adapter.
     */
    fun setupGridLayout(recyclerView: RecyclerView) {
        val currentLayoutManager = recyclerView.layoutManager
        val gridLayoutManager = currentLayoutManager as? GridLayoutManager
        gridLayoutManager?.spanCount = 3 // Set span count to 3
        gridLayoutManager?.spanSizeLookup = GridSpanSizeLookup(this, 3, 0)
    }

    /**
     * Like setupGridLayout but with a caller-chosen column count; nothing changes unless the
     * layout manager is a GridLayoutManager.
     */
    fun setGridSpanCount(rv: RecyclerView, spanCount: Int) {
        (rv.layoutManager as? GridLayoutManager)?.apply {
            setSpanCount(spanCount)
        }
        val lm = rv.layoutManager as? GridLayoutManager
        lm?.spanSizeLookup = GridSpanSizeLookup(this, spanCount, 1)
    }

    /**
     * The selection is emptied before the mode is turned off, since the redraw hides checkboxes
     * only when the mode is off and selectedItems is empty.
     */
    fun clearSelection() {
        selectedItems.clear()
        setSelectionMode(false)
        selectionListener?.onSelectionChanged(selectedItems.size, selectedItems)
    }

    /**
     * Flips one item's membership and rebinds only its row; an item missing from the current list
     * (indexOf gives -1) is ignored and the listener is not called.
     */
    fun toggleSelection(item: FileItem) {
        val position = differ.currentList.indexOf(item)
        if (position != -1) {
            if (selectedItems.contains(item))
                selectedItems.remove(item)
            else
                selectedItems.add(item)
            selectionListener?.onSelectionChanged(selectedItems.size, selectedItems)
            notifyItemChanged(position)
        }
    }

}
