/*
 * Coroutine body that resorts a FileListAdapter3 list: it captures the adapter, the items and the
 * comparator. When run, it submits an empty list to the adapter's differ with a commit Runnable
 * that carries the items and comparator. create builds a fresh task for each start, and invoke
 * runs that copy's invokeSuspend at once and returns Unit.
 */
package app.filelist;

import java.util.Comparator;
import java.util.List;

public final class SortTask extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Comparator $comparator;
    public final List $items;
    public final FileListAdapter3 this$0;

    public SortTask(FileListAdapter3 fileListAdapter3, List list, Comparator comparator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListAdapter3;
        this.$items = list;
        this.$comparator = comparator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FileListAdapter3 fileListAdapter3 = this.this$0;
        List list = this.$items;
        Comparator comparator = this.$comparator;
        return new SortTask(fileListAdapter3, list, comparator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SortTask task = (SortTask) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is passed to ErrorLogger.R0 before the list is submitted.
        app.immutable.ErrorLogger.R0(obj);
        FileListAdapter3 fileListAdapter3 = this.this$0;
        fileListAdapter3.differ.submitList(null, new androidx.emoji2.text.o_2(14, fileListAdapter3, this.$items, this.$comparator));
        return kotlin.Unit.INSTANCE;
    }
}
