/*
 * Shows file items in a RecyclerView list with multi-selection. The items live in an
 * AsyncListDiffer, and both the item count and binding read its current list. onBindViewHolder
 * fills each row with the name, size, a video marker, a Glide thumbnail (an app icon for APK
 * archives when it can be read), and checkbox or more-button state taken from selectedItems.
 * Clicks and long clicks go to ItemClickListener and ItemLongClickListener with this adapter and
 * the row's item. toggleSelection adds or removes an item, reports the new count and list to the
 * owning SecureDataActivity and rebinds that row.
 */
package app.almetix;

import databinding.ItemSecureFileBinding;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;
import app.filelist.ItemDiffCallback;
import app.filelist.ItemLongClickListener;
import app.util3.FileUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.immutable.ErrorLogger;
import q8.a_2;
import text.StringUtils;
import app.core.types.ResultBox;
import app.util.AppUtilsKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

public final class SecureFileAdapter extends Adapter {
    /**
     * Holds the SecureDataActivity passed to the constructor; toggleSelection casts it back to
     * that type to report selection changes.
     */
    public final SecureFileListener listener;
    /**
     * Items currently selected; binding and toggleSelection test membership with contains, so
     * FileItem equality decides which rows show as selected.
     */
    public final FileItemList selectedItems;
    public Boolean selectionMode;
    /**
     * Computes list diffs with ItemDiffCallback(17); getItemCount and onBindViewHolder always read
     * its getCurrentList, so both see the same snapshot.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer differ;

    public SecureFileAdapter(SecureDataActivity listener) {
        a_2.r(listener, "listener");
        this.listener = listener;
        this.selectedItems = m3_2.p();
        this.selectionMode = Boolean.FALSE;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, new ItemDiffCallback(17));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SecureFileViewHolder secureFileViewHolder = (SecureFileViewHolder) holder;
        FileItem fileItem = (FileItem) this.differ.getCurrentList().get(position);
        ItemSecureFileBinding itemSecureFileBinding = secureFileViewHolder.binding;
        ((LinearLayout) itemSecureFileBinding.rootLayout).setEnabled(true);
        ((ImageButton) itemSecureFileBinding.moreButton).setEnabled(true);
        ((CheckBox) itemSecureFileBinding.selectCheckBox).setEnabled(true);
        // Per-item selection sets the checked state and background tint here; the count check
        // further down overrides the checkbox and more-button visibility set in this block.
        boolean contains = this.selectedItems.contains(fileItem);
        ((CheckBox) itemSecureFileBinding.selectCheckBox).setChecked(contains);
        if (contains) {
            ((ImageButton) itemSecureFileBinding.moreButton).setVisibility(8);
            ((CheckBox) itemSecureFileBinding.selectCheckBox).setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) itemSecureFileBinding.rootLayout;
            Context context;
            ColorStateList tint;
            // The tint is resolved from the row's own context; without a context the tint is
            // cleared with null.
            if (linearLayout != null && (context = linearLayout.getContext()) != null) {
                tint = ErrorLogger.getColorStateList(context, R.color.file_selection_clr);
                a_2.o(tint);
            } else {
                tint = null;
            }
            linearLayout.setBackgroundTintList(tint);
        } else {
            ((CheckBox) itemSecureFileBinding.selectCheckBox).setVisibility(8);
            ((ImageButton) itemSecureFileBinding.moreButton).setVisibility(4);
            LinearLayout linearLayout2 = (LinearLayout) itemSecureFileBinding.rootLayout;
            Context context2;
            ColorStateList tint2;
            if (linearLayout2 != null && (context2 = linearLayout2.getContext()) != null) {
                tint2 = ErrorLogger.getColorStateList(context2, R.color.card_clr);
                a_2.o(tint2);
            } else {
                tint2 = null;
            }
            linearLayout2.setBackgroundTintList(tint2);
        }
        // While any item is selected, every row bound shows its checkbox and hides the more
        // button. With none selected, the more button is INVISIBLE (4), keeping its space, and the
        // checkbox is GONE (8).
        if (this.selectedItems.count() > 0) {
            ((ImageButton) itemSecureFileBinding.moreButton).setVisibility(8);
            ((CheckBox) itemSecureFileBinding.selectCheckBox).setVisibility(0);
        } else {
            ((ImageButton) itemSecureFileBinding.moreButton).setVisibility(4);
            ((CheckBox) itemSecureFileBinding.selectCheckBox).setVisibility(8);
        }
        // appName, or mimeType when appName is null, is the type key for the video marker, the APK
        // test and the placeholder choice.
        String name = fileItem.appName;
        if (name == null) {
            name = fileItem.mimeType;
        }
        DisabledAlphaImageView disabledAlphaImageView = (DisabledAlphaImageView) itemSecureFileBinding.idImageViewVideoIcon1;
        a_2.q(disabledAlphaImageView, "binding.idImageViewVideoIcon1");
        disabledAlphaImageView.setVisibility(StringUtils.contains(name, "video", false) ? 0 : 8);
        ((ImageButton) itemSecureFileBinding.moreButton).setOnClickListener(new ItemClickListener(this, fileItem, 0));
        ((CheckBox) itemSecureFileBinding.selectCheckBox).setOnClickListener(new ItemClickListener(this, fileItem, 1));
        ((LinearLayout) itemSecureFileBinding.rootLayout).setOnClickListener(new ItemClickListener(this, fileItem, 2));
        ((LinearLayout) itemSecureFileBinding.rootLayout).setOnLongClickListener(new ItemLongClickListener(this, fileItem, 11));
        final ShapeableImageView shapeableImageView = (ShapeableImageView) itemSecureFileBinding.thumbnailImage;
        a_2.q(shapeableImageView, "binding.thumbnailImage");
        Object glideLoadThumb;
        try {
            // A name containing "apk" or the APK MIME type sends the row to the APK path.
            boolean isApk = StringUtils.contains(name, "apk", false);
            DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
            if (!isApk && !StringUtils.contains(name, "application/vnd.android.package-archive", false)) {
                glideLoadThumb = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(shapeableImageView)
                        .load(fileItem.path).thumbnail(0.3F).placeholder(ThumbnailOptions.forType(AppUtilsKt.fileTypeOf(name)).placeholderRes)).override(300, 300)).diskCacheStrategy(strategy)).into(shapeableImageView);
            } else {
                // APK files are shown with the icon of the packaged app when it can be read
                String path = fileItem.path;
                Object model = path;
                Context context = shapeableImageView.getContext();
                a_2.q(context, "thumbnailIv.context");
                a_2.r(model, "path");
                // The icon is read only when the path itself contains ".apk"; otherwise, or when
                // the archive, its ApplicationInfo or its icon is unavailable, Glide loads the
                // path string.
                if (StringUtils.contains(path, ".apk", true)) {
                    PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(path, 1);
                    if (packageArchiveInfo != null) {
                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        Drawable drawable = null;
                        if (applicationInfo != null) {
                            // Pointing both source paths at the archive lets loadIcon find the
                            // icon resources of a package that is not installed.
                            applicationInfo.sourceDir = path;
                            applicationInfo.publicSourceDir = path;
                            drawable = applicationInfo.loadIcon(context.getPackageManager());
                        }
                        if (drawable != null) {
                            model = drawable;
                        }
                    }
                }
                // Same request as the other path (0.3 thumbnail, 300×300 override, automatic disk
                // cache), but with the icon Drawable as model when one was found.
                glideLoadThumb = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(shapeableImageView)
                        .load(model).thumbnail(0.3F).placeholder(ThumbnailOptions.forType(AppUtilsKt.fileTypeOf(name)).placeholderRes)).override(300, 300)).diskCacheStrategy(strategy)).into(shapeableImageView);
            }
        } catch (Throwable th) {
            // Any Throwable while building or starting the request is stored through createFailure
            // in place of the request result.
            glideLoadThumb = ErrorLogger.createFailure(th);
        }
        // When exceptionOrNull finds a failure in the stored value, the generic file icon replaces
        // the thumbnail.
        if (ResultBox.exceptionOrNull(glideLoadThumb) != null) {
            shapeableImageView.setImageResource(R.drawable.file_other_icon);
        }
        ((TextView) itemSecureFileBinding.fileNameText).setText(fileItem.name);
        ((AutoGoneTextView) itemSecureFileBinding.fileSizeText).getContext();
        FileUtils2.formatDate(fileItem.modifyDate);
        String size = FileUtils2.formatFileSize(fileItem.size);
        ((AutoGoneTextView) itemSecureFileBinding.fileSizeText).setText(size);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        a_2.r(recyclerView, "parent");
        Context context = recyclerView.getContext();
        a_2.q(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        a_2.q(inflater, "from(this)");
        // Each row gets a fresh ItemSecureFileBinding inflated with the parent list.
        ItemSecureFileBinding binding = ItemSecureFileBinding.inflate(inflater, recyclerView);
        return new SecureFileViewHolder(binding);
    }

    public final void toggleSelection(FileItem fileItem) {
        // An item missing from the current list (index -1) is ignored: no selection change, no
        // callback and no rebind.
        int index = this.differ.getCurrentList().indexOf(fileItem);
        if (index != -1) {
            FileItemList fileItemList = this.selectedItems;
            if (fileItemList.contains(fileItem)) {
                fileItemList.remove(fileItem);
            } else {
                fileItemList.add(fileItem);
            }
            // Example: with two items selected, toggling a third gives count 3, which is passed to
            // onSelectionChanged together with the list.
            int count = fileItemList.count();

            ((SecureDataActivity) this.listener).onSelectionChanged(count, fileItemList);
            // Rebinds only the toggled row, addressed by its index in the current list.
            notifyItemChanged(index);
        }
    }
}
