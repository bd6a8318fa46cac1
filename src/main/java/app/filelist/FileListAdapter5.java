/*
 * Binds a mixed list of PathHolder header rows and FileItem rows to a RecyclerView, drawing file
 * rows as a grid or a linear list depending on isLinearLayout, and gives section titles to the
 * fast-scroll bar. A new list comes in through submitList or submitListImmediately, which store it
 * in items, hand it to the inherited submitItems, rebuild positionByPath and rebind everything.
 * Items, not the differ's list, drives view types, binding and titles. The selection lives in
 * selectedFiles; syncSelection reconciles it with an outside set and rebinds only the changed rows
 * with PAYLOAD_SELECTION.
 */
package app.filelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import app.controls.MenuClickListener;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.files.PathHolder;
import app.files.tasks.ActivityAction;
import app.files3.SelectFileAction;
import app.files3.StorageDataFragment;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import text.StringUtils;
import app.util.AppUtilsKt;
import bls.filesmanager.easy.R;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import q8.a_2;
import app.constants6.StringConstants;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class FileListAdapter5 extends BaseListAdapter2 implements com.futuremind.recyclerviewfastscroll.SectionTitleProvider {
    /**
     * Set only by updateSelectionState, to the number of FileItem rows it gathered; syncSelection
     * leaves it unchanged.
     */
    public int selectedCount;
    /**
     * The adapter's own selection, read during binding for checkbox state and visibility; in this
     * class only syncSelection changes it, while toggleSelection only reads it.
     */
    public final FileItemList selectedFiles;

    // Whether the last list came from submitList() rather than submitListImmediately()
    public boolean listReady;

    // Flag handed to submitItems() by the next submitList() call, then cleared
    public boolean pendingAnimate;
    /**
     * Goes up by one for each FileItem with a non-null path every time rebuildPositionMap runs.
     */
    public int fileCount;

    // Last emitted section title to provide to the caller
    public String lastSectionTitle;

    public final FileListListener listener;
    public final RecyclerView recyclerView;
    /**
     * The list that positions refer to for view types, binding, section titles and positionByPath;
     * the submit methods store the caller's list object itself.
     */
    public ArrayList<Object> items;
    // Position in items of each header title and file path
    public final LinkedHashMap<String, Integer> positionByPath;
    /**
     * Read when rows are inflated and again when they are bound: true means the grid layout and
     * its view ids, false the linear ones.
     */
    public boolean isLinearLayout;

    /** Whether the items show as a grid (the screen's list/grid setting); kept in isLinearLayout. */
    public final boolean isGrid() {
        return isLinearLayout;
    }

    public final void setGrid(boolean grid) {
        this.isLinearLayout = grid;
    }

    /** Rebinds every row, e.g. after the selection or the layout changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** The category list's names: its main list takes submitList, its others list is emptied first. */
    public final void setItems(ArrayList list, boolean isGrid) {
        submitList(list, isGrid);
    }

    /**
     * Leaves listReady false and pendingAnimate untouched, unlike setItems.
     */
    public final void setOtherItems(ArrayList list, boolean isGrid) {
        submitListImmediately(list, isGrid);
    }

    /** Empties the list. */
    public final void clear() {
        // Keeps the current layout flag; with an empty items list, rebuildPositionMap leaves
        // positionByPath empty.
        submitListImmediately(new ArrayList<>(), isLinearLayout);
    }

    /**
     * lastSectionTitle starts empty, so getSectionTitle returns "" until some header has been
     * found.
     */
    public FileListAdapter5(FileListListener listener, RecyclerView recyclerView, AppCompatActivity context) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.lastSectionTitle = "";

        this.selectedFiles = m3_2.p();

        this.positionByPath = new LinkedHashMap<>();
        items = new ArrayList<>();
        new ArrayList<>();
    }

    // Update selection state
    public final void updateSelectionState() {
        int index = 0;
        FileItemList list = m3_2.p();
        // Gathers every FileItem of the differ's current list, skipping headers, and not only the
        // selected ones; a null list gives an empty result.
        List current = currentList();
        if (current != null) {
            for (Object obj : current) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow past Integer.MAX_VALUE elements,
                // and the branch then aborts.
                if (index < 0) {
                    a_2.v0();
                    throw null;
                }
                if (obj instanceof FileItem) {
                    FileItem fileItem = (FileItem) obj;
                    list.add(obj);
                }
                index = nextIndex;
            }
        }
        selectedCount = list.count();
        FileListListener listenerRef = listener;
        if (listenerRef != null) {
            // Assumes the listener is a StorageDataFragment; any other FileListListener fails this
            // cast.
            StorageDataFragment fragment = (StorageDataFragment) listenerRef;
            // The gathered list goes both to a background ActivityAction and, with true, to the
            // view model's selected files.
            FileUtils2.runInBackground(new ActivityAction(4, fragment, list));
            fragment.getViewModel().setSelectedFiles(list, true);
        }
    }

    // Toggle selection
    public final void toggleSelection(FileItem file) {
        // Selection flips relative to selectedFiles: absent means select and present means
        // deselect, while selectedFiles itself is not changed here.
        boolean select = !selectedFiles.contains(file);
        StorageDataFragment fragment2 = (StorageDataFragment) listener;
        fragment2.getClass();
        a_2.r(file, "file");
        FileUtils2.runInBackground(new SelectFileAction(fragment2, file));
        Logger2 logger = Loggers.defaultLogger;
        fragment2.selectedFiles.size();
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.v(args);
        fragment2.getViewModel().setFileSelected(file, select);
    }


    // Section title for a position: the first header from that position on,
    // else the last title returned
    @Override
    public final String getSectionTitle(int position) {
        // Requires position <= getItemCount() <= items.size(), else subList throws. Example: with
        // items [header Today, file, file, header Yesterday, file], position 1 returns Yesterday
        // and position 0 returns Today. Position 4 finds no header and repeats the last title
        // returned.
        List sub = items.subList(position, getItemCount());
        a_2.q(sub, "itemsList.subList(position, itemCount)");
        Iterator iterator = CollectionUtils2.toList(sub).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof PathHolder));
        String sectionTitle;
        if (found != null) {
            PathHolder pathHolder;
            if (found instanceof PathHolder) {
                pathHolder = (PathHolder) found;
            } else {
                pathHolder = null;
            }
            // A header with a null path yields the string "null", which is also stored as the last
            // title.
            sectionTitle = String.valueOf(pathHolder != null ? pathHolder.path : null);
            lastSectionTitle = sectionTitle;
        } else {
            sectionTitle = lastSectionTitle;
        }
        return sectionTitle;
    }

    @Override
    public final int getItemViewType(int position) {
        // 1 marks a header and 2 a file row; onCreateViewHolder inflates a file layout only for 2
        // and the date layout for anything else.
        return items.get(position) instanceof PathHolder ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView binds through the payload overload below, which does not call this one, so
        // normal binding does not reach this throw.
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;

        a_2.r(payloads, "payloads");
        ShapeableImageView imageView = (ShapeableImageView)
        (this.isLinearLayout ? dateViewHolder.itemView.findViewById(R.id.thumbnailImageGrid) :
                dateViewHolder.itemView.findViewById(R.id.idThumbnailImageLinear));
        Object item = CollectionUtils2.getOrNull(position, items);
        if (item != null) {
            if (item instanceof FileItem) {
                // The video badge shows only when the mime type contains this marker.
                String overlayMarker = StringConstants.videoType;
                // True selects the grid views, which onCreateViewHolder inflated for the same
                // flag.
                if (isLinearLayout) {
                    a_2.q(dateViewHolder.itemView, "holder.itemView");
                    FileItem fileItem = (FileItem) item;
                    a_2.q(imageView, "imageView");
                    View view = dateViewHolder.itemView;

                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    objectRef.element = fileItem;

                    ((LinearLayout) view.findViewById(R.id.itemLayoutGrid)).setEnabled(true);
                    ((AppCompatCheckBox) view.findViewById(R.id.selectedUnSelectCheckGrid)).setEnabled(true);

                    // The checkbox state and the row's selected state both mirror membership in
                    // selectedFiles.
                    boolean isSelected = selectedFiles.contains(objectRef.element);
                    ((AppCompatCheckBox) view.findViewById(R.id.selectedUnSelectCheckGrid)).setChecked(isSelected);
                    ((LinearLayout) view.findViewById(R.id.itemLayoutGrid)).setSelected(isSelected);


                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.selectedUnSelectCheckGrid);
                    a_2.q(appCompatCheckBox, "selectedUnSelectCheckGrid");
                    // The checkbox is VISIBLE (0) while anything is selected and GONE (8)
                    // otherwise, so moving between no selection and some selection affects every
                    // row; syncSelection rebinds all rows in that case.
                    appCompatCheckBox.setVisibility(selectedFiles.count() > 0 ? 0 : 8);

                    // A non-empty payload such as PAYLOAD_SELECTION means only the selection
                    // changed: stop here and keep the existing listeners, thumbnail and texts.
                    if (!payloads.isEmpty()) return;

                    ((AppCompatCheckBox) view.findViewById(R.id.selectedUnSelectCheckGrid)).setOnClickListener(new FileClickListener(this, objectRef, 0));

                    ((LinearLayout) view.findViewById(R.id.itemLayoutGrid)).setOnClickListener(new FileClickListener(this, objectRef, 1));

                    ((LinearLayout) view.findViewById(R.id.itemLayoutGrid)).setOnLongClickListener(new FileLongClickListener(this, objectRef, 0));

                    ((FrameLayout) view.findViewById(R.id.iconLayoutGrid)).setOnLongClickListener(new FileLongClickListener(this, objectRef, 1));

                    ((FrameLayout) view.findViewById(R.id.iconLayoutGrid)).setOnClickListener(new FileClickListener(this, objectRef, 2));

                    FileItem currentFile = (FileItem) objectRef.element;

                    // Folders, and files with an empty mime type, show the folder icon; only
                    // non-empty mime types go through loadThumbnail.
                    if (currentFile.isDirectory) {
                        ((ShapeableImageView) view.findViewById(R.id.thumbnailImageGrid)).setImageResource(R.drawable.file_directory_icon);
                    } else  if (currentFile.mimeType.length() > 0) {
                        FileItem fileItem2 = (FileItem) objectRef.element;
                        loadThumbnail(fileItem2, (ShapeableImageView) view.findViewById(R.id.thumbnailImageGrid));
                    } else {
                        ((ShapeableImageView) view.findViewById(R.id.thumbnailImageGrid)).setImageResource(R.drawable.file_directory_icon);
                    }

                    DisabledAlphaImageView disabledAlphaImageView = (DisabledAlphaImageView) view.findViewById(R.id.idImageViewVideoIconGrid);
                    a_2.q(disabledAlphaImageView, "idImageViewVideoIconGrid");
                    int i = StringUtils.contains(((FileItem) objectRef.element).mimeType, overlayMarker, false) ? 0 : 8;
                    disabledAlphaImageView.setVisibility(i);

                    ((ShapeableImageView) view.findViewById(R.id.thumbnailImageGrid)).setClipToOutline(true);

                    ((TextView) view.findViewById(R.id.nameTextGrid)).setText(((FileItem) objectRef.element).name);

                    // Grid folders show their name and child count in the extra text views, and
                    // other files hide both, so a recycled folder row does not keep them.
                    if (fileItem.isDirectory) {
                        TextView textView = (TextView) view.findViewById(R.id.idGridItemNameGrid);
                        textView.setText(((FileItem) objectRef.element).name);
                        textView.setVisibility(0);
                        TextView textView2 = (TextView) view.findViewById(R.id.idGridItemCountGrid);
                        textView2.setText(String.valueOf(((FileItem) objectRef.element).NoOfChild));
                        textView2.setVisibility(0);
                        return;
                    } else {
                        View textView3 = view.findViewById(R.id.idGridItemNameGrid);
                        a_2.q(textView3, "findViewById<TextView>(R.id.idGridItemNameGrid)");
                        textView3.setVisibility(8);
                        View textView4 = view.findViewById(R.id.idGridItemCountGrid);
                        a_2.q(textView4, "findViewById<TextView>(R.id.idGridItemCountGrid)");
                        textView4.setVisibility(8);
                        return;
                    }
                }
                // Linear layout: the same steps as the grid branch, plus a background tint and a
                // menu button.
                View view2 = dateViewHolder.itemView;
                a_2.q(view2, "holder.itemView");
                FileItem fileItem3 = (FileItem) item;
                a_2.q(imageView, "imageView");
                View view3 = dateViewHolder.itemView;

                Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                objectRef2.element = fileItem3;

                int i4 = 0;
                ((LinearLayout) view3.findViewById(R.id.idParentLayout)).setEnabled(true);
                ((CheckBox) view3.findViewById(R.id.idselectedUnSelectCheckLinear)).setEnabled(true);

                boolean testing = selectedFiles.contains(objectRef2.element);

                ((CheckBox) view3.findViewById(R.id.idselectedUnSelectCheckLinear)).setChecked(testing);

                ((LinearLayout) view3.findViewById(R.id.idParentLayout)).setSelected(testing);


                boolean isSelected2 = testing;

                // Both branches reset the tint on every bind, file_selection_clr when selected and
                // card_clr otherwise, so a recycled row never keeps the previous row's tint.
                if (isSelected2) {
                    ColorStateList colorStateList = null;
                    View findViewById = view3.findViewById(R.id.idParentLayout);
                    LinearLayout linearLayout = (LinearLayout) view3.findViewById(R.id.idParentLayout);
                    if (linearLayout != null) {
                        Context context = linearLayout.getContext();
                        if (context != null) {
                            colorStateList = ErrorLogger.getColorStateList(context, R.color.file_selection_clr);
                            a_2.o(colorStateList);
                        }
                    }
                    findViewById.setBackgroundTintList(colorStateList);
                } else {
                    ColorStateList colorStateList2 = null;
                    View findViewById2 = view3.findViewById(R.id.idParentLayout);
                    LinearLayout linearLayout2 = (LinearLayout) view3.findViewById(R.id.idParentLayout);
                    if (linearLayout2 != null) {
                        Context context2 = linearLayout2.getContext();
                        if (context2 != null) {
                            colorStateList2 = ErrorLogger.getColorStateList(context2, R.color.card_clr);
                            a_2.o(colorStateList2);
                        }
                    }
                    findViewById2.setBackgroundTintList(colorStateList2);
                }

                // While any file is selected the menu button is GONE and the checkbox VISIBLE;
                // with none selected it is the other way round.
                if (selectedFiles.count() > 0) {
                    ImageButton imageButton = (ImageButton) view3.findViewById(R.id.idItemMenu);
                    a_2.q(imageButton, "idItemMenu");
                    imageButton.setVisibility(8);
                    ((CheckBox) view3.findViewById(R.id.idselectedUnSelectCheckLinear)).setVisibility(0);
                } else {
                    ImageButton imageButton2 = (ImageButton) view3.findViewById(R.id.idItemMenu);
                    a_2.q(imageButton2, "idItemMenu");
                    imageButton2.setVisibility(0);
                    ((CheckBox) view3.findViewById(R.id.idselectedUnSelectCheckLinear)).setVisibility(8);
                }

                // A selection-only rebind ends here, as in the grid branch.
                if (!payloads.isEmpty()) return;

                ((ImageButton) view3.findViewById(R.id.idItemMenu)).setOnClickListener(new MenuClickListener(7, this, view3, objectRef2));

                ((CheckBox) view3.findViewById(R.id.idselectedUnSelectCheckLinear)).setOnClickListener(new FileClickListener(this, objectRef2, 3));

                int i5 = 4;
                ((LinearLayout) view3.findViewById(R.id.idParentLayout)).setOnClickListener(new FileClickListener(this, objectRef2, i5));

                ((LinearLayout) view3.findViewById(R.id.idParentLayout)).setOnLongClickListener(new FileLongClickListener(this, objectRef2, 2));

                ((FrameLayout) view3.findViewById(R.id.idIconLinear)).setOnLongClickListener(new FileLongClickListener(this, objectRef2, 3));

                ((FrameLayout) view3.findViewById(R.id.idIconLinear)).setOnClickListener(new FileClickListener(this, objectRef2, 5));

                FileItem fileItem4 = (FileItem) objectRef2.element;
                String mimeType = fileItem4.mimeType;
                if (fileItem4.isDirectory) {
                    ((ShapeableImageView) view3.findViewById(R.id.idThumbnailImageLinear)).setImageResource(R.drawable.file_directory_icon);
                } else  if (mimeType.length() > 0) {
                    FileItem fileItem5 = (FileItem) objectRef2.element;
                    loadThumbnail(fileItem5, (ShapeableImageView) view3.findViewById(R.id.idThumbnailImageLinear));
                } else {
                    ((ShapeableImageView) view3.findViewById(R.id.idThumbnailImageLinear)).setImageResource(R.drawable.file_directory_icon);
                }

                DisabledAlphaImageView disabledAlphaImageView2 = (DisabledAlphaImageView) view3.findViewById(R.id.idImageViewVideoIconLinear);
                a_2.q(disabledAlphaImageView2, "idImageViewVideoIconLinear");
                if (!StringUtils.contains(((FileItem) objectRef2.element).mimeType, overlayMarker, false)) {
                    i4 = 8;
                }
                disabledAlphaImageView2.setVisibility(i4);

                ((TextView) view3.findViewById(R.id.idnameTextLinear)).setText(((FileItem) objectRef2.element).name);


                // The description is built from the child count for folders, or from the formatted
                // size for files, joined with the file_item_description_separator string.
                if (fileItem3.isDirectory) {
                    ((AutoGoneTextView) view3.findViewById(R.id.iddescriptionTextLinear)).setText(CollectionUtils2.joinToString(a_2.e0(((FileItem) objectRef2.element).NoOfChild), ((AutoGoneTextView) view3.findViewById(R.id.iddescriptionTextLinear)).getContext().getString(R.string.file_item_description_separator), null, null, null, 62));
                    return;
                } else {
                    ((AutoGoneTextView) view3.findViewById(R.id.iddescriptionTextLinear)).setText(CollectionUtils2.joinToString(a_2.e0(FileUtils2.formatFileSize(((FileItem) objectRef2.element).size)), ((AutoGoneTextView) view3.findViewById(R.id.iddescriptionTextLinear)).getContext().getString(R.string.file_item_description_separator), null, null, null, 62));
                    return;
                }
            }
            // Any item that is not a FileItem is treated as a header; its path becomes the date
            // text when the holder has a dateView.
            PathHolder pathHolder = (PathHolder) item;
            TextView textView5 = dateViewHolder.dateView;
            if (textView5 != null) {
                textView5.setText(pathHolder.path);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        DateViewHolder dateViewHolder;
        View view;
        a_2.r(parent, "parent");
        // For type 2 file rows, isLinearLayout true inflates the grid layout and false the linear
        // one; other types get the date header layout.
        if (viewType == 2) {
            if (this.isLinearLayout) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.updated_grid_view_layout, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.updated_linear_view_layout, parent, false);
            }
            a_2.q(view, "if (isLinearGrid) {\n    \u2026ent, false)\n            }");
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_date_item_layout, parent, false);
            a_2.q(view, "{\n            LayoutInfl\u2026 parent, false)\n        }");
        }
        dateViewHolder = new DateViewHolder(view);
        return dateViewHolder;
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        Object result;
        final DateViewHolder holder = (DateViewHolder) viewHolder;
        a_2.r(holder, "holder");
        try {
            // Grid rows carry thumbnailImageGrid and linear rows idThumbnailImageLinear; a row
            // with neither is skipped.
            ShapeableImageView view = (ShapeableImageView) holder.itemView.findViewById(R.id.thumbnailImageGrid);
            if (view == null) {
                view = (ShapeableImageView) holder.itemView.findViewById(R.id.idThumbnailImageLinear);
            }
            if (view != null) {
                RequestManager requestManager = Glide.with(view);
                requestManager.getClass();
                // Clearing the Glide target cancels its pending load, so the recycled view cannot
                // receive the previous item's thumbnail.
                requestManager.clear(view);
            }
            result = UnitValue.UNIT_VALUE;
        } catch (Throwable throwable) {
            result = ErrorLogger.createFailure(throwable);
        }

        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            Logger2 logger = Loggers.defaultLogger;
            error.toString();
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.v(args);
        }
    }


    /**
     * Hands an empty list to the backing differ, then rebuilds positionByPath from items,
     * which this method leaves unchanged.
     */
    public final void resetSelection() {
        ((AsyncListDiffer) this.backing).submitList(CollectionsKt.emptyList());
        rebuildPositionMap();
    }

    public final void loadThumbnail(FileItem file, ImageView thumbnailIv) {
        String mimeType = file.mimeType;
        // Installer files are recognised by the lowercased extension of the name being in
        // installerMimeTypes.
        boolean isInstallerFilePlaceHolder = FileUtils2.installerMimeTypes.contains(app.util3.FileUtils2.getFileExtension(file.name).toLowerCase());

        DiskCacheStrategy crossFadeTransition = DiskCacheStrategy.ALL;

        if (isInstallerFilePlaceHolder) {
            Drawable appIcon = file.appIcon;

            String str = "Check Downloads apk-->" + appIcon;

            System.out.println(str);

            if (appIcon != null) {
                // Installer file with a loaded icon: show the icon
                RequestBuilder builder = Glide.with(thumbnailIv).asDrawable().load(appIcon);
                // This NONE setting is replaced by the DiskCacheStrategy.ALL applied last in the
                // chain, since Glide keeps the most recent value.
                DiskCacheStrategy transformationStrategy = DiskCacheStrategy.NONE;
                com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(transformationStrategy);
                // thumbnail(0.3f) first shows the same image at 30% of its size while the full one
                // loads.
                RequestBuilder requestGlideWithCache = builder.apply(requestOptions).thumbnail(0.3f);
                ThumbnailOptions thumbnailOptions = ThumbnailOptions.create(AppUtilsKt.validateMimeType(mimeType));
                // The placeholder comes from ThumbnailOptions for the validated mime type, and
                // override(150, 150) decodes the image at 150x150 pixels.
                RequestBuilder transform = (RequestBuilder) requestGlideWithCache.placeholder(thumbnailOptions.options);
                RequestBuilder resize = (RequestBuilder) transform.override(150, 150);
                RequestBuilder crossFade = (RequestBuilder) resize.diskCacheStrategy(crossFadeTransition);
                crossFade.into(thumbnailIv);
                return;
            } else {
                // Installer file without an icon: load from its path
                String path = file.path;
                Context context = thumbnailIv.getContext();
                a_2.q(context, "thumbnailIv.context");
                Object uri2 = a_2.O(context, path);
                RequestBuilder builder2 = Glide.with(thumbnailIv).load(uri2);

                RequestBuilder requestGlideWithCache = builder2.thumbnail(0.3f);
                ThumbnailOptions x = ThumbnailOptions.create(AppUtilsKt.validateMimeType(mimeType));
                RequestBuilder transform = (RequestBuilder) requestGlideWithCache.placeholder(x.options);
                RequestBuilder resize = (RequestBuilder) transform.override(150, 150);
                RequestBuilder crossFade = (RequestBuilder) resize.diskCacheStrategy(crossFadeTransition);
                crossFade.into(thumbnailIv);
                return;
            }

        } else {
            // Any other file: load from its path
            String str = file.path;
            Context context2 = thumbnailIv.getContext();
            a_2.q(context2, "thumbnailIv.context");
            Object uri3 = a_2.O(context2, str);

            RequestBuilder builder3 = Glide.with(thumbnailIv).load(uri3);
            RequestBuilder requestGlideWithCache = builder3.thumbnail(0.3f);
            ThumbnailOptions x = ThumbnailOptions.create(AppUtilsKt.validateMimeType(mimeType));
            RequestBuilder transform = (RequestBuilder) requestGlideWithCache.placeholder(x.options);
            RequestBuilder resize = (RequestBuilder) transform.override(150, 150);
            RequestBuilder crossFade = (RequestBuilder) resize.diskCacheStrategy(crossFadeTransition);
            crossFade.into(thumbnailIv);
        }
    }

    public final void rebuildPositionMap() {
        // Rebuilt from scratch so that no position refers to an older items list.
        positionByPath.clear();
        // Map each header title and file path to its position in items

        int index = 0;
        // Example: items [header Today, file /a, file /b] map Today to 0, /a to 1 and /b to 2. A
        // later key equal to an earlier one replaces its position, since headers and files share
        // one key space.
        for (Object obj : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                a_2.v0();
                throw null;
            }
            if (obj instanceof PathHolder) {
                String str = ((PathHolder) obj).path;
                if (str != null) {
                    positionByPath.put(str, index);
                }
            } else if (obj instanceof FileItem) {
                String path2 = ((FileItem) obj).path;
                if (path2 != null) {
                    positionByPath.put(path2, index);
                    fileCount += 1;
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Consumes pendingAnimate: its value goes to submitItems and the flag is cleared for the next
     * call.
     */
    public final void submitList(ArrayList<Object> list, boolean isLinear) {
        a_2.r(list, "list");
        Log.e("ContentValues", "replaceListAndIsSearching: "+list.size());
        items = list;
        this.isLinearLayout = isLinear;
        listReady = true;
        boolean z = pendingAnimate;
        pendingAnimate = false;
        submitItems(list, z);
        // The map is rebuilt after items is replaced, so syncSelection looks up positions in the
        // new list; notifyDataSetChanged then rebinds every row.
        rebuildPositionMap();
        notifyDataSetChanged();
    }

    public final void submitListImmediately(ArrayList<Object> list, boolean isLinear) {
        a_2.r(list, "list");
        Log.e("ContentValues", "replaceListAndIsSearching: "+list.size());
        items = list;
        this.isLinearLayout = isLinear;
        listReady = false;
        boolean z = pendingAnimate;
        pendingAnimate = z;
        // Always passes true to submitItems and leaves pendingAnimate as it was.
        submitItems(list, true);
        rebuildPositionMap();
        notifyDataSetChanged();
    }

    /**
     * Reconciles selectedFiles with files in two passes and records the items position of each
     * removed or added file. Example: with {a, b} selected and files {b, c}, a is removed and c
     * added, leaving a count of 2. Only the rows of a and c then rebind with PAYLOAD_SELECTION.
     */
    public final void syncSelection(FileItemList files) {
        a_2.r(files, "files");
        FileItemList list = selectedFiles;
        if (list != null) {
            LinkedHashMap<String, Integer> postMap = positionByPath;
            if (postMap != null) {
                ArrayList arrayList = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    FileItem next = (FileItem) iterator.next();
                    if (!files.contains(next)) {
                        iterator.remove();
                        // A file whose path is not in positionByPath changes selection without any
                        // row being notified.
                        Integer num = postMap.get(next.path);
                        if (num != null) {
                            arrayList.add(Integer.valueOf(num.intValue()));
                        }
                    }
                }
                for (FileItem next2 : (Iterable<FileItem>) files) {
                    if (!list.contains(next2)) {
                        list.add(next2);
                        Integer num2 = postMap.get(next2.path);
                        if (num2 != null) {
                            arrayList.add(Integer.valueOf(num2.intValue()));
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    // With 0 or 1 files selected after the change, the selection may have just
                    // gone from none to some or back. That toggles checkbox and menu visibility on
                    // every row, so all rows rebind.
                    if (list.count() == 1 || list.count() == 0) {
                        notifyDataSetChanged();
                    } else {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            int intValue = ((Number) it.next()).intValue();
                            // A one-row change carrying PAYLOAD_SELECTION, which makes binding
                            // stop after the selection visuals.
                            notifyItemRangeChanged(intValue, 1, PAYLOAD_SELECTION);
                        }
                    }
                    Logger2 logger = Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.v(args);
                } else {
                    Logger2 logger = Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.v(args);
                }

            }
        }
    }

    /**
     * Only its presence in payloads matters: binding checks for a non-empty payload list, not for
     * this particular object.
     */
    public static final Object PAYLOAD_SELECTION = new Object();

    /**
     * Passed to the superclass constructor and shared by all instances.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

}
