/*
 * Sorts the fragment's file items by the current image sort option, groups them under a text key
 * and flattens the groups into one list where each group follows a PathHolder header holding its
 * key. The key is the upper-cased first character of the name for sort index 0, the formatted size
 * for index 2, and the formatted modification date for index 3 and every other index. Any
 * throwable while sorting or grouping is caught and replaced by an empty list. The outcome goes to
 * a ListUpdateRunnable on the UI thread, and only while the fragment still has an activity.
 */
package app.files3;

import android.app.Activity;

import app.bytes.MediaFileUtils;
import app.cleaner.callbacks.ListUpdateRunnable;
import app.fileitem.FileItem;
import app.files.FileSortOptions;
import app.files.PathHolder;
import app.util3.FileUtils2;
import app.util.AppUtilsKt;
import app.prefs.PrefKeys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Coroutine body of arity two: create binds the stored fragment, items and flag to a continuation,
 * and invoke runs that new instance once.
 */
public final class FileGroupingTask extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Input list; sortedWith builds sorted copies, so this list is never reordered, and the same
     * reference is handed to ListUpdateRunnable alongside the grouped result.
     */
    public final ArrayList<FileItem> fileItems;
    public final MediaListFragment receiver;
    /**
     * Not read by the grouping itself; it is only carried into copies made by create and passed on
     * to ListUpdateRunnable.
     */
    public final boolean mode2;

    public FileGroupingTask(
            MediaListFragment mediaListFragment,
            ArrayList<FileItem> list,
            boolean bool,
            kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2,continuation);
        this.receiver = mediaListFragment;
        this.fileItems = list;
        this.mode2 = bool;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean z = mode2;
        // The scope argument obj is not kept; only the constructor state is copied into the new
        // instance.
        return new FileGroupingTask(this.receiver, this.fileItems,z, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to a scope, builds a fresh instance through create and starts
        // it with Unit as the resume value.
        return ((FileGroupingTask)this.create((kotlinx.coroutines.CoroutineScope) p1,(kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<FileItem> items = this.fileItems;
        app.immutable.ErrorLogger.R0(obj);
        ((Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.booleanPreference)).booleanValue();
        // Receives either the grouped list or the empty fallback, so the runnable always gets a
        // mutable ArrayList.
        List<Object> prepare = new ArrayList<Object>();
        int type = MediaListFragment.DEFAULT_COLUMN_COUNT;
        MediaListFragment mediaListFragment2 = this.receiver;
        Collection collection;
        try {
            // If the live data holds null, reading sortBy below throws and the catch turns the
            // whole result into an empty list.
            FileSortOptions currentSortOption = (FileSortOptions) AppUtilsKt.getLiveDataValue(mediaListFragment2.getViewModel()._sortOptionsLiveDataImages);
            // Indices other than 0, 2 and 3, including 1, fall through to the final date branch.
            int b = app.pool.SortOrderUtil.toIndex(currentSortOption.sortBy);
            int order = currentSortOption.order;
            Map<String, List<Object>> fileItems2;
            // Within the name, size and date branches, an order of 1 picks one comparator and any
            // other order value picks a different one.
            if(b == 0) {
                // Grouped by the upper-cased first letter of the name
                if(order == 1) {
                    Iterable fileItems222 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(16));
                    // LinkedHashMap keeps keys in first-seen order, so groups follow the sorted
                    // order: names "apple", "Avocado", "bird" give group A with two items, then
                    // group B.
                    fileItems2 = new LinkedHashMap<>();

                    for(Object object : fileItems222) {
                        // Upper-casing lets "a" and "A" share a group; an empty name makes first()
                        // throw, which empties the whole result through the catch.
                        String key = String.valueOf(kotlin.text.StringsKt.first(((FileItem) object).name)).toUpperCase();
                        List<Object> value = fileItems2.get(key);
                        // Get-or-create: the first item with a new key makes its list, and later
                        // items with that key append to it.
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                } else {
                    Iterable fileItems223 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(19));
                    fileItems2 = new LinkedHashMap<>();

                    for(Object object : fileItems223) {
                        String key = String.valueOf(kotlin.text.StringsKt.first(((FileItem) object).name)).toUpperCase();
                        List<Object> value = fileItems2.get(key);
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                }
            } else if(b == 2) {
                // Grouped by the formatted file size
                if(order == 1) {
                    Iterable fileItems226 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(20));
                    fileItems2 = new LinkedHashMap<>();

                    for(Object object : fileItems226) {
                        // Grouping is by the formatted text, so two different byte sizes that
                        // format to the same string share one group.
                        String key = FileUtils2.formatFileSize(((FileItem) object).size);
                        List<Object> value = fileItems2.get(key);
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                } else {
                    Iterable fileItems224 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(17));
                    fileItems2 = new LinkedHashMap<>();

                    for(Object object : fileItems224) {
                        String key = FileUtils2.formatFileSize(((FileItem) object).size);
                        List<Object> value = fileItems2.get(key);
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                }
            } else if(b == 3) {
                // Grouped by the formatted modification date
                if (order == 1) {
                    Iterable fileItems228 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(21));
                    fileItems2 = new LinkedHashMap<>();

                    for (Object object : fileItems228) {
                        // Items whose modification times format to the same shortDateFormat text
                        // share a group, even if the raw times differ.
                        String key = mediaListFragment2.formatDate(((FileItem) object).modifyDate, MediaFileUtils.shortDateFormat);
                        List<Object> value = fileItems2.get(key);
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                } else {
                    Iterable fileItems227 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(18));
                    fileItems2 = new LinkedHashMap<>();

                    for(Object object : fileItems227) {
                        String key = mediaListFragment2.formatDate(((FileItem) object).modifyDate, MediaFileUtils.shortDateFormat);
                        List<Object> value = fileItems2.get(key);
                        if (value == null) {
                            value = new ArrayList<>();
                            fileItems2.put(key, value);
                        }
                        value.add(object);
                    }
                }
            } else {
                // This fallback has no order check and always uses the same comparator.
                Iterable fileItems229 = kotlin.collections.CollectionsKt.sortedWith(items, new l0.h(22));
                fileItems2 = new LinkedHashMap<>();

                for(Object flexItem : fileItems229) {
                    String key = mediaListFragment2.formatDate(((FileItem) flexItem).modifyDate, MediaFileUtils.shortDateFormat);
                    List<Object> value = fileItems2.get(key);
                    if (value == null) {
                        value = new ArrayList<>();
                        fileItems2.put(key, value);
                    }
                    value.add(flexItem);
                }
            }
            Map<String, List<Object>> entry = fileItems2;
            // Flattening example: groups A=[a1, a2] and B=[b1] become [header A, a1, a2, header B,
            // b1].
            List<Object> result = new ArrayList<>();

            // Each group is preceded by a header item carrying its key
            Iterator<Entry<String, List<Object>>> entryIterator1 = entry.entrySet().iterator();
            while(entryIterator1.hasNext()) {
                Entry<String, List<Object>> entry1 = entryIterator1.next();
                result.add(new PathHolder(entry1.getKey()));
                result.addAll(entry1.getValue());
            }
            // collection is set only after the full list is built, so a failure part way never
            // yields a partial list.
            collection = result;
        } catch(Throwable tr) {
            app.core.types.ResultBox.exceptionOrNull(app.immutable.ErrorLogger.y(tr));
            // On any throwable the grouped list passed on is empty, while the original items still
            // reach the runnable.
            collection = kotlin.collections.CollectionsKt.emptyList();
        }
        prepare.addAll(collection);
        // getActivity returns null once the fragment is detached; then the result is dropped and
        // nothing is posted.
        Activity activity = mediaListFragment2.getActivity();
        if(activity != null) {
            // Posted with runOnUiThread because Android views may only be touched on the UI
            // thread.
            activity.runOnUiThread(new ListUpdateRunnable(items,this.mode2,mediaListFragment2,(ArrayList) prepare));
        }
        return kotlin.Unit.INSTANCE;
    }
}
