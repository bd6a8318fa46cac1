package app.alldocs;

import app.callbacks.p_2;
import app.tasks.u_2;
import app.core.types.k;
import app.coroutines.e;
import coroutines.impl.g;
import app.immutable.z_2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DocxDelayedObserver extends g implements p_2 {
    public final AllDocumentsActivity activity;

    public DocxDelayedObserver(AllDocumentsActivity activity, e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final e create(Object scope, e completion) {
        return new DocxDelayedObserver(activity, completion);
    }


    /**
     * Builds a fresh instance through create on each call and runs its body at once. The result is
     * always UNIT_VALUE, whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope,Object continuation) {
        DocxDelayedObserver observer = (DocxDelayedObserver) create((u_2) scope, (e) continuation);
        k UNIT_VALUE = k.a;
        observer.invokeSuspend(UNIT_VALUE);
        return UNIT_VALUE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        z_2.R0(result);
        System.out.println((Object) "Docx data observer after delay");

        // Reloads on every run of this body, with true as the argument.
        activity.loadDocuments(true);


        return k.a;
    }
}
