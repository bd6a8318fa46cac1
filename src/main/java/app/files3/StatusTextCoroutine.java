/*
 * Formats two storage sizes, read through the host activity for the keys "UR" and "TR", into one
 * "first  / second" string and stores it in the FileListFragment2's storageInfoText. The body does
 * not suspend, and invoke builds a fresh instance through create and runs it straight away.
 */
package app.files3;

import app.dispatch2.HostActivity;
import app.util3.FileUtils2;

public final class StatusTextCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Holds the FileListFragment2 whose storageInfoText receives the result.
     */
    public final FileListFragment2 viewModel;
    public final HostActivity info;

    public StatusTextCoroutine(FileListFragment2 viewModel, HostActivity info, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new StatusTextCoroutine(viewModel, info, continuation);
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        StatusTextCoroutine coroutine = (StatusTextCoroutine) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        app.immutable.ErrorLogger.R0($result);

        HostActivity info = this.info;
        // The HostActivity serves as the context for both lookups, and unlike the AllAppsFragment
        // variant nothing here catches a failure.
        String text = FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "TR"));

        this.viewModel.storageInfoText = text;

        return kotlin.Unit.INSTANCE;
    }
}
