/*
 * Coroutine body that keeps at most one delayed DeferredAction posted on AllDocumentsActivity's
 * main handler. Each run removes the runnable still waiting there and posts a new one after
 * debounceDelayMs, so a burst of runs leaves only the last one posted. invoke builds a fresh
 * instance through create with the given continuation and runs invokeSuspend at once.
 */
package app.alldocs;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import app.immutable.ErrorLogger;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DocxDataObserver extends SuspendLambda implements Function2 {
    public final AllDocumentsActivity activity;

    public DocxDataObserver(AllDocumentsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DocxDataObserver(activity, completion);
    }


    @Override
    public final Object invoke(Object scope,Object continuation) {
        DocxDataObserver observer = (DocxDataObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit UNIT_VALUE = Unit.INSTANCE;
        observer.invokeSuspend(UNIT_VALUE);
        return UNIT_VALUE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.R0(result);
        System.out.println((Object) "Docx data observer");

        // Replace any pending delayed action with a fresh one (debounce)
        if (activity.pendingRunnable != null) {
            activity.mainHandler.removeCallbacks(activity.pendingRunnable);
        }
        // The new runnable is stored on the activity before it is posted, so the next run can find
        // it and remove it from the handler.
        activity.pendingRunnable = new DeferredAction(activity, 5);
        activity.mainHandler.postDelayed(activity.pendingRunnable, activity.debounceDelayMs);


        return Unit.INSTANCE;
    }
}
