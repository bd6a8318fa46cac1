/*
 * One lambda class serves four trash-screen callbacks, chosen by kind. Kinds 0 and 2 switch the
 * deletion overlay, kind 1 applies a progress percentage, and kind 3 turns trash entries into
 * FileItems, groups them by modification day and posts the result to TrashUpdateTask on the UI
 * thread. Every branch of transform returns Unit. All branches act on the shared
 * TrashItemsActivity: its deleting flag, the idConstraintDeletions views and its adapter's
 * selection.
 */
package app.trash;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;

import app.bytes.MediaFileUtils;
import app.callbacks.ValueTransformer;
import app.collections.CollectionUtils2;
import app.core.types.UnitValue;
import app.drive2.DriveItemComparator;
import app.fileitem.FileItem;
import app.fileitem.KeyedSet;
import app.filelist.FileListAdapter6;
import app.files.PathHolder;
import format.FormatHelper;

import bls.filesmanager.easy.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import kotlin.jvm.internal.Intrinsics;

import reflection.LambdaBase;

public final class TrashDeletionCallback extends LambdaBase implements ValueTransformer {
    /**
     * Branch selector: 0 hides the overlay, 1 tracks progress, 2 shows the overlay, and 3 converts
     * trash entries.
     */
    public final int kind;

    public final  TrashItemsActivity activity;

    public TrashDeletionCallback( TrashItemsActivity trashItemsActivity, int i) {
        // Arity 1, since transform takes a single argument.
        super(1);
        this.kind = i;
        this.activity = trashItemsActivity;
    }

    /**
     * The outcome depends on kind alone, not on z. Kind 0 ends an operation: it clears deleting,
     * hides the overlay, reloads items when q8.a_2.b0() returns true and clears the adapter's
     * selection. Any other kind sets the restoring text, marks deleting and shows the overlay.
     */
    public final void setDeletionOverlayVisible(boolean z) {
        int i = this.kind;
        TrashItemsActivity trashItemsActivity = this.activity;
        switch (i) {
            case 0:
                trashItemsActivity.deleting = false;
                View root = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).a_3;
                Intrinsics.checkNotNullExpressionValue(root,"binding.idConstraintDeletions.root");
                // 8 is View.GONE.
                root.setVisibility(8);
                if (q8.a_2.b0()) {
                    trashItemsActivity.loadItems();
                }
                FileListAdapter6 adapter = trashItemsActivity.adapter;
                if (adapter != null) {
                    KeyedSet selection = adapter.selection;
                    selection.clear();
                    adapter.selectionMode = Boolean.FALSE;
                    adapter.notifyDataSetChanged();
                    // The size is read after clear, so the listener receives the count of the
                    // emptied set, normally 0, together with the same set.
                    int size = selection.size();
                    ((TrashItemsActivity) adapter.listener).updateSelection(size, selection);
                }
                return;
            default:
                ((TextView) ((g) trashItemsActivity.getBinding().idConstraintDeletions).i).setText(trashItemsActivity.getString(R.string.restoring_progress));
                trashItemsActivity.deleting = true;
                View root2 = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).a_3;
                Intrinsics.checkNotNullExpressionValue(root2,"binding.idConstraintDeletions.root");
                // 0 is View.VISIBLE.
                root2.setVisibility(0);
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        int i = this.kind;
        TrashItemsActivity trashItemsActivity = this.activity;
        switch (i) {
            case 0:
                setDeletionOverlayVisible(((Boolean) obj).booleanValue());
                return unitValue;
            case 1:
                // Progress arrives as a Number. Only exactly 100 counts as finished: it clears
                // deleting and hides both the overlay root and its parent. A value such as 99 or
                // 101 only moves the bar.
                int intValue = ((Number) obj).intValue();
                ((ProgressBar) ((g) trashItemsActivity.getBinding().idConstraintDeletions).m).setProgress(intValue);
                if (intValue == 100) {
                    trashItemsActivity.deleting = false;
                    ((ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).a_3).setVisibility(8);
                    View constraintParent = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).b;
                    Intrinsics.checkNotNullExpressionValue(constraintParent,"binding.idConstraintDeletions.idConstraintParent");
                    constraintParent.setVisibility(8);
                }
                return unitValue;
            case 2:
                setDeletionOverlayVisible(((Boolean) obj).booleanValue());
                return unitValue;
            default:
                // The argument must be an ArrayList of AllFilesModel; any other type fails with
                // ClassCastException.
                Iterable iterable = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(iterable,"mFilesList");
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    AllFilesModel model = (AllFilesModel) it.next();
                    String filePath = model.getFilePath();
                    Uri contentUri;
                    FileItem fileItem;
                    // An entry lacking either a file path or a content URI is skipped rather than
                    // turned into an item.
                    if (filePath != null && (contentUri = model.getContentUri()) != null) {
                        Drawable loadArchiveIcon = MediaFileUtils.loadArchiveIcon(trashItemsActivity, filePath);
                        File file = new File(filePath);
                        String fileName = model.getFileName();
                        Long timestamp = model.getDuration();
                        boolean isHidden = file.isHidden();
                        String path = file.getPath();
                        // The display title prefers the model's file name and falls back to the
                        // name on disk.
                        if (fileName == null) {
                            fileName = file.getName();
                        }
                        boolean isDirectory = file.isDirectory();
                        long length = file.length();
                        long modified;
                        // The modification time prefers the model's duration value and falls back
                        // to File.lastModified, which returns 0 for a missing file.
                        if (timestamp != null) {
                            modified = timestamp.longValue();
                        } else {
                            modified = file.lastModified();
                        }
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name,"name");
                        String extension = FileUtils2.getMimeTypeByExtension(name);
                        Intrinsics.checkNotNullExpressionValue(path,"path");
                        Intrinsics.checkNotNullExpressionValue(fileName,"title?:name");
                        fileItem = new FileItem(path, fileName, isHidden, isDirectory, 0, length, modified, null, extension, loadArchiveIcon, null, null, null, null, null, null, null, null, null, contentUri, null, null, null, null, 16251904);
                    } else {
                        fileItem = null;
                    }
                    if (fileItem != null) {
                        arrayList.add(fileItem);
                    }
                }
                int i4 = TrashItemsActivity.DEFAULT_POSITION;
                trashItemsActivity.getClass();
                ArrayList groupedList = new ArrayList<>();
                groupedList.clear();
                // When q8.a_2.b0() is false, groupedList stays empty and an empty list is still
                // posted to the UI.
                if (q8.a_2.b0()) {
                    // Group the items by the day they were modified, then keep groups with at most 30 days left
                    Iterable sortedItems = CollectionUtils2.sortedWith(arrayList, new DriveItemComparator(3));
                    // LinkedHashMap keeps the sorted order, so day groups appear in the order of
                    // their first item under DriveItemComparator(3).
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object item : sortedItems) {
                        long modifyDate = ((FileItem) item).modifyDate;
                        // The day key uses the device's default time zone, so two items near
                        // midnight can land in different groups depending on that setting.
                        LocalDate localDate = new Date(modifyDate).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                        Object obj2 = linkedHashMap.get(localDate);
                        if (obj2 == null) {
                            obj2 = new ArrayList();
                            linkedHashMap.put(localDate, obj2);
                        }
                        ((List) obj2).add(item);
                    }
                    Iterator it3 = linkedHashMap.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        FormatHelper.logKey(entry.getKey());
                        List items = (List) entry.getValue();
                        // Only the group's first item decides how many days are left for the whole
                        // group.
                        long modifyDate = ((FileItem) CollectionUtils2.first(items)).modifyDate;
                        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;
                        long currentTimeMillis = System.currentTimeMillis();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // toDays counts whole days since the epoch, independent of the zone used
                        // for grouping. For example, a modifyDate 10 days after now gives
                        // daysDifference 10.
                        long itemDays = unit.toDays(modifyDate);
                        long currentDays = unit.toDays(currentTimeMillis);
                        long daysDifference = itemDays - currentDays;
                        String msg = "Check items date----->" + currentDays + "->" + itemDays + "->" + daysDifference;
                        System.out.println((Object) msg);
                        // Past dates collapse to -1 so the next check drops them. A group from 0
                        // to 30 days ahead is kept behind a header; for example, 12 gives "12 days
                        // left" followed by that group's items. A group 31 or more days ahead is
                        // dropped.
                        if (daysDifference < 0L) {
                            daysDifference = -1L;
                        }
                        if (daysDifference != -1L && daysDifference <= 30L) {
                            String obj3 = daysDifference + " days left";
                            groupedList.add(new PathHolder(obj3));
                            groupedList.addAll(items);
                        }
                    }
                }
                // The grouped list is applied on the UI thread by TrashUpdateTask kind 1, which
                // hides the loading bar and toggles the empty view.
                trashItemsActivity.runOnUiThread(new TrashUpdateTask(trashItemsActivity, groupedList, 1));
                return unitValue;
        }
    }
}
