/*
 * Turns a flat list of FileItem entries into per-folder FolderModel entries and hands both lists
 * to ImagesVideosActivity.postVisibleItems. Items are bucketed by a key derived from each path,
 * and the buckets keep the order in which their first item appeared. Each bucket becomes one
 * FolderModel carrying the bucket's size. Mode 0 also writes a debug log entry, and otherwise both
 * modes do the same work.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fileitem.FileItem;
import app.models.FolderModel;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesGroupingTask implements Runnable {
    public final int $arity;
    /**
     * The input items, passed unchanged to postVisibleItems alongside the new folder list.
     */
    public final ArrayList this$0;
    public final ImagesVideosActivity this$1;

    @Override
    public final void run() {
        switch (this.$arity) {
            case 0:
                q8.a_2.r(this.this$0, "$items");
                q8.a_2.r(this.this$1, "this$0");
                ArrayList arrayList = new ArrayList();
                // Group the items by the folder name of their path, keeping insertion order
                LinkedHashMap groups = new LinkedHashMap();
                // Example: keys A, B, A in that order give two buckets, A with two items and then
                // B with one.
                Iterator iterator = this.this$0.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String folder = ra.b_2.i(ra.b_2.n(((FileItem) item).path));
                    Object group = groups.get(folder);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(folder, group);
                    }
                    ((List) group).add(item);
                }
                Collection arrayList2 = new ArrayList(groups.size());
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // A null key is shown under the name Internal, while the bucket still sits
                    // under its null key in the map.
                    if (str == null) {
                        str = "Internal";
                    }
                    FileItem first = (FileItem) q8.a_2.u0(list, 0);
                    // Each FolderModel gets the display name, the item count and the path of the
                    // entry found at index 0 of the bucket, or null if that lookup yields nothing.
                    boolean add = arrayList.add(new FolderModel(str, list.size(), first != null ? first.path : null));
                    arrayList2.add(Boolean.valueOf(add));
                }
                app.logging.Loggers.defaultLogger.getClass();
                app.logging.Logger2.logDebug(new Object[0]);
                // Runs on whichever thread called run. When the task is posted with runOnUiThread,
                // that is the UI thread.
                ImagesVideosActivity.postVisibleItems(this.this$1, this.this$0, arrayList);
                break;
            // Mode 1 and above do the same grouping and FolderModel building, without the debug
            // log.
            default:
                q8.a_2.r(this.this$0, "$items");
                q8.a_2.r(this.this$1, "this$0");
                ArrayList arrayList3 = new ArrayList();
                LinkedHashMap groups2 = new LinkedHashMap();
                Iterator iterator2 = this.this$0.iterator();
                while (iterator2.hasNext()) {
                    Object item2 = iterator2.next();
                    String folder2 = ra.b_2.i(ra.b_2.n(((FileItem) item2).path));
                    Object group2 = groups2.get(folder2);
                    if (group2 == null) {
                        group2 = new ArrayList();
                        groups2.put(folder2, group2);
                    }
                    ((List) group2).add(item2);
                }
                Collection arrayList4 = new ArrayList(groups2.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) groups2.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    if (str2 == null) {
                        str2 = "Internal";
                    }
                    FileItem first2 = (FileItem) q8.a_2.u0(list2, 0);
                    boolean add2 = arrayList3.add(new FolderModel(str2, list2.size(), first2 != null ? first2.path : null));
                    arrayList4.add(Boolean.valueOf(add2));
                }
                ImagesVideosActivity.postVisibleItems(this.this$1, this.this$0, arrayList3);
                break;
        }
    }

    /**
     * The int chooses the mode, and the list and activity are stored as given.
     */
    public ImagesGroupingTask(ArrayList arrayList, ImagesVideosActivity imagesVideosActivity, int i) {
        this.$arity = i;
        this.this$0 = arrayList;
        this.this$1 = imagesVideosActivity;
    }
}
