/*
 * Rebuilds the downloads list of DownloadsAudiosActivity as a coroutine body. It copies the given
 * files into the activity's allFiles and sorts them with a comparator picked from the view model's
 * sort options. It then groups them under a string key and flattens the groups into one list in
 * which each PathHolder header is followed by its files. The result goes to ListUpdateRunnable on
 * the UI thread, together with the unsorted input and the isGrouped flag. A throwable raised while
 * reading options, sorting or grouping is swallowed and an empty list is posted instead, so the UI
 * gets one update per run either way.
 */
package app.cleaner.callbacks;

import app.checks.Checks;
import app.prefs.PrefKeys;

import app.util.AppUtilsKt;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.files.FileSortOptions;
import app.files.PathHolder;
import app.pool.SortOrderUtil;
import app.collections.CollectionUtils2;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import app.fileitem.FileItem;
import app.bytes.MediaFileUtils;
import app.util3.FileUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;



import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Coroutine lambda of arity two (scope, continuation); create copies the three captured values
 * into a fresh instance for each launch.
 */
public final class DownloadsGroupingTask extends SuspendLambda implements ActionWithTwoArgs {
    public final DownloadsAudiosActivity activity;
    /**
     * Files to show: its contents replace the activity's allFiles and are the input to sorting,
     * while the list itself is passed on unchanged to ListUpdateRunnable.
     */
    public final ArrayList list;
    /**
     * Not consulted when grouping; the headers are built in every case, and this flag is only
     * forwarded to ListUpdateRunnable.
     */
    public final boolean isGrouped;

    public DownloadsGroupingTask(DownloadsAudiosActivity activity, ArrayList list, boolean isGrouped, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.list = list;
        this.isGrouped = isGrouped;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DownloadsAudiosActivity activity = this.activity;
        ArrayList list = this.list;
        boolean isGrouped = this.isGrouped;
        return new DownloadsGroupingTask(activity, list, isGrouped, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body synchronously on a new instance, so all work finishes before Unit is
        // returned; invokeSuspend has no suspension point.
        DownloadsGroupingTask task = (DownloadsGroupingTask) create((CoroutineScope) scope, (Continuation) completion);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        task.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the resumed result carries a failure, before any activity state is touched.
        ErrorLogger.throwIfFailure(result);
        DownloadsAudiosActivity activity = this.activity;
        // Clearing first makes allFiles an exact copy of list rather than an accumulation over
        // runs.
        activity.allFiles.clear();
        ArrayList allFiles = activity.allFiles;
        ArrayList files = this.list;
        allFiles.addAll(files);

        ((Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.grouping)).booleanValue();

        ArrayList items = new ArrayList();
        Collection collection;
        int category;
        int order;
        LinkedHashMap groups;

        Throwable failure;
        // Two labelled blocks steer the exit: break groupingBlock leads to the success path just
        // below the inner block, while break sortingBlock skips it and reaches the fallback that
        // posts an empty list.
        sortingBlock:
        {
            FileSortOptions sortOptions;
            groupingBlock:
            {
                try {
                    sortOptions = activity.getViewModel().getSortOptions();
                    // The index selects the grouping key: 0 groups by the upper-cased first
                    // character of the name, 2 by formatted size, and every other index by
                    // modification date in the short date format.
                    category = SortOrderUtil.toIndex(sortOptions.sortBy);
                } catch (Throwable e) {
                    failure = e;
                    break sortingBlock;
                }

                order = sortOptions.order;

                if (category != 0) {
                    try {
                        if (category != 2) {
                            if (category != 3) {
                                // Indexes other than 0, 2 and 3 use this single comparator
                                // whatever the order; only index 3 switches comparator on order ==
                                // 1.
                                Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(22));
                                groups = new LinkedHashMap();

                                // A LinkedHashMap keeps keys in the order they are first met in
                                // the sorted sequence, so headers follow the sort; an item whose
                                // key already exists joins that earlier group even if other keys
                                // came in between.
                                for (Object element : sorted) {
                                    Object itemCopy = element;
                                    String key = activity.formatDate(((FileItem) element).modifyDate, MediaFileUtils.shortDateFormat);

                                    List group = (List) groups.get(key);
                                    if (group == null) {
                                        group = new ArrayList();
                                        groups.put(key, group);
                                    }
                                    group.add(itemCopy);
                                }

                            } else if (order == 1) {
                                Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(21));
                                groups = new LinkedHashMap();

                                for (Object element : sorted) {
                                    Object itemCopy = element;
                                    String key = activity.formatDate(((FileItem) element).modifyDate, MediaFileUtils.shortDateFormat);

                                    List group = (List) groups.get(key);
                                    if (group == null) {
                                        group = new ArrayList();
                                        groups.put(key, group);
                                    }
                                    group.add(itemCopy);
                                }
                            } else {
                                Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(18));
                                groups = new LinkedHashMap();

                                for (Object element : sorted) {
                                    Object itemCopy = element;
                                    String key = activity.formatDate(((FileItem) element).modifyDate, MediaFileUtils.shortDateFormat);

                                    List group = (List) groups.get(key);
                                    if (group == null) {
                                        group = new ArrayList();
                                        groups.put(key, group);
                                    }
                                    group.add(itemCopy);
                                }
                            }
                        } else if (order == 1) {
                            // order == 1 picks one comparator and any other order value the
                            // alternative; the name branch and the index 3 date branch follow the
                            // same pattern.
                            Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(20));
                            groups = new LinkedHashMap();

                            for (Object element : sorted) {
                                Object itemCopy = element;
                                // Items are grouped by the exact formatted string, so two sizes
                                // that format alike share one header.
                                String key = FileUtils2.formatFileSize(((FileItem) element).size);

                                List group = (List) groups.get(key);
                                if (group == null) {
                                    group = new ArrayList();
                                    groups.put(key, group);
                                }
                                group.add(itemCopy);
                            }
                        } else {
                            Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(17));
                            groups = new LinkedHashMap();

                            for (Object element : sorted) {
                                Object itemCopy = element;
                                String key = FileUtils2.formatFileSize(((FileItem) element).size);

                                List group = (List) groups.get(key);
                                if (group == null) {
                                    group = new ArrayList();
                                    groups.put(key, group);
                                }
                                group.add(itemCopy);
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break sortingBlock;
                    }
                } else {
                    try {
                        if (order == 1) {
                            Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(19));
                            groups = new LinkedHashMap();
                            for (Object element : sorted) {
                                Object itemCopy = element;
                                // StringsKt.first throws on an empty name, and the catch below
                                // turns that into the empty-list fallback. Example: sorted names
                                // apple, Banana, avocado give the keys A, B, A.
                                String key = String.valueOf(kotlin.text.StringsKt.first(((FileItem) element).name)).toUpperCase();
                                Checks.checkExpressionNotNull(key, "this as java.lang.String).toUpperCase()");

                                List group = (List) groups.get(key);
                                if (group == null) {
                                    group = new ArrayList();
                                    groups.put(key, group);
                                }
                                group.add(itemCopy);
                            }

                        } else {
                            Iterable sorted = CollectionUtils2.sortedWith(files, new l0.h(16));
                            groups = new LinkedHashMap();

                            for (Object element : sorted) {
                                Object itemCopy = element;
                                String key = String.valueOf(kotlin.text.StringsKt.first(((FileItem) element).name)).toUpperCase();
                                Checks.checkExpressionNotNull(key, "this as java.lang.String).toUpperCase()");

                                List group = (List) groups.get(key);
                                if (group == null) {
                                    group = new ArrayList();
                                    groups.put(key, group);
                                }
                                group.add(itemCopy);
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break sortingBlock;
                    }
                }

                try {
                    ArrayList groupedList = new ArrayList();
                    collection = groupedList;
                    // Flattening: the groups A: [apple, avocado] and B: [Banana] become header A,
                    // apple, avocado, header B, Banana.
                    for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
                        String key = (String) groupEntry.getKey();
                        List fileItems = (List) groupEntry.getValue();
                        groupedList.add(new PathHolder(key));
                        groupedList.addAll(fileItems);
                    }
                    // Leaves the inner block with collection already set, landing on the success
                    // path.
                    break groupingBlock;

                } catch (Throwable e) {
                    failure = e;
                    break sortingBlock;
                }
            }

            items.addAll(collection);
            // The list is handed to the UI thread through runOnUiThread; files is the unsorted
            // input, items the flattened result.
            activity.runOnUiThread(new ListUpdateRunnable(files, isGrouped, items, activity));
            return UnitValue.UNIT_VALUE;
        }

        // The failure is wrapped and read back, but the value is not used, so the error goes no
        // further.
        ResultBox.exceptionOrNull(ErrorLogger.failureOf(failure));
        // Fallback: the UI still receives an update, with no items.
        collection = kotlin.collections.CollectionsKt.emptyList();

        items.addAll(collection);
        activity.runOnUiThread(new ListUpdateRunnable(files, isGrouped, items, activity));
        return UnitValue.UNIT_VALUE;
    }
}
