/*
 * Turns a scanned image list into groups of items that share an equal imgDetailsMap, then hands
 * everything to the UI thread. Items with a null imgDetailsMap are dropped. The rest are bucketed
 * by that value in first-seen order, buckets of one are discarded, and the survivors are flattened
 * into one list. A kind-4 DispatchTask then receives the original list, the screenshot list, the
 * view model and the flattened duplicates through runOnUiThread.
 */
package app.apps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.scheduling.DispatchTask;

public final class DuplicateResultHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueCombiner {
    public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public DuplicateResultHandler(HostActivity activity, DuplicatedDataViewModel viewModel) {
        super(3);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
   public final Object combine(Object p1, Object p2, Object p3) {
        ArrayList<FileItem> duplicateList = (ArrayList<FileItem>) p1;
        ((Number) p2).longValue();
        ArrayList<FileItem> screenShotItems = (ArrayList<FileItem>) p3;
        q8.a_2.r(duplicateList, "duplicateList");
        q8.a_2.r(screenShotItems, "screenShotItems");
        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;
        q8.a_2.r(activity, "<this>");

        // Group items by imgDetailsMap and keep the groups with more than one item
        ArrayList<ArrayList<FileItem>> duplicateGroups = new ArrayList<>();
        // An empty input skips grouping, so an empty duplicateGroups list is posted.
        if (duplicateList.size() != 0) {
            ArrayList<FileItem> result = new ArrayList<>();
            for (Object element : duplicateList) {
                if (((FileItem) element).imgDetailsMap != null) {
                    result.add((FileItem) element);
                }
            }
            LinkedHashMap<Object, List<FileItem>> tempGroupMap = new LinkedHashMap<>();
            for (Object element : result) {
                FileItem file = (FileItem) element;
                // Buckets rely on imgDetailsMap's equals and hashCode, so two items land together
                // only when their maps compare equal.
                Object key = file.imgDetailsMap;

                List<FileItem> groupList = tempGroupMap.get(key);
                if (groupList == null) {
                    groupList = new ArrayList<>();
                    tempGroupMap.put(key, groupList);
                }
                groupList.add((FileItem) element);
            }
            ArrayList<List<FileItem>> resultList = new ArrayList<>();
            for (Object element : tempGroupMap.values()) {
                if (((List<FileItem>) element).size() > 1) {
                    resultList.add((List<FileItem>) element);
                }
            }
            duplicateGroups = (ArrayList) kotlin.collections.CollectionsKt.flatten(resultList);


        }

        Long.valueOf(0L).longValue();

        // Post to UI

            activity.runOnUiThread(new DispatchTask(
                        4,
                        duplicateList,
                        screenShotItems,

                        viewModel,
                        duplicateGroups
                    ));


        return kotlin.Unit.INSTANCE;
    }
}
