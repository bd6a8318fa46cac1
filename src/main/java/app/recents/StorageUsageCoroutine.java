/*
 * Builds a storage usage string for the recents activity and stores it in storageUsage.
 * invokeSuspend reads the values saved under the keys "UR" and "TR" and formats each with
 * FileUtils2.formatValue. It joins them with "  / " between them, so formatted values A and B give
 * "A  / B". invoke creates the instance through create and runs it at once.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class StorageUsageCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Receives create's value argument, which invoke always supplies as a CoroutineScope;
     * invokeSuspend casts it back to that type.
     */
    public Object usageText;

    public final RecentsActivity activity;

    public StorageUsageCoroutine(RecentsActivity recentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StorageUsageCoroutine coroutine = new StorageUsageCoroutine(this.activity, continuation);
        coroutine.usageText = value;
        return coroutine;
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object scope, Object continuation) {
        return ((StorageUsageCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.usageText;
        // If reading or formatting throws, the error goes to ErrorLogger.toFailure and
        // storageUsage keeps its previous value.
        try {
            String string = FileUtils2.formatValue(FileUtils2.readValue(this.activity, "UR")) + "  / "
                    + FileUtils2.formatValue(FileUtils2.readValue(this.activity, "TR"));
            this.activity.storageUsage = string;
        } catch (Throwable error) {
            ErrorLogger.toFailure(error);
        }
        return UnitValue.UNIT_VALUE;
    }
}
