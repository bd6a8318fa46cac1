/*
 * Resets the compression result screen's shared state as a single-step coroutine body.
 * invokeSuspend stops the RecyclerView's scroll if the view exists, then empties
 * SelectedItemsHolder.sourceItems, SelectedItemsHolder.resultItems and SelectionHolder.items, and
 * returns Unit. invoke gets a new instance from create, bound to the same activity, and runs it
 * with Unit, so every call starts from fresh coroutine state.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.ErrorLogger;

public final class ResetListsCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CompressionResultActivity activity;

    public ResetListsCoroutine(CompressionResultActivity compressionResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetListsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetListsCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // A null view only skips stopScroll.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        SelectedItemsHolder.sourceItems.clear();
        SelectedItemsHolder.resultItems.clear();
        SelectionHolder.items.clear();

        return kotlin.Unit.INSTANCE;
    }
}
