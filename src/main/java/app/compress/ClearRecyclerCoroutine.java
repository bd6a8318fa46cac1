/*
 * Clears only SelectionHolder.items for the compression screen, after stopping any scroll of that
 * screen's RecyclerView, and leaves SelectedItemsHolder untouched. invoke goes through create to
 * get a new instance bound to the same activity and runs invokeSuspend once with Unit. The body
 * has no suspension point, so it runs in one step.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import app.immutable.ErrorLogger;

public final class ClearRecyclerCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CompressionActivity activity;

    public ClearRecyclerCoroutine(CompressionActivity compressionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = compressionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearRecyclerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearRecyclerCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // When the view is null, only this call is skipped.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        SelectionHolder.items.clear();

        return kotlin.Unit.INSTANCE;
    }
}
