/*
 * Shows a list of recent files split into date header rows and file rows, and keeps the checked
 * state of those rows in step with an outside selection. setData$default stores the mixed list and
 * display flags, rebuilds the path-to-position index and asks the RecyclerView to rebind
 * everything. Header rows (PathHolder) and file rows (FileItem) get different view types and
 * layouts, and file rows are bound in a detailed or a compact form. replaceFiles and refreshFiles
 * copy a new selection into selectedFiles and rebind only the rows whose state changed, using the
 * index built by rebuildIndex. Row clicks and group submissions go out through
 * CleanableFileCallbacks, so setData$default must run before any selection update for the
 * positions to match the current list.
 */
package app.cleanable.ui;

import app.filelist.GlideTargetListener;
import app.filelist.ItemLongClickListener;
import app.util.AppUtilsKt;
import app.dispatch.FragmentUtils;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.KeyedSet;
import app.fileitem.ThumbnailOptions;
import app.files.PathHolder;
import app.core.types.FailureResult;
import app.logging.Logger2;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import app.collections.CollectionUtils2;
import app.dialogs.DateFormats;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import text.StringUtils;
import app.collections.CollectionWindowsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import reflection.ObjectRef;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

/**
 * Adapter whose rows are all DateViewHolder instances, whatever the view type; what a row holds
 * depends on whether the list entry is a PathHolder or a FileItem.
 */
public final class RecentFilesAdapter extends Adapter {
    /**
     * Marker payload sent with single-row change notices; a bind that receives any payload
     * refreshes only the enabled, checked and tint state, and returns before listeners and images
     * are set again.
     */
    public static final Object PAYLOAD_CHANGE = new Object();
    public Context context;
    /**
     * Current selection; a row is drawn checked and with the selection tint exactly when its
     * FileItem is contained here. In this class it is changed only by replaceFiles and
     * refreshFiles.
     */
    public final FileItemList selectedFiles;
    public final CleanableFileCallbacks listener;
    /**
     * Mixed list of PathHolder headers and FileItem rows in display order; bind code casts every
     * non-PathHolder entry to FileItem.
     */
    public ArrayList itemsList = CollectionWindowsKt.newArrayList();
    /**
     * Chooses the grid layout over the list layout when view holders are created, and hides the
     * name text in favour of the grid name and count views.
     */
    public boolean isLinearGrid;
    /**
     * Selects the detailed bind path, which shows app icons and last-used text, over the compact
     * one.
     */
    public boolean isDetailed;
    public boolean showItemSize;
    /**
     * When TRUE, compact rows that directly follow a header show the idOriginal view.
     */
    public Boolean lastTimeUsedEnabled = Boolean.FALSE;
    /**
     * Number of file rows handed out by the last submitSelectedFiles call.
     */
    public int visibleCount = 0;
    /**
     * Maps a row key to its adapter position: the file path for file rows, and String.valueOf of
     * the header path for headers, so a null header path is stored under "null".
     */
    public final LinkedHashMap indexByKey = new LinkedHashMap();
    /**
     * Count of non-header rows found by the last rebuildIndex pass.
     */
    public int fileItemCount = 0;
    /**
     * Positions flipped by toggleSelection after each selection change notice.
     */
    public final ArrayList selectedPositions = CollectionWindowsKt.newArrayList();

    /**
     * The selection set starts out as a fresh empty collection from a factory call, not one shared
     * with the caller.
     */
    public RecentFilesAdapter(CleanableFileCallbacks cleanableFileCallbacks) {
        this.listener = cleanableFileCallbacks;
        this.selectedFiles = m3_2.p();
    }

    /**
     * Applies new data and display flags, with i as a mask of parameters to default: bit 16 forces
     * showItemSize to false and bit 32 forces lastTimeUsedEnabled to FALSE, so i = 48 resets both
     * while i = 0 keeps every given value. No other bits are checked, so the list, context and the
     * two layout flags are always taken as passed.
     */
    public static void setData$default(
            RecentFilesAdapter recentFilesAdapter,
            ArrayList arrayList,
            Context context,
            boolean z7,
            boolean z4,
            boolean z9,
            Boolean bool,
            int i) {
        // Default for showItemSize when its bit is set.
        if ((i & 16) != 0) {
            z9 = false;
        }

        Boolean bool2 = bool;
        // Default for lastTimeUsedEnabled when its bit is set.
        if ((i & 32) != 0) {
            bool2 = Boolean.FALSE;
        }

        recentFilesAdapter.itemsList = arrayList;
        recentFilesAdapter.context = context;
        recentFilesAdapter.isLinearGrid = z7;
        recentFilesAdapter.isDetailed = z4;
        recentFilesAdapter.showItemSize = z9;
        recentFilesAdapter.lastTimeUsedEnabled = bool2;
        // The index must be rebuilt from the new list before any selection update, or replaceFiles
        // would notify positions that belong to the old list.
        recentFilesAdapter.rebuildIndex();
        // A full refresh, because view types and layouts may all have changed along with the
        // flags.
        recentFilesAdapter.notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final int getItemCount() {
        this.itemsList.size();

        Object[] args = new Object[0];

        Logger2.logWarn(args);
        // The count includes header rows, so positions here are the same positions used as values
        // in indexByKey.
        return this.itemsList.size();
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final int getItemViewType(int i) {
        // Type 1 marks a date header and type 2 a file row; onCreateViewHolder inflates a file
        // layout only for type 2.
        Object obj = this.itemsList.get(i);
        return obj instanceof PathHolder ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        throw new UnsupportedOperationException();
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void onBindViewHolder(final ViewHolder holder, int position, final List payloads) {
        final DateViewHolder dateHolder = (DateViewHolder) holder;

        // If no item is found at this position, the bind returns without touching the view.
        final Object item = CollectionUtils2.getOrNull(position, this.itemsList);

        if (item == null) return;
        // True when the previous row is a date header
        final boolean hasHeader = CollectionUtils2.getOrNull(position - 1, this.itemsList) instanceof PathHolder;

        // Any entry that is not a FileItem falls to the header branch and is cast to PathHolder.
        if (item instanceof FileItem) {
            // Detailed binding: app icon, last-used text and usage-stats-dependent description.
            if (this.isDetailed) {
                View itemView = holder.itemView;

                final FileItem fileItem = (FileItem) item;

                Context activityContext = this.context;

                // Stays null without a context; every later check compares against Boolean.TRUE,
                // so null behaves like no usage access.
                Boolean usageStatsEnabled = null;
                if (activityContext != null) {
                    usageStatsEnabled = FileUtils2.hasUsageStatsPermission(activityContext);
                }

                ((LinearLayout) itemView.findViewById(R.id.itemLayout)).setEnabled(true);
                ((CheckBox) itemView.findViewById(R.id.selectedUnSelectCheck)).setEnabled(true);

                // Membership uses the selection collection's own contains rule, so the same item
                // drawn at two positions shows the same checked state.
                boolean isSelected = this.selectedFiles.contains(fileItem);
                ((CheckBox) itemView.findViewById(R.id.selectedUnSelectCheck)).setChecked(isSelected);

                // Selected rows take the selection colour and others take card_clr; the tint is
                // set on every bind because recycled views keep the previous row's tint.
                if (isSelected) {
                    Context tintContext = itemView.getContext();
                    ColorStateList tint = tintContext != null ? ErrorLogger.getColorStateList(tintContext, R.color.file_selection_clr) : null;
                    ((LinearLayout) itemView.findViewById(R.id.itemLayout)).setBackgroundTintList(tint);
                } else {
                    Context tintContext = itemView.getContext();
                    ColorStateList tint = tintContext != null ? ErrorLogger.getColorStateList(tintContext, R.color.card_clr) : null;
                    ((LinearLayout) itemView.findViewById(R.id.itemLayout)).setBackgroundTintList(tint);
                }
                ((CheckBox) itemView.findViewById(R.id.selectedUnSelectCheck)).setVisibility(View.VISIBLE);

                // Selection-only rebind stops here, leaving the click listeners, image and texts
                // set by the last full bind in place.
                if (!payloads.isEmpty()) {
                    return;
                }

                ((CheckBox) itemView.findViewById(R.id.selectedUnSelectCheck)).setOnClickListener(new FileItemClickListener(this, fileItem, 0));

                ((LinearLayout) itemView.findViewById(R.id.itemLayout)).setOnClickListener(new FileItemClickListener(this, fileItem, 1));

                ((LinearLayout) itemView.findViewById(R.id.itemLayout)).setOnLongClickListener(new ItemLongClickListener(this, fileItem, 8));

                ((FrameLayout) itemView.findViewById(R.id.iconLayout)).setOnClickListener(new FileItemClickListener(this, fileItem, 2));

                // The file's app icon is used when present; otherwise the image source is computed
                // from the context and the file path.
                Object icon = fileItem.appIcon;

                if (icon == null) {
                    String path = fileItem.path;
                    Context ctx = ((AutoGoneTextView) itemView.findViewById(R.id.descriptionText)).getContext();

                    icon = q8.a_2.O(ctx, path);
                }

                ((ShapeableImageView) itemView.findViewById(R.id.thumbnailImage)).setVisibility(View.VISIBLE);

                // Glide load with a cross-fade transition; any exception is handed to ErrorLogger
                // so the rest of the row still binds.
                try {
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(((ShapeableImageView) itemView.findViewById(R.id.thumbnailAppImage)).getContext()).load(icon);
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    DrawableCrossFadeFactory.Builder settings = new DrawableCrossFadeFactory.Builder();
                    transition.crossFade(settings);

                    requestBuilder.transition(transition).listener(new GlideTargetListener(3)).into((ShapeableImageView) itemView.findViewById(R.id.thumbnailAppImage));
                } catch (Throwable th) {
                    ErrorLogger.createFailure(th);
                }

                ((ShapeableImageView) itemView.findViewById(R.id.thumbnailAppImage)).setClipToOutline(true);

                ((TextView) itemView.findViewById(R.id.nameText)).setText(this.isLinearGrid ? "" : fileItem.name);

                // Grid directories show their name and child count; non-directories hide both
                // views, and a directory in list mode leaves them as they were.
                if (fileItem.isDirectory) {
                    if (this.isLinearGrid) {
                        ((TextView) itemView.findViewById(R.id.idGridItemName)).setText(fileItem.name);
                        ((TextView) itemView.findViewById(R.id.idGridItemCount)).setText(String.valueOf(fileItem.NoOfChild));

                        View view = itemView.findViewById(R.id.idGridItemName);
                        view.setVisibility(View.VISIBLE);
                        view = itemView.findViewById(R.id.idGridItemCount);
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view2 = itemView.findViewById(R.id.idGridItemName);
                    view2.setVisibility(View.GONE);

                    view2 = itemView.findViewById(R.id.idGridItemCount);
                    view2.setVisibility(View.GONE);
                }

                // Resets the description colour on every bind; a failing colour lookup is logged
                // and the row goes on.
                try {

                    Context context2 = itemView.getContext();
                    if (context2 != null) {
                        int color = context2.getColor(R.color.fadColor);
                        ((AutoGoneTextView) itemView.findViewById(R.id.descriptionText)).setTextColor(color);
                    }
                } catch (Throwable th2) {
                    ErrorLogger.createFailure(th2);
                }

                // Builds the last-used label. A time of 0 gives the never_user string; toDays
                // truncates, so 47 hours ago gives "1" and the text "1 days_ago_txt", while under
                // 24 hours gives "0" and a relative span at minute resolution.
                String lastUsedText = null;
                Number lastUploadTime = fileItem.last_u_time;

                if (lastUploadTime != null) {
                    long lastTime = lastUploadTime.longValue();
                    Context viewContext = itemView.getContext();
                    if (viewContext != null) {
                        SimpleDateFormat dateFormat = DateFormats.DATE_FORMAT;
                        lastUsedText = viewContext.getString(R.string.never_user);
                        if (lastTime != 0) {
                            String days = String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastTime));
                            if (Objects.equals(days, "0")) {
                                Object relative;
                                try {
                                    CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(lastTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
                                    relative = relativeTime != null ? relativeTime.toString() : null;
                                } catch (Throwable th3) {
                                    // A failure while formatting is kept as a FailureResult and is
                                    // not used as the label text.
                                    relative = ErrorLogger.createFailure(th3);
                                }
                                lastUsedText = String.valueOf(relative instanceof FailureResult ? null : relative);
                            } else {
                                lastUsedText = FragmentUtils.join3(days, " ", viewContext.getString(R.string.days_ago_txt));
                            }
                        }
                    }
                }

                // The last-used view is visible only with usage access, so rows bound without it
                // hide the view.
                AutoGoneTextView lastTimeUsedText = itemView.findViewById(R.id.lastTimeUsedText);
                lastTimeUsedText.setVisibility(Objects.equals(usageStatsEnabled, Boolean.TRUE) ? View.VISIBLE : View.GONE);

                // The description line shows the last-used label only when usage access is on;
                // otherwise it keeps whatever text it already holds.
                if (lastUsedText != null && Objects.equals(usageStatsEnabled, Boolean.TRUE)) {
                    ((AutoGoneTextView) itemView.findViewById(R.id.descriptionText)).setText(lastUsedText);
                }

                Context context = ((AutoGoneTextView) itemView.findViewById(R.id.descriptionText)).getContext();
                // This variable actually refers to the lastTimeUsedText view, so the count or size
                // string below is written there, not into descriptionText.
                TextView descriptionText = (AutoGoneTextView) itemView.findViewById(R.id.lastTimeUsedText);

                // Stays null in grid mode or without usage access, so setText clears any recycled
                // text.
                String descriptionTextString = null;
                if (fileItem.isDirectory) {

                    if (!this.isLinearGrid && Objects.equals(usageStatsEnabled, Boolean.TRUE)) {
                        String separator = context.getString(R.string.file_item_description_separator);

                        // Directories show their child count, joined using the separator string
                        // resource.
                        descriptionTextString = CollectionUtils2.joinToString(q8.a_2.e0(fileItem.NoOfChild), separator, null, null, null, 62);
                    }

                } else if (!this.isLinearGrid && Objects.equals(usageStatsEnabled, Boolean.TRUE)) {
                    Context sizeContext = ((AutoGoneTextView) itemView.findViewById(R.id.descriptionText)).getContext();
                    // Files show their formatted byte size in the same joined form.
                    String formattedSize = FileUtils2.formatFileSize(fileItem.size);
                    String separator = sizeContext.getString(R.string.file_item_description_separator);

                    descriptionTextString = CollectionUtils2.joinToString(q8.a_2.e0(formattedSize), separator, null, null, null, 62);
                }
                descriptionText.setText(descriptionTextString);

            } else {
                // Compact binding; the FileItem is wrapped in an ObjectRef that the click
                // listeners receive.
                View view3 = holder.itemView;
                final FileItem fileItem = (FileItem) item;
                final ObjectRef<FileItem> fileRef = new ObjectRef<>();
                fileRef.value = fileItem;

                ((LinearLayout) view3.findViewById(R.id.itemLayout)).setEnabled(true);
                ((CheckBox) view3.findViewById(R.id.selectedUnSelectCheck)).setEnabled(true);

                // Same membership rule as in the detailed path.
                boolean isSelected = this.selectedFiles.contains(fileRef.value);

                ((CheckBox) view3.findViewById(R.id.selectedUnSelectCheck)).setChecked(isSelected);

                // The compact layout uses white rather than card_clr for unselected rows.
                if (isSelected) {
                    Context tintContext = view3.getContext();
                    ColorStateList tint = tintContext != null ? ErrorLogger.getColorStateList(tintContext, R.color.file_selection_clr) : null;
                    ((LinearLayout) view3.findViewById(R.id.itemLayout)).setBackgroundTintList(tint);
                } else {
                    Context tintContext = view3.getContext();
                    ColorStateList tint = tintContext != null ? ErrorLogger.getColorStateList(tintContext, R.color.white) : null;
                    ((LinearLayout) view3.findViewById(R.id.itemLayout)).setBackgroundTintList(tint);
                }

                ((CheckBox) view3.findViewById(R.id.selectedUnSelectCheck)).setVisibility(View.VISIBLE);

                // Selection-only rebind ends here, as in the detailed path.
                if (!payloads.isEmpty()) {
                    return;
                }

                ((CheckBox) view3.findViewById(R.id.selectedUnSelectCheck)).setOnClickListener(new FileClickListener(this, fileRef, 0));

                ((LinearLayout) view3.findViewById(R.id.itemLayout)).setOnClickListener(new FileClickListener(this, fileRef, 1));

                ((LinearLayout) view3.findViewById(R.id.itemLayout)).setOnLongClickListener(new ItemLongClickListener(this, fileRef, 7));

                ((FrameLayout) view3.findViewById(R.id.iconLayout)).setOnClickListener(new FileClickListener(this, fileRef, 2));

                // Directories use dirImage when set and otherwise stay null; files compute their
                // image from the path. A null result hides the thumbnail.
                Object icon = null;
                if (fileItem.isDirectory) {

                    String dirImage = fileRef.value.dirImage;
                    if (dirImage != null) {

                        Context ctx = ((AutoGoneTextView) view3.findViewById(R.id.descriptionText)).getContext();

                        icon = q8.a_2.O(ctx, dirImage);
                    }

                } else {

                    String path = fileRef.value.path;
                    Context ctx = ((AutoGoneTextView) view3.findViewById(R.id.descriptionText)).getContext();

                    icon = q8.a_2.O(ctx, path);
                }

                ((ShapeableImageView) view3.findViewById(R.id.thumbnailImage)).setVisibility((icon != null) ? View.VISIBLE : View.GONE);

                // The placeholder resource comes from the thumbnail options for the validated MIME
                // type; load errors are logged and skipped.
                try {
                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder)
                            com.bumptech.glide.Glide.with(((ShapeableImageView) view3.findViewById(R.id.thumbnailImage)).getContext())
                                    .load(icon)
                                    .placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(fileRef.value.mimeType)).placeholderRes);
                    requestBuilder.listener(new GlideTargetListener(4)).into((ShapeableImageView) view3.findViewById(R.id.thumbnailImage));
                } catch (Throwable th4) {
                    ErrorLogger.createFailure(th4);
                }

                ((ShapeableImageView) view3.findViewById(R.id.thumbnailImage)).setClipToOutline(true);

                ((TextView) view3.findViewById(R.id.nameText)).setText(this.isLinearGrid ? "" : fileRef.value.name);

                if (fileItem.isDirectory) {
                    if (this.isLinearGrid) {
                        ((TextView) view3.findViewById(R.id.idGridItemName)).setText(fileRef.value.name);
                        ((TextView) view3.findViewById(R.id.idGridItemCount)).setText(String.valueOf(fileRef.value.NoOfChild));

                        View view4 = view3.findViewById(R.id.idGridItemName);
                        view4.setVisibility(View.VISIBLE);

                        view4 = view3.findViewById(R.id.idGridItemCount);
                        view4.setVisibility(View.VISIBLE);
                    }
                } else {

                    View view4 = view3.findViewById(R.id.idGridItemName);
                    view4.setVisibility(View.GONE);

                    view4 = view3.findViewById(R.id.idGridItemCount);
                    view4.setVisibility(View.GONE);
                }

                // Compact rows always write the description view: the count or size in list mode,
                // null in grid mode.
                TextView textView2 = (AutoGoneTextView) view3.findViewById(R.id.descriptionText);
                String str2 = null;

                if (fileRef.value.isDirectory) {
                    if (!this.isLinearGrid) {
                        String str = ((AutoGoneTextView) view3.findViewById(R.id.descriptionText)).getContext().getString(R.string.file_item_description_separator);
                        str2 = CollectionUtils2.joinToString(q8.a_2.e0(fileRef.value.NoOfChild), str, null, null, null, 62);
                    }
                } else {

                    if (!this.isLinearGrid) {
                        Context context = ((AutoGoneTextView) view3.findViewById(R.id.descriptionText)).getContext();
                        String formattedSize = FileUtils2.formatFileSize(fileRef.value.size);
                        String separator = context.getString(R.string.file_item_description_separator);
                        str2 = CollectionUtils2.joinToString(q8.a_2.e0(formattedSize), separator, null, null, null, 62);
                    }
                }
                textView2.setText(str2);

                // Sets the size view by showItemSize, but the isLinearGrid block below sets it
                // again, so it ends up visible with the size in grid mode and gone in list mode
                // either way.
                if (this.isLinearGrid && this.showItemSize) {
                    ((TextView) view3.findViewById(R.id.idTextItemSize)).setText(FileUtils2.formatFileSize(fileRef.value.size));

                    try {
                        View textView = (TextView) view3.findViewById(R.id.idTextItemSize);
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable th5) {
                        ErrorLogger.createFailure(th5);
                    }

                } else {
                    try {
                        View textView = (TextView) view3.findViewById(R.id.idTextItemSize);
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                    } catch (Throwable th6) {
                        ErrorLogger.createFailure(th6);
                    }
                }

                // Grid and list layouts carry the video badge under different ids; it shows when
                // the MIME type starts with "video".
                if (this.isLinearGrid) {

                    View videoIcon = (DisabledAlphaImageView) view3.findViewById(R.id.idImageViewVideoIcon1);
                    videoIcon.setVisibility(StringUtils.startsWith(fileRef.value.mimeType, "video", false) ? View.VISIBLE : View.GONE);

                    TextView textView3 = (TextView) view3.findViewById(R.id.idTextItemSize);
                    textView3.setText(FileUtils2.formatFileSize(fileRef.value.size));

                    try {
                        View textView = (TextView) view3.findViewById(R.id.idTextItemSize);
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable th7) {
                        ErrorLogger.createFailure(th7);
                    }

                } else {

                    View videoIcon = (DisabledAlphaImageView) view3.findViewById(R.id.idImageViewVideoIcon2);
                    videoIcon.setVisibility(StringUtils.startsWith(fileRef.value.mimeType, "video", false) ? View.VISIBLE : View.GONE);

                    try {
                        View textView = (TextView) view3.findViewById(R.id.idTextItemSize);
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                    } catch (Throwable th8) {
                        ErrorLogger.createFailure(th8);
                    }
                }

                // Example: with the flag TRUE and rows [header, A, B], A shows idOriginal and B
                // hides it, since only A directly follows a header.
                if (Objects.equals(this.lastTimeUsedEnabled, Boolean.TRUE)) {

                    View originalView = view3.findViewById(R.id.idOriginal);
                    originalView.setVisibility(hasHeader ? View.VISIBLE : View.GONE);

                } else {
                    View originalView = view3.findViewById(R.id.idOriginal);

                    originalView.setVisibility(View.GONE);
                }
            }
        } else {
            // Header row: shows the stored path string as its label, or hides the label when the
            // path is null.
            PathHolder pathHolder = (PathHolder) item;

            Object[] args = new Object[0];
            Logger2.logWarn(args);
            String path = pathHolder.path;

            TextView textView = dateHolder.dateView;

            if (path != null) {

                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }

                if (textView != null) {
                    textView.setText(path);
                }

            } else {

                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * isLinearGrid is read when a holder is created, so file rows pick the grid or recent layout
     * at that time, and every other type gets the date header layout.
     */
    @Override // androidx.recyclerview.widget.s0_2
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View inflate;
        if (i == 2) {
            if (this.isLinearGrid) {
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.file_item_grid_layout, recyclerView, false);
            } else {
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recent_file_item, recyclerView, false);
            }
        } else {
            inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recent_date_item_layout, recyclerView, false);
        }
        return new DateViewHolder(inflate);
    }

    /**
     * Adds the position if absent and removes it if present. remove gets Integer.valueOf(i) so the
     * list removes by value; remove(int) would remove by index instead.
     */
    public final void toggleSelection(int i) {
        try {
            ArrayList arrayList = this.selectedPositions;
            if (arrayList != null) {
                if (arrayList.contains(i)) {
                    arrayList.remove(Integer.valueOf(i));
                } else {
                    arrayList.add(Integer.valueOf(i));
                }
            }
        } catch (Throwable th) {
            ErrorLogger.createFailure(th);
        }
    }

    /**
     * Walks the whole list and records each row's position under its key. put replaces earlier
     * entries, so if two rows share a path, e.g. positions 2 and 5, only 5 is kept; a header whose
     * path text equals a file path collides the same way.
     */
    public final void rebuildIndex() {
        LinkedHashMap linkedHashMap = this.indexByKey;
        linkedHashMap.clear();
        this.fileItemCount = 0;
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            Object obj = this.itemsList.get(i);

            if (obj instanceof PathHolder) {

                Integer label = i;
                linkedHashMap.put(String.valueOf(((PathHolder) obj).path), label);

            } else {
                FileItem label2 = (FileItem) obj;

                Integer id = i;
                linkedHashMap.put(label2.path, id);
                this.fileItemCount++;
            }
        }
    }

    /**
     * First pass drops selected items missing from files, second pass adds new ones, so
     * selectedFiles ends up holding what files holds. Example: selected {A, B} and files {B, C}
     * remove A and add C, and only A and C are rebound.
     */
    public final void replaceFiles(FileItemList files) {
        // Despite its name, this set collects both dropped and newly added items, that is, every
        // row whose checked state flips.
        KeyedSet removed = m3_2.p();
        FileItemList iterator = this.selectedFiles;

        Iterator it = iterator.iterator();
        while (it.hasNext()) {
            FileItem remove = (FileItem) it.next();
            if (!files.contains(remove)) {
                it.remove();
                removed.add(remove);
            }
        }
        for (FileItem fileItem : (Iterable<FileItem>) files) {
            if (!iterator.contains(fileItem)) {
                iterator.add(fileItem);
                removed.add(fileItem);
            }
        }
        // Items whose path has no indexed position are skipped, so selected files that are not
        // shown trigger no notice.
        for (FileItem fileItem2 : (Iterable<FileItem>) removed) {
            Integer index = (Integer) this.indexByKey.get(fileItem2.path);

            Object[] args = new Object[0];
            Logger2.logWarn(args);
            if (index != null) {
                int intValue = index.intValue();
                Object payload = PAYLOAD_CHANGE;
                // Rebind the single changed row with the selection payload
                notifyItemRangeChanged(intValue, 1, payload);
                // Each notified position is flipped in selectedPositions, keeping it in step with
                // the rows just rebound.
                toggleSelection(intValue);
            }
        }
    }

    /**
     * Runs the same synchronisation as replaceFiles: the selection becomes the given list, and
     * each row whose state changed is rebound with PAYLOAD_CHANGE and flipped in
     * selectedPositions.
     */
    public final void refreshFiles(FileItemList files) {
        KeyedSet removed = m3_2.p();
        FileItemList iterator = this.selectedFiles;

        Iterator it = iterator.iterator();
        while (it.hasNext()) {
            FileItem remove = (FileItem) it.next();
            if (!files.contains(remove)) {
                it.remove();
                removed.add(remove);
            }
        }
        for (FileItem fileItem : (Iterable<FileItem>) files) {
            if (!iterator.contains(fileItem)) {
                iterator.add(fileItem);
                removed.add(fileItem);
            }
        }
        for (FileItem fileItem2 : (Iterable<FileItem>) removed) {
            Integer index = (Integer) this.indexByKey.get(fileItem2.path);

            Object[] args = new Object[0];
            Logger2.logWarn(args);
            if (index != null) {
                int intValue = index.intValue();
                Object payload = PAYLOAD_CHANGE;
                // Rebind the single changed row with the selection payload
                notifyItemRangeChanged(intValue, 1, payload);
                toggleSelection(intValue);
            }
        }
    }

    /**
     * Collects every FileItem in the list in order, skipping headers and ignoring the current
     * selection, records their count and hands the collection to onGroupClick.
     */
    public final void submitSelectedFiles() {
        FileItemList selectedFiles = m3_2.p();
        int i10 = 0;
        Iterable items = this.itemsList;
        if (items != null) {
            for (Object obj : items) {
                int i11 = i10 + 1;
                // Index overflow guard
                if (i10 < 0) {
                    q8.a_2.v0();
                    throw null;
                }
                if (obj instanceof FileItem) {
                    FileItem fileItem = (FileItem) obj;
                    selectedFiles.add(fileItem);
                }
                i10 = i11;
            }
        }
        // With rows [header, A, B, header, C], this stores 3.
        this.visibleCount = selectedFiles.getSize();

        CleanableFileCallbacks cleanableFileCallbacks = this.listener;
        if (cleanableFileCallbacks != null) {
            cleanableFileCallbacks.onGroupClick(selectedFiles);
        }
    }

    /**
     * Reports the opposite of the current state to the listener without changing selectedFiles; in
     * this class the set changes only when replaceFiles or refreshFiles receives a new list.
     */
    public final void toggleFileSelection(FileItem fileItem) {

        boolean isSelected = !this.selectedFiles.contains(fileItem);
        this.listener.onFileSelected(fileItem, isSelected);
    }
}
