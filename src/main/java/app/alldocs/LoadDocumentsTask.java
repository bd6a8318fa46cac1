/*
 * Coroutine body that starts a document scan. invokeSuspend asks
 * MediaFileUtils.findFilesByMimeType for files in the "documents" category and gives it a
 * DocumentsResultHandler, which sorts the list it receives and splits it into the activity's
 * lists. invoke creates a fresh instance through create and runs it immediately.
 */
package app.alldocs;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.bytes.MediaFileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class LoadDocumentsTask extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final AllDocumentsActivity activity;
    /**
     * Passed through to DocumentsResultHandler, where it decides whether the found list is adopted
     * as a first load or copied into the existing lists.
     */
    public final boolean initialLoad;

    public LoadDocumentsTask(AllDocumentsActivity allDocumentsActivity, boolean initialLoad, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = allDocumentsActivity;
        this.initialLoad = initialLoad;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadDocumentsTask(activity, initialLoad, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        LoadDocumentsTask loadDocumentsTask = (LoadDocumentsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        loadDocumentsTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwIfFailure(obj);
        AllDocumentsActivity activity = this.activity;
        boolean initialLoad = this.initialLoad;
        MediaFileUtils.findFilesByMimeType(activity, "documents", new DocumentsResultHandler(activity, initialLoad));
        return UnitValue.UNIT_VALUE;
    }
}
