/*
 * A RecyclerView adapter that shows a list of `AllFilesModel` cleanable files, one
 * `CleanableFileViewHolder` per row. `onBindViewHolder` fills in the name, size, selection mark
 * and optional install label, attaches click listeners that get the adapter, the model and the
 * position, and then picks an icon by checking the path suffix, size and file type in a fixed
 * order. `updateFiles` swaps in a new list, can change the install-label flag, and redraws every
 * row.
 */
package app.cleanable.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import bls.filesmanager.easy.R;

import app.cleaner.callbacks.CleanUpListener;
import app.util.AppUtilsKt;
import app.filemanager.ui.DialogActionClickListener;
import app.immutable.ErrorLogger;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.fileitem.MimeType;
import app.fileitem.ThumbnailOptions;
import files.FileUtils;
import ui.adapters.ItemClickListener;
import app.logging.Loggers;
import text.StringUtils;

import app.checks.Checks;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

public final class CleanableFilesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CleanUpListener callbacks;
    /**
     * Holds `AllFilesModel` items; `onBindViewHolder` casts each element to that type, so any
     * other element type fails at bind time.
     */
    public List files;
    /**
     * Starts false; only `updateFiles` changes it, when it gets a non-null flag.
     */
    public boolean showInstallState;

    public CleanableFilesAdapter(Context context, ArrayList cleanableFilesList, CleanUpListener cleanUpHandler) {
        Checks.requireParameter(context, "context");
        Checks.requireParameter(cleanableFilesList, "cleanableFilesList");
        this.context = context;
        this.files = cleanableFilesList;
        this.callbacks = cleanUpHandler;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CleanableFileViewHolder cleanableFileViewHolder = (CleanableFileViewHolder) holder;
        Loggers.defaultLogger.log(new Object[0]);
        AllFilesModel allFilesModel = (AllFilesModel) this.files.get(position);
        String fileName = allFilesModel.getFileName();
        cleanableFileViewHolder.fileNameView.setText(fileName);
        TextView textView = cleanableFileViewHolder.fileSizeView;
        Number file_size = allFilesModel.getFile_size();
        // A size of zero is shown as a 4000-byte value rather than zero, and a null size sets the
        // text to null, which clears it.
        textView.setText(file_size != null ? FileUtils.formatFileSize(file_size.longValue() == 0 ? 4000 : file_size.longValue()) : null);
        ImageView imageView = cleanableFileViewHolder.okIconView;
        if (imageView != null) {
            imageView.setSelected(allFilesModel.isItemSelected());
        }
        TextView textView2 = cleanableFileViewHolder.installCheckView;
        Context ctx = this.context;
        // `isInstalled` is compared with `Boolean.TRUE`, so null and false both show the
        // not-installed text.
        textView2.setText(ctx.getString(Checks.areEqual(allFilesModel.isInstalled(), Boolean.TRUE) ? R.string.installed : R.string.notInstalled));
        // 0 and 8 are `View.VISIBLE` and `View.GONE`, so when the label is hidden it takes no
        // space.
        textView2.setVisibility(this.showInstallState ? 0 : 8);
        // A new listener is created on every bind, so it always holds this row's current model and
        // position.
        cleanableFileViewHolder.itemLayout.setOnClickListener(new DialogActionClickListener(this, allFilesModel, cleanableFileViewHolder, position));
        cleanableFileViewHolder.fileIconView.setOnClickListener(new ItemClickListener(this, position, allFilesModel, 2));
        ImageView imageView2 = cleanableFileViewHolder.fileIconView;
        String filePath = allFilesModel.getFilePath();
        // The temp-files icon is the default; only the trash branch can replace it with a
        // placeholder for its MIME type.
        int iconRes = R.drawable.ic_temp_files_icon;
        String mimeType = null;
        // The checks run in order and the first match wins: `.temp`, `.cache`, zero size, `.log`,
        // `.thumbnail`, the `JUNK_files` type, the APK MIME type, an `.apk` path, a type starting
        // with `trash`, and finally the temp icon.
        if (filePath != null && StringUtils.endsWith(filePath, ".temp", false)) {
            FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_temp_files_icon);
        } else {
            String filePath2 = allFilesModel.getFilePath();
            if (filePath2 == null || !StringUtils.endsWith(filePath2, ".cache", false)) {
                Long file_size2 = allFilesModel.getFile_size();
                // Only an exact zero takes the empty-file icon; a null size goes on to the later
                // checks.
                if (file_size2 == null || file_size2.longValue() != 0) {
                    String filePath3 = allFilesModel.getFilePath();
                    if (filePath3 == null || !StringUtils.endsWith(filePath3, ".log", false)) {
                        String filePath4 = allFilesModel.getFilePath();
                        if (filePath4 == null || !StringUtils.endsWith(filePath4, ".thumbnail", false)) {
                            // The type must equal `JUNK_files` exactly for the junk icon to show.
                            if (Checks.areEqual(allFilesModel.getFile_type(), "JUNK_files")) {
                                FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_junk_files_sub_icon);
                                return;
                            }
                            if (Checks.areEqual(allFilesModel.getFile_type(), "application/vnd.android.package-archive")) {
                                String filePath5 = allFilesModel.getFilePath();
                                // The APK MIME type branch requires a path so the package icon can
                                // be read from it.
                                Checks.requireNotNull(filePath5);
                                com.bumptech.glide.Glide.with(ctx).load(Checks.apkIcon(ctx, filePath5)).into(imageView2);
                                return;
                            }
                            String filePath6 = allFilesModel.getFilePath();
                            // A path ending in `.apk` whose type is not the APK MIME type still
                            // gets the package icon, through a cross-fade in the else branch.
                            if (filePath6 == null || !StringUtils.endsWith(filePath6, ".apk", false)) {
                                String file_type3 = allFilesModel.getFile_type();
                                if (file_type3 != null && StringUtils.startsWith(file_type3, "trash", false)) {
                                    try {
                                        String file_type4 = allFilesModel.getFile_type();
                                        if (file_type4 != null) {
                                            String file_type5 = allFilesModel.getFile_type();
                                            Checks.requireNotNull(file_type5);
                                            // Cuts off the first six characters of the type, so a
                                            // type of `trash` followed by one separator and then
                                            // `image/png` gives `image/png`; a bare `trash` of
                                            // length 5 makes `substring(6, 5)` throw, and the
                                            // catch below shows `iconRes`.
                                            String substring = file_type4.substring(6, file_type5.length());
                                            Checks.requireValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            // Only a valid MIME type is kept; otherwise `mimeType`
                                            // stays null and `iconRes` keeps the temp-files icon.
                                            if (AppUtilsKt.isValidMimeType(substring)) {
                                                Parcelable.Creator<MimeType> creator = MimeType.CREATOR;
                                                mimeType = substring;
                                            }
                                            // `iconRes` is then used as the error drawable for the
                                            // Glide load of the file path, and again as the
                                            // fallback in the catch.
                                            if (mimeType != null) {
                                                iconRes = ThumbnailOptions.forType(mimeType).placeholderRes;
                                            }
                                        }
                                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ctx).load(allFilesModel.getFilePath()).error(iconRes)).into(imageView2);
                                        return;
                                    } catch (Throwable error) {
                                        // Any failure is logged and the icon held in iconRes is
                                        // shown instead.
                                        ErrorLogger.capture(error);
                                        FileUtils.loadImageResource(ctx, imageView2, iconRes);
                                        return;
                                    }
                                } else {
                                    // Any type not matched above, including a null type, gets the
                                    // same icon as `.temp` files.
                                    FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_temp_files_icon);
                                    return;
                                }
                            } else {
                                // A failure reading the package icon or starting the load is only
                                // logged, and nothing is loaded into the view.
                                try {
                                    String filePath7 = allFilesModel.getFilePath();
                                    Checks.requireNotNull(filePath7);
                                    Object icon = Checks.apkIcon(ctx, filePath7);
                                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(ctx).load(icon);
                                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                                    // The cross-fade builder supplies the duration and the enabled flag
                                    // for the fade used on the .apk icon.
                                    DrawableCrossFadeFactory.Builder spec = new DrawableCrossFadeFactory.Builder();
                                    transition.crossFade(spec);
                                    request.transition(transition).into(imageView2);
                                    return;
                                } catch (Throwable error2) {
                                    ErrorLogger.capture(error2);
                                    return;
                                }
                            }
                        } else {
                            FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_thumbnail_files_icon);
                            return;
                        }
                    } else {
                        FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_log_files_icon);
                        return;
                    }
                } else {
                    FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_empty_files_sub_icon);
                    return;
                }
            } else {
                FileUtils.loadImageResource(ctx, imageView2, R.drawable.ic_chech_files_icon);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.requireParameter(parent, "parent");
        // `attachToRoot` is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanable_single_file_layout, parent, false);
        Checks.requireValue(inflate, "view");
        return new CleanableFileViewHolder(inflate);
    }

    /**
     * A null `showInstalled` keeps the current install-label setting; `notifyDataSetChanged` then
     * binds every row again from the new list.
     */
    public final void updateFiles(ArrayList selectedFilesList, Boolean showInstalled) {
        Checks.requireParameter(selectedFilesList, "selected_files_list");
        this.files = selectedFilesList;
        if (showInstalled != null) {
            this.showInstallState = showInstalled.booleanValue();
        }
        notifyDataSetChanged();
    }
}
