/*
 * Feeds file rows into a RecyclerView and keeps the list in an AsyncListDiffer, which computes
 * diffs on a background thread; getItemCount and binding both read its current list. Each bind
 * paints one FileItem. The shared selectedFiles set drives the checkbox, the menu button and the
 * background tint. A folder image or a file thumbnail is then chosen, and the name plus a date or
 * size is shown. loadThumbnail picks a fixed icon by extension or hands the file to Glide, and
 * falls back to a generic icon when starting the request throws. toggleSelection flips one file's
 * membership in selectedFiles, reports the change to the listener fragment and its view model, and
 * rebinds only that row.
 */
package app.filelist;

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
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.util.AppUtilsKt;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.immutable.ErrorLogger;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;

import app.files3.FileListFragment2;

import app.util3.FileUtils2;

import app.callbacks.SelectionListener;
import app.dispatch2.HostActivity;


import java.util.Comparator;

import app.controls.MenuClickListener;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import app.core.types.ResultBox;

import kotlin.text.StringsKt;


import v4.ColorItemBinding;

public final class FileListAdapter3 extends Adapter {

    public final SelectionListener listener;

    public final HostActivity host;
    /**
     * Files the user has selected. Every bind reads this set to choose the row state, and in this
     * class toggleSelection is what changes it.
     */
    public final FileItemList selectedFiles;

    public Boolean selectAll;
    public LinearLayoutManager layoutManager;

    /**
     * Owns the displayed list, so an adapter position always refers to the differ's latest current
     * list rather than to any separate copy.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<FileItem> differ;

    public Comparator comparator;

    public FileListAdapter3(SelectionListener listener, HostActivity activity) {

        q8.a_2.r(listener, "listener");
        this.listener = listener;
        this.host = activity;
        this.selectedFiles = m3_2.p();
        this.selectAll = Boolean.FALSE;
        // The differ is given this adapter so it can send the item change notifications itself
        // after each diff it computes.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, new ItemDiffCallback(6));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BasicViewHolder instances.
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;
        FileItem file = (FileItem) this.differ.getCurrentList().get(position);
        boolean isDirectory = file.isDirectory;
        FileItemList fileItemList = this.selectedFiles;
        boolean contains = fileItemList.contains(file);
        ColorItemBinding rowBinding = basicViewHolder.binding;
        ((CheckBox) rowBinding.checkBox).setChecked(contains);
        ColorStateList tintList = null;
        // A selected row shows its checkbox in place of the menu button and takes the selection
        // tint. An unselected row gets the card tint instead.
        if (contains) {
            ((ImageButton) rowBinding.menuButton).setVisibility(8);
            ((CheckBox) rowBinding.checkBox).setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) rowBinding.root;
            if (linearLayout != null) {
                Context context = linearLayout.getContext();
                if (context != null) {
                    tintList = ErrorLogger.getColorStateList(context, R.color.file_selection_clr);
                    q8.a_2.o(tintList);
                }
            }
            linearLayout.setBackgroundTintList(tintList);
        } else {
            ((CheckBox) rowBinding.checkBox).setVisibility(8);
            ((ImageButton) rowBinding.menuButton).setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) rowBinding.root;
            if (linearLayout != null) {
                Context context = linearLayout.getContext();
                if (context != null) {
                    tintList = ErrorLogger.getColorStateList(context, R.color.home_cards_clr);
                    q8.a_2.o(tintList);
                }
            }
            linearLayout.setBackgroundTintList(tintList);
        }
        // This overrides the visibility set just above. Once any file is selected, every row shows
        // its checkbox, so selection mode covers the whole list and not only the selected rows.
        if (fileItemList.count() > 0) {
            ((ImageButton) rowBinding.menuButton).setVisibility(8);
            ((CheckBox) rowBinding.checkBox).setVisibility(0);
        } else {
            ((ImageButton) rowBinding.menuButton).setVisibility(0);
            ((CheckBox) rowBinding.checkBox).setVisibility(8);
        }
        ImageButton imageButton = (ImageButton) rowBinding.menuButton;
        q8.a_2.q(imageButton, "binding.menuButton");
        // This is the last word on the menu button: it shows only for a non-directory while
        // nothing is selected. For example, a file row with a selection count of 2 hides it, and a
        // folder row always hides it. The listeners below are rebuilt on every bind, so a recycled
        // row acts on the file it now shows.
        imageButton.setVisibility(!isDirectory && fileItemList.isEmpty() ? 0 : 8);
        ((ImageButton) rowBinding.menuButton).setOnClickListener(new MenuClickListener(6, this, file, rowBinding));
        ((CheckBox) rowBinding.checkBox).setOnClickListener(new FolderClickListener(this, file, 0));
        ((LinearLayout) rowBinding.root).setOnClickListener(new FolderClickListener(this, file, 1));
        ((LinearLayout) rowBinding.root).setOnLongClickListener(new ItemLongClickListener(this, file, 5));
        // Thumbnail work is wrapped so that any failure is only logged, and the name and the size
        // or date after it are still filled in. Folders show their modify date in the size slot,
        // and files show their formatted size.
        try {
            String message = "Check Media type:" + isDirectory;
            System.out.println((Object) message);
            // Folders show the directory image and clear the file thumbnail's drawable, so a
            // recycled row cannot keep an earlier file's picture.
            if (isDirectory) {
                DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) rowBinding.videoIconView;
                q8.a_2.q(videoIcon, "binding.idImageViewVideoIcon");
                videoIcon.setVisibility(8);
                ShapeableImageView thumbnail = (ShapeableImageView) rowBinding.thumbnailImage;
                q8.a_2.q(thumbnail, "binding.thumbnailImage");
                thumbnail.setVisibility(8);
                ShapeableImageView thumbnailDir = (ShapeableImageView) rowBinding.thumbnailImageDir;
                q8.a_2.q(thumbnailDir, "binding.thumbnailImageDir");
                thumbnailDir.setVisibility(0);
                ((ShapeableImageView) rowBinding.thumbnailImage).setImageDrawable(null);
            } else {
                DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) rowBinding.videoIconView;
                q8.a_2.q(videoIcon, "binding.idImageViewVideoIcon");
                // The video badge shows when the mime type contains "video" exactly as written,
                // because ignoreCase is false. For example, "video/mp4" shows it and "VIDEO/MP4"
                // would not.
                videoIcon.setVisibility(StringsKt.contains(file.mimeType, "video", false) ? 0 : 8);
                ShapeableImageView thumbnailDir = (ShapeableImageView) rowBinding.thumbnailImageDir;
                q8.a_2.q(thumbnailDir, "binding.thumbnailImageDir");
                thumbnailDir.setVisibility(8);
                ShapeableImageView thumbnail = (ShapeableImageView) rowBinding.thumbnailImage;
                q8.a_2.q(thumbnail, "binding.thumbnailImage");
                thumbnail.setVisibility(0);
                ShapeableImageView thumbnailView = (ShapeableImageView) rowBinding.thumbnailImage;
                q8.a_2.q(thumbnailView, "binding.thumbnailImage");
                loadThumbnail(file, thumbnailView);
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        ((TextView) rowBinding.nameText).setText(file.name);
        ((AutoGoneTextView) rowBinding.sizeText).setText(isDirectory ? FileUtils2.formatDate(file.modifyDate) : FileUtils2.formatFileSize(file.size));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // viewType is ignored, so every row is a BasicViewHolder over a ColorItemBinding inflated
        // from the parent's context.
        q8.a_2.r(recyclerView, "parent");
        Context context = recyclerView.getContext();
        q8.a_2.q(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        q8.a_2.q(inflater, "from(this)");
        return new BasicViewHolder(ColorItemBinding.inflate(inflater, recyclerView));
    }

    public final void loadThumbnail(FileItem fileItem, ImageView imageView) {
        // Cancels any Glide load still pending on this recycled view and empties it first. Without
        // this, a slower old request could land on the new row, and the fixed icons below would
        // not start from a blank view.
        com.bumptech.glide.Glide.with(imageView).clear(imageView);
        imageView.setImageDrawable(null);
        // The extension is lowercased, so the ignoreCase flags in the checks below change nothing.
        // Matching is by substring and runs in this order, so an extension caught by an earlier
        // branch never reaches a later one. For example, "tgz" ends in the archive branch and
        // would also match there through "gz".
        String extension = FileUtils2.getFileExtension(fileItem.name).toLowerCase();
        q8.a_2.q(extension, "this as java.lang.String).toLowerCase()");
        if (FileUtils2.audioMimeTypes.contains(extension) ||
                StringsKt.contains(extension, "mp3", false) ||
                StringsKt.contains(extension, "opus", false) ||
                StringsKt.contains(extension, "ogg", false) ||
                StringsKt.contains(extension, "oga", false)) {
            imageView.setImageResource(R.drawable.file_audio_icon);
        } else if (StringsKt.contains(extension, "mkv", false) ||
                StringsKt.contains(extension, "webm", true)) {
            imageView.setImageResource(R.drawable.file_video_icon);
        } else if (StringsKt.contains(extension, "txt", false) ||
                StringsKt.contains(extension, "rtf", false)) {
            imageView.setImageResource(R.drawable.file_document_icon);
        } else if (StringsKt.contains(extension, "7z", false) ||
                StringsKt.contains(extension, "bz2", false) ||
                StringsKt.contains(extension, "rar", false) ||
                StringsKt.contains(extension, "tgz", false) ||
                StringsKt.contains(extension, "zip", false) ||
                StringsKt.contains(extension, "tar", false) ||
                StringsKt.contains(extension, "gz", false)) {
            imageView.setImageResource(R.drawable.file_archive_icon);
        } else if (StringsKt.contains(extension, "heic", true) ||
                StringsKt.contains(extension, "heif", true) ||
                StringsKt.contains(extension, "svg", true) ||
                StringsKt.contains(extension, "webp", true) ||
                StringsKt.contains(extension, "cr2", true)) {
            imageView.setImageResource(R.drawable.file_image_icon);
        } else {
            // Holds the load request on success, or a failure wrapper when loading threw.
            Object result;
            // Anything not matched above goes to Glide. A thumbnail at 30% of the size loads
            // first, a placeholder chosen from the validated mime type shows meanwhile, output is
            // capped at 150 by 150, and both source and decoded data are cached on disk.
            try {
                String path = fileItem.path;
                Context context = imageView.getContext();
                q8.a_2.q(context, "thumbnailIv.context");
                Object model = q8.a_2.O(context, path);
                boolean isApk = StringsKt.contains(extension, "apk", false);
                com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                String mimeType = fileItem.mimeType;
                if (isApk) {
                    // APK files get a transparent background; the request itself is built the same
                    // way as in the other branch.
                    imageView.setBackgroundColor(0);
                    result = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView)
                            .load(model).thumbnail(0.3f).placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(mimeType)).placeholder)).override(150, 150)).diskCacheStrategy(diskCacheStrategy)).into(imageView);
                } else {
                    result = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView)
                            .load(model).thumbnail(0.3f).placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(mimeType)).placeholder)).override(150, 150)).diskCacheStrategy(diskCacheStrategy)).into(imageView);
                }
            } catch (Throwable e) {
                result = ErrorLogger.logError(e);
            }
            // Only a load that threw while being set up gets the generic icon here. A request that
            // fails later inside Glide does not pass through this check.
            if (ResultBox.exceptionOrNull(result) != null) {
                imageView.setImageResource(R.drawable.file_other_icon);
            }
        }
    }

    public final void toggleSelection(FileItem fileItem) {
        // A file not in the current list is ignored, so selection never changes for an item the
        // adapter is not showing.
        int indexOf = this.differ.getCurrentList().indexOf(fileItem);
        if (indexOf == -1) {
            return;
        }
        FileItemList fileItemList = this.selectedFiles;
        boolean selected;
        // Membership is flipped: a selected file is removed, any other file is added, and the new
        // state is passed on.
        if (fileItemList.contains(fileItem)) {
            fileItemList.remove(fileItem);
            selected = false;
        } else {
            fileItemList.add(fileItem);
            selected = true;
        }
        // The listener must be a FileListFragment2, or this cast throws. The view model learns of
        // the single change, and the fragment gets the new count and the whole set.
        FileListFragment2 fragment = (FileListFragment2) this.listener;
        fragment.getViewModel().setFileSelected(fileItem, selected);
        fragment.onSelectionChanged(fileItemList.count(), fileItemList);
        // Only the toggled row is rebound here. The checkbox visibility of other rows depends on
        // the selection count and is not refreshed by this call.
        notifyItemChanged(indexOf);
    }
}
