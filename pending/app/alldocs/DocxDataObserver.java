package app.alldocs;

import app.callbacks.p_2;
import app.tasks.u_2;
import app.core.types.k;
import app.coroutines.e;
import coroutines.impl.g;
import app.immutable.z_2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DocxDataObserver extends g implements p_2 {
    public final AllDocumentsActivity activity;

    public DocxDataObserver(AllDocumentsActivity activity, e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final e create(Object scope, e completion) {
        return new DocxDataObserver(activity, completion);
    }


    @Override
    public final Object invoke(Object scope,Object continuation) {
        DocxDataObserver observer = (DocxDataObserver) create((u_2) scope, (e) continuation);
        k UNIT_VALUE = k.a;
        observer.invokeSuspend(UNIT_VALUE);
        return UNIT_VALUE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        z_2.R0(result);
        System.out.println((Object) "Docx data observer");

        // Replace any pending delayed action with a fresh one (debounce)
        if (activity.pendingRunnable != null) {
            // The null check covers the first call, before any action has been posted.
            activity.mainHandler.removeCallbacks(activity.pendingRunnable);
        }
        // pendingRunnable is not cleared after it runs. A later call therefore removes an action
        // that already ran, which removeCallbacks ignores.
        activity.pendingRunnable = new DeferredAction(activity, 5);
        // Example: with a delay of D ms, three calls 100 ms apart (D above 100) leave only the
        // last posted action. That action runs D ms after the third call.
        activity.mainHandler.postDelayed(activity.pendingRunnable, activity.debounceDelayMs);


        return k.a;
    }
}
