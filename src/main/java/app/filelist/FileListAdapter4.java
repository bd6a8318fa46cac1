/*
 * Adapts a list of file items for a RecyclerView search screen and binds each row's checkbox, menu
 * button, thumbnail, highlighted name and size or date line. New data arrives through updateItems,
 * which stores the display flags, sorts the items with the comparator when not in selection mode,
 * hands them to the base adapter, then rebuilds the path-to-position index. Full binds set
 * listeners, thumbnails and text. Binds that carry a payload only refresh the selection visuals.
 * Row taps reach toggleSelection, which drives the SearchFragment held as the listener, so the
 * listener must be a SearchFragment. Selection state lives in selectedItems, which every bind
 * reads.
 */
package app.filelist;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;
import app.files3.FragmentBinding;
import app.files3.SelectAppAction;
import app.files3.SearchFragment;
import app.collections.CollectionUtils2;
import androidx.recyclerview.widget.AsyncListDiffer;
import app.controls.MenuClickListener;
import app.immutable.ErrorLogger;
import app.logging.Loggers;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings.VideoExtensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import text.StringUtils;
import kotlin.collections.CollectionsKt;
import v4.ColorItemBinding;

public final class FileListAdapter4 extends BaseListAdapter2 implements SectionTitleProvider {
    
    /**
     * Shared item diff callback handed to the base adapter in the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public static final Object LOCK = new Object();
    /** The payload of a row rebind that only the selection changed (the search list's observer sends it). */
    public static final Object SELECTION_PAYLOAD = new Object();
    /**
     * Maps each item's path to its adapter position. It is refilled from scratch by
     * rebuildPositionIndex, and its insertion order follows the list order.
     */
    public final LinkedHashMap positionByPath;
    
    /**
     * When true, each bind hides the menu button and skips all other checkbox and menu visibility
     * logic.
     */
    public boolean hideActions;
    /**
     * Holds the mode from the last updateItems call, so the next call can tell whether the mode
     * changed.
     */
    public boolean selectionMode;
    /**
     * updateItems replaces a null query with an empty string, so binds can test its length without
     * a null check.
     */
    public String searchQuery = "";
    public final FileItemList selectedItems;
    public final SearchListener listener;
    /**
     * Sort order applied by updateItems outside selection mode.
     */
    public Comparator comparator;
    public LinearLayoutManager layoutManager;
    
    public FileListAdapter4(SearchListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.selectedItems = m3_2.createSelectionSet();
        this.positionByPath = new LinkedHashMap();
    }
    
    @Override
    public final String getSectionTitle(int position) {
        // The fast-scroll bubble shows the first character of the item name, for example
        // "Report.pdf" gives "R".
        String name = ((FileItem) this.currentList().get(position)).name;
        String result = String.valueOf(name.charAt(0));
        return result == null ? "" : result;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        // Both full and payload binds pass through this method; the payload check further down
        // decides how much is rebound.
        FileItem item = (FileItem) this.getItem(position);
        boolean isDir = item.isDirectory;
        ColorItemBinding binding = footerHolder.binding;
        
        ((LinearLayout) binding.itemRoot).setEnabled(true);
        ((ImageButton) binding.menuButton).setEnabled(true);
        ((CheckBox) binding.checkBox).setEnabled(true);
        
        // Selection is a membership test on the shared selectedItems set, so the checkbox reflects
        // the set at bind time.
        FileItemList selected = this.selectedItems;
        boolean isSelected = selected.contains(item);
        ((CheckBox) binding.checkBox).setChecked(isSelected);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (this.hideActions) {
            ((ImageButton) binding.menuButton).setVisibility(8);
        } else {
            if (isSelected) {
                ((ImageButton) binding.menuButton).setVisibility(8);
                ((CheckBox) binding.checkBox).setVisibility(0);
                LinearLayout root = (LinearLayout) binding.itemRoot;
                Context context;
                ColorStateList tint;
                // The row background is tinted with the selection colour when selected and white
                // otherwise. Without a context the tint is cleared to null.
                if (root != null && (context = root.getContext()) != null) {
                    tint = ErrorLogger.colorStateList(context, R.color.file_selection_clr);
                } else {
                    tint = null;
                }
                
                root.setBackgroundTintList(tint);
            } else {
                ((CheckBox) binding.checkBox).setVisibility(8);
                ((ImageButton) binding.menuButton).setVisibility(0);
                LinearLayout root = (LinearLayout) binding.itemRoot;
                Context context;
                ColorStateList tint;
                if (root != null && (context = root.getContext()) != null) {
                    tint = ErrorLogger.colorStateList(context, R.color.white);
                } else {
                    tint = null;
                }
                
                root.setBackgroundTintList(tint);
            }
            
            // These later steps override the per-row choice above. Any selection in the list shows
            // the checkbox on every row. The menu button ends up visible only for files while
            // nothing is selected. For example, a file with two items selected gets a hidden menu
            // and a visible checkbox, and a directory with nothing selected gets both hidden.
            if (selected.count() > 0) {
                ((ImageButton) binding.menuButton).setVisibility(8);
                ((CheckBox) binding.checkBox).setVisibility(0);
            } else {
                ((ImageButton) binding.menuButton).setVisibility(0);
                ((CheckBox) binding.checkBox).setVisibility(8);
            }
            
            ImageButton menuButton = (ImageButton) binding.menuButton;
            menuButton.setVisibility(!isDir && selected.isEmpty() ? 0 : 8);
        }
        
        // Partial rebinds only refresh the selection state
        if (!payloads.isEmpty()) {
            return;
        }
        
        ((ImageButton) binding.menuButton).setOnClickListener(new MenuClickListener(5, this, item, binding));
        ((CheckBox) binding.checkBox).setOnClickListener(new ActionClickListener(this, item, 0));
        ((LinearLayout) binding.itemRoot).setOnClickListener(new ActionClickListener(this, item, 1));
        ((LinearLayout) binding.itemRoot).setOnLongClickListener(new ItemLongClickListener(this, item, 4));
        DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) binding.idImageViewVideoIcon;
        videoIcon.setVisibility(String.valueOf(item.mimeType).startsWith("video") ? 0 : 8);
        // Cancels any pending Glide load on this recycled view, so a late result for the previous
        // item cannot land in this row.
        Glide.with(binding.thumbnailImage).clear(binding.thumbnailImage);
        ((ShapeableImageView) binding.thumbnailImage).setImageDrawable(null);
        
        // A thumbnail failure is passed to ErrorLogger.captureFailure, and the rest of the row is
        // still bound.
        try {
            if (item.isDirectory) {
                ((ShapeableImageView) binding.thumbnailImageDir).setImageResource(R.drawable.file_directory_icon);
                ShapeableImageView thumbnailDir = (ShapeableImageView) binding.thumbnailImageDir;
                thumbnailDir.setVisibility(0);
            } else {
                ShapeableImageView thumbnailDir = (ShapeableImageView) binding.thumbnailImageDir;
                thumbnailDir.setVisibility(8);
                ShapeableImageView thumbnail = (ShapeableImageView) binding.thumbnailImage;
                thumbnail.setVisibility(0);
                thumbnail = (ShapeableImageView) binding.thumbnailImage;
                this.loadThumbnail(item, thumbnail);
            }
        } catch (Throwable error) {
            ErrorLogger.captureFailure(error);
        }
        
        ((ShapeableImageView) binding.thumbnailImage).setClipToOutline(true);
        TextView fileName = (TextView) binding.fileName;
        // With an empty query the plain name is shown; otherwise matches of the query are
        // highlighted in app_color01.
        boolean noQuery = this.searchQuery.length() == 0;
        
        String name = item.name;
        CharSequence text = noQuery ? name : FileUtils2.highlightText(name, this.searchQuery, ((TextView) binding.fileName).getContext().getColor(R.color.app_color01));
        fileName.setText(text);
        // Directories show their modification date and files show their size.
        String info = isDir ? FileUtils2.formatDate(item.modifyDate) : FileUtils2.formatFileSize(item.size);
        ((AutoGoneTextView) binding.fileInfo).setText(info);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Every position uses the same inflated row layout and the same holder type.
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ColorItemBinding binding = ColorItemBinding.inflate(layoutInflater, parent);
        return new FooterViewHolder(binding);
    }
    
    /**
     * The differ's list is emptied first, then positions are re-indexed.
     */
    public final void onSelectionChanged() {
        ((AsyncListDiffer) this.backing).submitList(CollectionsKt.emptyList());
        this.rebuildPositionIndex();
    }
    
    // Known types get a fixed icon; everything else gets a Glide thumbnail
    public final void loadThumbnail(FileItem item, ImageView imageView) {
        // The extension is checked by suffix in a fixed order, and the first matching group
        // returns with a fixed icon. For example, "song.MP3" lowercases to "mp3" and gets the
        // audio icon.
        String extension = FileUtils2.getFileExtension(item.name).toLowerCase();
        // Writes the item path and extension to standard output on each thumbnail load.
        String message = "Load Item Resources-->" + item.path + "-->" + extension;
        System.out.println((Object) message);
        if (StringUtils.endsWith(extension, "mkv", false) || StringUtils.endsWith(extension, "webm", true)) {
            imageView.setImageResource(R.drawable.file_video_icon);
            return;
        }
        
        if (StringUtils.endsWith(extension, "mp3", false) || StringUtils.endsWith(extension, "opus", false) || StringUtils.endsWith(extension, "oga", false) || StringUtils.endsWith(extension, VideoExtensions.OGG_TAG, false)) {
            imageView.setImageResource(R.drawable.file_audio_icon);
            return;
        }
        
        if (StringUtils.endsWith(extension, "heic", true) || StringUtils.endsWith(extension, "heif", true) || StringUtils.endsWith(extension, "svg", true) || StringUtils.endsWith(extension, "webp", true)) {
            imageView.setImageResource(R.drawable.file_image_icon);
            return;
        }
        
        if (StringUtils.endsWith(extension, "7z", false) || StringUtils.endsWith(extension, "bz2", false) || StringUtils.endsWith(extension, "rar", false) || StringUtils.endsWith(extension, "tgz", false) || StringUtils.endsWith(extension, "zip", false) || StringUtils.endsWith(extension, "tar", false) || StringUtils.endsWith(extension, "gz", false)) {
            imageView.setImageResource(R.drawable.file_archive_icon);
            return;
        }
        
        if (StringUtils.endsWith(extension, "txt", false) || StringUtils.endsWith(extension, "rtf", false)) {
            imageView.setImageResource(R.drawable.file_document_icon);
            return;
        }
        
        String path = item.path;
        Context context = imageView.getContext();
        // Other files are loaded by Glide from a model resolved from the path. Glide first shows a
        // 0.3-scale thumbnail with a placeholder chosen by MIME type. The image is resized to 150
        // by 150, and both the source and the resized result are disk-cached.
        Object model = q8.a_2.resolveFileUri(context, path);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                .load(model).thumbnail(0.3F).placeholder(ThumbnailOptions.forMimeType(AppUtilsKt.validateMimeType(item.mimeType)).placeholder)).override(150, 150)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(imageView);
    }
    
    public final void rebuildPositionIndex() {
        // The map is cleared and refilled from the current list. For example, items a, b and c map
        // to 0, 1 and 2. If two items share a path, the later position wins.
        LinkedHashMap positions = this.positionByPath;
        positions.clear();
        int itemCount = this.getItemCount();
        for (int position = 0; position < itemCount; position++) {
            FileItem item = (FileItem) this.getItem(position);
            Integer index = position;
            positions.put(item.path, index);
        }
    }
    
    /**
     * The flags and query are stored before the list is submitted, so binds caused by the new list
     * see the new values.
     */
    public final void updateItems(List items, boolean isSelectionMode, String searchQuery, boolean hideActions) {
        List newItems = items;
        this.hideActions = hideActions;
        this.searchQuery = searchQuery == null ? "" : searchQuery;
        // The change flag is computed before the field is overwritten and is passed to
        // submitItems.
        boolean isSelectionModeChanged = this.selectionMode != isSelectionMode;
        this.selectionMode = isSelectionMode;
        // In selection mode the caller's order is kept; only outside it are items sorted with the
        // comparator.
        if (!isSelectionMode) {
            newItems = CollectionUtils2.sortedWith(items, this.comparator);
        }
        
        this.submitItems(newItems, isSelectionModeChanged);
        // The index is rebuilt only after submission, so positions follow the newly submitted
        // list.
        this.rebuildPositionIndex();
    }
    
    public final void toggleSelection(FileItem item) {
        // The new state is the inverse of current membership. This method does not change the set
        // itself; the view model receives the flag.
        boolean selected = !this.selectedItems.contains(item);
        SearchFragment fragment = (SearchFragment) this.listener;
        FragmentBinding binding = fragment.binding;
        // The fragment's progress view is shown only if it is currently gone (8).
        if (binding._progress.getVisibility() == 8) {
            FragmentBinding progressBinding = fragment.binding;
            progressBinding._progress.setVisibility(0);
        }
        
        // The selection action runs in the background with the fragment and the item.
        FileUtils2.runInBackground(new SelectAppAction(fragment, item));
        fragment.pendingFiles.size();
        Object[] args = new Object[0];
        Loggers.defaultLogger.logWarn(args);
        // The view model records the item as selected or deselected, based on the inverted
        // membership computed above.
        fragment.getViewModel().setFileSelected(item, selected);
    }
}
