/*
 * Follows the SuspendLambda shape: create builds a fresh instance over the same files ref and
 * fragment for the given continuation, invoke creates one and runs invokeSuspend straight to its
 * end, returning Unit, and invokeSuspend does the sort and the hand-off with nothing suspended in
 * between.
 */
package app.files3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.filelist.FileListAdapter3;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;

/**
 * Runs on the IO dispatcher: sorts the listed files (files.element) with the adapter's comparator,
 * then hands the sorted list to HiddenFilesCheckCoroutine on the main thread, which shows it.
 */
public final class AdapterUpdateTask extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Its element must be a List; it is read and copied here, never written.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef files;
    public final FileListFragment2 fragment;

    public AdapterUpdateTask(kotlin.jvm.internal.Ref.ObjectRef files, FileListFragment2 fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.files = files;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new AdapterUpdateTask(this.files, this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdapterUpdateTask coroutine = (AdapterUpdateTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any file is touched.
        ErrorLogger.throwOnFailure(result);
        List listed = (List) this.files.element;
        // Sorting a copy keeps listed in its original order, since listed is passed on unsorted
        // below.
        ArrayList sorted = new ArrayList(listed);
        FileListAdapter3 adapter = this.fragment.getAdapter();
        Comparator comparator = adapter.comparator;
        // Without a comparator the copy keeps the listed order.
        if (comparator != null) {
            Collections.sort(sorted, comparator);
        }
        kotlin.jvm.internal.Ref.ObjectRef sortedRef = new kotlin.jvm.internal.Ref.ObjectRef();
        sortedRef.element = sorted;
        // The sorted copy goes in a new ObjectRef, while listed goes as it is.
        FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(this.fragment), kotlinx.coroutines.Dispatchers.getMain(), 0,
                new HiddenFilesCheckCoroutine(sortedRef, listed, this.fragment, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
