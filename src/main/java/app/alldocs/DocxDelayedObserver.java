/*
 * Coroutine body that calls loadDocuments(true) on the held AllDocumentsActivity. invoke builds a
 * fresh instance through create with the given continuation, runs invokeSuspend straight away and
 * returns Unit. Nothing in the body suspends, so the whole run happens inside the invoke call.
 */
package app.alldocs;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import app.immutable.ErrorLogger;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DocxDelayedObserver extends SuspendLambda implements Function2 {
    public final AllDocumentsActivity activity;

    public DocxDelayedObserver(AllDocumentsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DocxDelayedObserver(activity, completion);
    }


    @Override
    public final Object invoke(Object scope,Object continuation) {
        DocxDelayedObserver observer = (DocxDelayedObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit UNIT_VALUE = Unit.INSTANCE;
        observer.invokeSuspend(UNIT_VALUE);
        return UNIT_VALUE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to ErrorLogger.R0 before anything else; if that call throws,
        // loadDocuments is never reached.
        ErrorLogger.R0(result);
        System.out.println((Object) "Docx data observer after delay");

        activity.loadDocuments(true);


        return Unit.INSTANCE;
    }
}
