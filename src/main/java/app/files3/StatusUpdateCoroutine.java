/*
 * Computes the same two-size storage text as the other status coroutines, through the
 * HostActivity, and stores it in the AllAppsFragment's storageInfoText inside a try block. create
 * keeps the scope passed to it, and invoke runs the body straight away on a fresh instance.
 */
package app.files3;

import app.dispatch2.HostActivity;
import app.util3.FileUtils2;

public final class StatusUpdateCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public StatusUpdateCoroutine(final AllAppsFragment owner, final HostActivity info, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        StatusUpdateCoroutine coroutine = new StatusUpdateCoroutine(this.owner, this.info, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        StatusUpdateCoroutine coroutine = (StatusUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        app.immutable.ErrorLogger.R0($result);

        kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) this.scope;
        final AllAppsFragment owner = this.owner;
        // Any Throwable from the lookups or the formatting is handed to ErrorLogger.y and the body
        // still returns Unit, so storageInfoText keeps its previous value on failure.
        try {
            HostActivity info = this.info;
            String text = FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "TR"));

            owner.storageInfoText = text;

        } catch (Throwable error) {
            app.immutable.ErrorLogger.y(error);
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Set by create from its first argument, where invoke supplies the CoroutineScope.
     */
    public Object scope;

    public final AllAppsFragment owner;

    public final HostActivity info;

}
