/*
 * Empties the shared selection lists for the compression result screen as a one-step coroutine
 * body. invoke gets a fresh copy from create that holds the same activity, then runs invokeSuspend
 * once with Unit. invokeSuspend halts the RecyclerView's scrolling, clears SelectedItemsHolder's
 * two lists and SelectionHolder.items, and returns Unit.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.ErrorLogger;

public final class ClearListsCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Kept so that create can rebuild the coroutine for each call.
     */
    public final CompressionResultActivity activity;

    public ClearListsCoroutine(CompressionResultActivity compressionResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearListsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearListsCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // The view can be null, and then only stopScroll is skipped; the lists are still cleared.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        SelectedItemsHolder.sourceItems.clear();
        SelectedItemsHolder.resultItems.clear();
        SelectionHolder.items.clear();

        return kotlin.Unit.INSTANCE;
    }
}
