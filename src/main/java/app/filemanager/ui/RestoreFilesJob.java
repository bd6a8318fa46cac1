package app.filemanager.ui;

import java.util.List;

import app.immutable.ErrorLogger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

/**
 * Coroutine body of the trash screen's restore: takes the selected items out of the trash
 * (restoreTrashedItems), handing each step's progress in percent to onProgress and, at the end,
 * true to onComplete.
 */
public final class RestoreFilesJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public int label;
    public final List items;
    public final TrashItemsActivity activity;
    public final Function1 onProgress;
    public final Function1 onComplete;

    public RestoreFilesJob(List items, TrashItemsActivity activity, Function1 onProgress, Function1 onComplete,
            Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.activity = activity;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreFilesJob(this.items, this.activity, this.onProgress, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((RestoreFilesJob) create(obj, (Continuation) obj1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ErrorLogger.R0(obj);
                // The step is set before the call, so a resumed run ends here and does not
                // restore the items again.
                this.label = 1;
                if (TrashRestoreTaskKt.restoreTrashedItems(this.items, this.activity, this.onProgress, this.onComplete, this) == suspendMarker) {
                    return suspendMarker;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ErrorLogger.R0(obj);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
