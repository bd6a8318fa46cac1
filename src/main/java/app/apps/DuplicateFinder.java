/*
 * Takes a scanned file list and routes it toward the view model on the UI thread. In mode 0 the
 * list is sorted, grouped by name and size, and filtered to groups of two or more. Those groups go
 * through ContentHash.fill, are flattened, and are delivered to duplicatesLiveData via a mode-0
 * ListUiCallback. Any other mode posts the list unchanged to videoDuplicates through a kind-1
 * UiUpdateTask.
 */
package app.apps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.drive2.DriveItemComparator;
import app.fileitem.FileItem;

public final class DuplicateFinder extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
    public final int mode;
    public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public DuplicateFinder(HostActivity activity, DuplicatedDataViewModel viewModel, int mode) {
        super(2);
        this.mode=mode;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Runs on the caller's thread; every LiveData write is deferred through runOnUiThread.
     * Example: a.jpg 100, a.jpg 100, b.jpg 100 and a.jpg 200 yield one group, the two a.jpg files
     * of size 100; the rest are dropped.
     */
    public final void groupDuplicates(ArrayList<FileItem> rawList, long timestamp) {
        if(mode!=0) {
            q8.a_2.r(rawList, "duplicateList");
            activity.runOnUiThread(new UiUpdateTask(viewModel, rawList, 1));

        } else{
            q8.a_2.r(rawList, "duplicateList");
            // Sorting first with DriveItemComparator(14) fixes both the order inside each group
            // and the order of groups, since LinkedHashMap keeps insertion order.
            ArrayList<FileItem> duplicateList = new ArrayList<>(
                kotlin.collections.CollectionsKt.sortedWith(rawList, new DriveItemComparator(14))
            );

            ListUiCallback callback = new ListUiCallback(activity, viewModel,0);
            SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;
            q8.a_2.r(activity, "<this>");
            ArrayList<List<FileItem>> resultList = new ArrayList<>();

            // Group by (name, size) and keep the groups with more than one item
            if (duplicateList.size() > 1) {
                LinkedHashMap<kotlin.Pair, List<FileItem>> groupMap = new LinkedHashMap<>();

                for (FileItem fileItem : duplicateList) {
                    // A kotlin Pair compares by value, so files with equal name and equal size
                    // share a bucket whatever their paths.
                    kotlin.Pair key = new kotlin.Pair(fileItem.name, fileItem.size);

                    List<FileItem> list = groupMap.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        groupMap.put(key, list);
                    }
                    list.add(fileItem);
                }

                LinkedHashMap<kotlin.Pair, List<FileItem>> duplicateMap = new LinkedHashMap<>();

                for (Map.Entry<kotlin.Pair, List<FileItem>> entry : groupMap.entrySet()) {
                    List<FileItem> value = entry.getValue();
                    if (value.size() > 1) {
                        // Only buckets with at least two members reach ContentHash.fill, so single
                        // files skip that step.
                        ContentHash.fill(value);
                        duplicateMap.put(entry.getKey(), value);
                    }
                }

                resultList = new ArrayList(kotlin.collections.CollectionsKt.flatten(duplicateMap.values()));
            }
                // A list of zero or one item still posts an empty result, so duplicatesLiveData is
                // updated on every mode-0 call.
                callback.invoke(resultList);


        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if(mode==1)
            groupDuplicates((ArrayList) p1, ((Number) p2).longValue());
        else
            groupDuplicates((ArrayList) p1, ((Number) p2).longValue());
return unit;
    }
}
