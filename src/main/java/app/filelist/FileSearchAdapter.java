/*
 * Shows search results (SearchData) in a RecyclerView from an AsyncListDiffer, with no selection:
 * the menu button is hidden and a tap on the card goes to an ActionClickListener. Each bind loads
 * a thumbnail, falling back to a generic icon when the load fails. It marks the current query in
 * the title and shows the size and, for video types, a video icon.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSecureFileBinding;

import bls.filesmanager.easy.R;

import com.google.android.material.imageview.ShapeableImageView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import app.fileitem.ThumbnailOptions;
import app.files.SearchData;
import app.util3.FileUtils2;
import app.common.ActionClickListener;
import app.util.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

public final class FileSearchAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements SectionTitleProvider {
    public final SelectionCallback listener;
    public final androidx.recyclerview.widget.AsyncListDiffer<SearchData> differ;
    /**
     * Set by the caller; the empty starting value leaves titles unhighlighted until a search term
     * is stored.
     */
    public String query;

    public FileSearchAdapter(SelectionCallback listener) {
        super();
        this.listener = listener;
        this.query = "";
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, new ItemDiffCallback(9));
    }

    @Override
    public String getSectionTitle(int position) {
        // The fast-scroll title is the first character of the result title; an empty title would
        // make first throw.
        String titleFile = ((SearchData) this.differ.getCurrentList().get(position)).title;
        return String.valueOf(kotlin.text.StringsKt.first(titleFile));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        Object objY;
        ShimmerViewHolder typedHolder = (ShimmerViewHolder) holder;
        SearchData item = (SearchData) this.differ.getCurrentList().get(position);

        final ItemSecureFileBinding itemFileBinding = typedHolder.binding;
        LinearLayout cardView = (LinearLayout) itemFileBinding.cardView;
        cardView.setEnabled(true);
        ((ImageButton) itemFileBinding.menuButton).setEnabled(true);
        ((CheckBox) itemFileBinding.checkBox).setEnabled(true);

        // Search rows never offer the per-file menu.
        ImageButton imageButton = (ImageButton) itemFileBinding.menuButton;
        imageButton.setVisibility(8);
        ((LinearLayout) itemFileBinding.cardView).setOnClickListener(new ActionClickListener(7, this, item));
        String type = item.mimeType;
        ShapeableImageView thumbnailImage = (ShapeableImageView) itemFileBinding.thumbnailImage;
        // A throwable from building or starting the load is caught and passed to ErrorLogger.y, so
        // binding carries on and the outcome is checked below.
        try {
            String path = item.path;
            Context context = thumbnailImage.getContext();
            Object data = q8.a_2.O(context, path);
            objY = com.bumptech.glide.Glide.with(thumbnailImage).load(data).thumbnail(0.3f)
                    .placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(type)).placeholder)
                    .override(300, 300).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(thumbnailImage);
        } catch (Throwable th) {
            objY = app.immutable.ErrorLogger.y(th);
        }
        // When the outcome holds an exception the thumbnail is replaced by the generic file icon;
        // otherwise Glide's target is kept.
        if (app.core.types.ResultBox.exceptionOrNull(objY) != null) {
            thumbnailImage.setImageResource(R.drawable.file_other_icon);
        }
        TextView textView = (TextView) itemFileBinding.name;
        // With an empty query the plain title is shown; otherwise the title, the query and
        // app_color01 go to highlightText and its result is shown.
        boolean zIsBlank = this.query.length() == 0;
        CharSequence title = item.title;
        if (!zIsBlank) {
            String str = this.query;
            Context context2 = ((TextView) itemFileBinding.name).getContext();
            title = FileUtils2.highlightText(item.title, str, context2.getColor(R.color.app_color01));
        }
        textView.setText(title);
        DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) itemFileBinding.idImageViewVideoIcon1;

        // The mime type is matched with ignoreCase false, so "video/mp4" shows the icon while
        // "VIDEO/MP4" would not.
        videoIcon.setVisibility(kotlin.text.StringsKt.contains(type, "video", false) ? 0 : 8);
        String strFormatFileSize = FileUtils2.formatFileSize(item.size);
        AutoGoneTextView tv_file_size = (AutoGoneTextView) itemFileBinding.tvFileDescTxt;
        tv_file_size.setText(strFormatFileSize);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Rows reuse the secure-file layout, wrapped in a ShimmerViewHolder, which
        // onBindViewHolder casts back.
        final ItemSecureFileBinding binding = ItemSecureFileBinding.inflate(layoutInflaterFrom, parent);
        return new ShimmerViewHolder(binding);
    }
}
