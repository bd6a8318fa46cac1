/*
 * Lists files in a RecyclerView whose rows come from an AsyncListDiffer, together with a set of
 * selected files that changes each row's look. The host, as a DriveLandingActivity, receives that
 * set on every toggle. Binding sets the checkbox state and tint, click handlers, an icon or Glide
 * thumbnail, the name, and either a date for folders or a size for files. Checkbox and row taps
 * hand this adapter and the file to DriveFileClickListener. toggleSelection then rebinds only the
 * changed row. Selection is matched with contains on the file, not by position.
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

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import v4.ColorItemBinding;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.controls.MenuClickListener;
import app.fileitem.ThumbnailOptions;
import app.util.AppUtilsKt;
import kotlin.text.StringsKt;
import app.core.types.ResultBox;

public final class FileListAdapter extends RecyclerView.Adapter {
    public final FileListListener listener;
    public final FileItemList selectedFiles = m3_2.p();
    public Boolean pending = Boolean.FALSE;
    /**
     * The differ's current list is the only source for the row count, binding and toggle lookups,
     * so list data has to reach the adapter through it.
     */
    public final AsyncListDiffer<FileItem> differ = new AsyncListDiffer<>(this, new ItemDiffCallback(4));

    public FileListAdapter(FileListListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        String logPrefix = "isDirectory: ";
        FileItem file = this.differ.getCurrentList().get(i);
        boolean isDirectory = file.isDirectory;
        boolean selected = this.selectedFiles.contains(file);
        ColorItemBinding rowBinding = viewHolder.binding;
        ((CheckBox) rowBinding.selectCheckBox).setChecked(selected);
        // A selected row gets the selection tint and an unselected row gets the card tint. The
        // tint comes from ErrorLogger.U for the colour resource and stays null when the row layout
        // or its context is missing.
        if (selected) {
            ((ImageButton) rowBinding.menuButton).setVisibility(8);
            ((CheckBox) rowBinding.selectCheckBox).setVisibility(0);
            LinearLayout root = (LinearLayout) rowBinding.layoutMain;
            Context context;
            ColorStateList tint;
            if (root != null && (context = root.getContext()) != null) {
                tint = ErrorLogger.U(context, R.color.file_selection_clr);
                q8.a_2.o(tint);
            } else {
                tint = null;
            }
            root.setBackgroundTintList(tint);
        } else {
            ((CheckBox) rowBinding.selectCheckBox).setVisibility(8);
            ((ImageButton) rowBinding.menuButton).setVisibility(0);
            LinearLayout root2 = (LinearLayout) rowBinding.layoutMain;
            Context context;
            ColorStateList tint;
            if (root2 != null && (context = root2.getContext()) != null) {
                tint = ErrorLogger.U(context, R.color.home_cards_clr);
                q8.a_2.o(tint);
            } else {
                tint = null;
            }
            root2.setBackgroundTintList(tint);
        }
        // This overrides the checkbox visibility chosen above. Once any file is selected, every
        // row shows its checkbox, so an unselected row can still join the selection. Example: with
        // two files selected, a third unselected row keeps the card tint but shows an unchecked
        // box.
        if (this.selectedFiles.getSize() > 0) {
            ((ImageButton) rowBinding.menuButton).setVisibility(8);
            ((CheckBox) rowBinding.selectCheckBox).setVisibility(0);
        } else {
            ((ImageButton) rowBinding.menuButton).setVisibility(0);
            ((CheckBox) rowBinding.selectCheckBox).setVisibility(8);
        }
        // The menu button ends up hidden (but keeping its space) in every state
        ((ImageButton) rowBinding.menuButton).setVisibility(4);
        ((ImageButton) rowBinding.menuButton).setOnClickListener(new MenuClickListener(4, this, file, rowBinding));
        ((CheckBox) rowBinding.selectCheckBox).setOnClickListener(new DriveFileClickListener(this, file, 0));
        ((LinearLayout) rowBinding.layoutMain).setOnClickListener(new DriveFileClickListener(this, file, 1));
        // The thumbnail section is wrapped so that a throw in it is logged through
        // ErrorLogger.createFailure, and the name and info lines below are still filled.
        try {
            System.out.println((Object) (logPrefix + isDirectory));
            // Folders show only the folder image. The file thumbnail is hidden and its drawable
            // cleared, so a recycled row does not keep an earlier file's picture.
            if (isDirectory) {
                DisabledAlphaImageView videoIndicator = (DisabledAlphaImageView) rowBinding.videoIndicator;
                videoIndicator.setVisibility(8);
                ShapeableImageView thumbnailImage = (ShapeableImageView) rowBinding.thumbnailImage;
                thumbnailImage.setVisibility(8);
                ShapeableImageView thumbnailImageDir = (ShapeableImageView) rowBinding.thumbnailImageDir;
                thumbnailImageDir.setVisibility(0);
                ((ShapeableImageView) rowBinding.thumbnailImage).setImageDrawable(null);
            } else {
                DisabledAlphaImageView videoIndicator2 = (DisabledAlphaImageView) rowBinding.videoIndicator;
                // The video badge shows when the mime type contains "video" with case kept, for
                // example "video/mp4".
                videoIndicator2.setVisibility(StringsKt.contains(file.mimeType, "video", false) ? 0 : 8);
                ShapeableImageView thumbnailImageDir2 = (ShapeableImageView) rowBinding.thumbnailImageDir;
                thumbnailImageDir2.setVisibility(8);
                ShapeableImageView thumbnailImage2 = (ShapeableImageView) rowBinding.thumbnailImage;
                thumbnailImage2.setVisibility(0);
                ShapeableImageView thumbnailImage3 = (ShapeableImageView) rowBinding.thumbnailImage;
                loadThumbnail(file, thumbnailImage3);
            }
        } catch (Throwable e) {
            ErrorLogger.createFailure(e);
        }
        ((TextView) rowBinding.fileName).setText(file.name);
        AutoGoneTextView autoGoneTextView = (AutoGoneTextView) rowBinding.fileInfo;
        autoGoneTextView.setText(isDirectory ? FileUtils2.formatDate(file.modifyDate) : FileUtils2.formatSize(file.size));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ColorItemBinding rowBinding = ColorItemBinding.inflate(inflater, parent);
        return new BindingViewHolder(rowBinding);
    }

    /**
     * Listed audio, video, text, archive and some image extensions get a fixed icon. Anything else
     * gets a 150x150 Glide thumbnail.
     */
    public final void loadThumbnail(FileItem data, ImageView thumbnailIv) {
        // Clearing any earlier request on this view first keeps a late result for a recycled row's
        // old file from landing here.
        Glide.with(thumbnailIv).clear(thumbnailIv);
        thumbnailIv.setImageDrawable(null);
        // Checks are substring matches on the lower-cased extension and run in order, so the first
        // matching group wins. For example, "gz" matches any extension containing it, and
        // "Song.MP3" gives "mp3" and gets the audio icon before later groups are tried.
        String extension = FileUtils2.getFileExtension(data.name).toLowerCase();
        if (FileUtils2.audioMimeTypes.contains(extension) || StringsKt.contains(extension, "mp3", false) || StringsKt.contains(extension, "opus", false) || StringsKt.contains(extension, "ogg", false) || StringsKt.contains(extension, "oga", false)) {
            thumbnailIv.setImageResource(R.drawable.file_audio_icon);
            return;
        }
        if (StringsKt.contains(extension, "mkv", false) || StringsKt.contains(extension, "webm", true)) {
            thumbnailIv.setImageResource(R.drawable.file_video_icon);
            return;
        }
        if (StringsKt.contains(extension, "txt", false) || StringsKt.contains(extension, "rtf", false)) {
            thumbnailIv.setImageResource(R.drawable.file_document_icon);
            return;
        }
        if (StringsKt.contains(extension, "7z", false) || StringsKt.contains(extension, "bz2", false) || StringsKt.contains(extension, "rar", false) || StringsKt.contains(extension, "tgz", false) || StringsKt.contains(extension, "zip", false) || StringsKt.contains(extension, "tar", false) || StringsKt.contains(extension, "gz", false)) {
            thumbnailIv.setImageResource(R.drawable.file_archive_icon);
            return;
        }
        if (StringsKt.contains(extension, "heic", true) || StringsKt.contains(extension, "heif", true) || StringsKt.contains(extension, "svg", true) || StringsKt.contains(extension, "webp", true) || StringsKt.contains(extension, "cr2", true)) {
            thumbnailIv.setImageResource(R.drawable.file_image_icon);
            return;
        }
        // Falls back to a generic icon when the thumbnail request can't be set up
        Object result;
        try {
            String path = data.path;
            Context context = thumbnailIv.getContext();
            Object model = q8.a_2.O(context, path);
            // The model from q8.a_2.O loads a preview at 0.3 of the full size first. It uses a
            // placeholder picked from the validated mime type and a 150x150 target, and caches
            // both source and resized data on disk.
            result = Glide.with(thumbnailIv)
                    .load(model).thumbnail(0.3F).placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(data.mimeType)).placeholder)
                    .override(150, 150).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(thumbnailIv);
        } catch (Throwable e) {
            result = ErrorLogger.createFailure(e);
        }
        // exceptionOrNull only sees a failure from the catch above. Errors Glide reports after the
        // request is queued never reach this check.
        if (ResultBox.exceptionOrNull(result) != null) {
            thumbnailIv.setImageResource(R.drawable.file_other_icon);
        }
    }

    /**
     * Changes membership only for files present in the differ's current list. A file missing from
     * the list leaves the selection untouched and sends no update. After a change, the host gets
     * the new count and set, and only that row is rebound. Example: selecting a first file makes
     * the count 1.
     */
    public final void toggleSelection(FileItem data) {
        int index = this.differ.getCurrentList().indexOf(data);
        if (index != -1) {
            if (this.selectedFiles.contains(data)) {
                this.selectedFiles.remove(data);
            } else {
                this.selectedFiles.add(data);
            }
            ((DriveLandingActivity) this.listener).updateSelectionToolbar(this.selectedFiles.getSize(), this.selectedFiles);
            notifyItemChanged(index);
        }
    }
}
