/*
 * Computes a storage summary for the all-documents screen inside a coroutine body. It takes the
 * formatted size that FileUtils2.getStorageSize returns for "UR", then the text "  / ", then the
 * formatted size for "TR", and writes the result to the activity's searchQuery field. invoke
 * builds a fresh instance through create and runs invokeSuspend on it directly.
 */
package app.alldocs;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class BackgroundLoadRunnable extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    /**
     * Set only by create to the scope argument; invokeSuspend does not read it.
     */
    public Object scope;
    public final AllDocumentsActivity activity;

    public BackgroundLoadRunnable(AllDocumentsActivity allDocumentsActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = allDocumentsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BackgroundLoadRunnable backgroundLoadRunnable = new BackgroundLoadRunnable(activity, continuation);
        backgroundLoadRunnable.scope = obj;
        return backgroundLoadRunnable;
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        BackgroundLoadRunnable backgroundLoadRunnable = (BackgroundLoadRunnable) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        backgroundLoadRunnable.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwIfFailure(obj);
        AllDocumentsActivity activity = this.activity;

        try {
            String storageText = FileUtils2.formatFileSize(FileUtils2.getStorageSize(activity, "UR"))
                    + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(activity, "TR"));
            activity.searchQuery = storageText;

        } catch (Throwable th) {
            // Any failure from the size lookups or formatting is handed to ErrorLogger.failureOf
            // and dropped, so searchQuery keeps its previous value.
            ErrorLogger.failureOf(th);
        }
        return UnitValue.UNIT_VALUE;
    }
}
