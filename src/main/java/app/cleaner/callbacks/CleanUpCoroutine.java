/*
 * Coroutine body that refreshes the clean-up screen's trashed list and total once a result sits in
 * a shared reference. It reads the activity's trashed files and size, pushes the files into the
 * trashed adapter when one exists, and passes the size with the reference's value, cast to
 * Boolean, to updateTotalSize. create copies the captured reference and activity into a new
 * instance for each run, so the reference is read when the body runs, not when the coroutine is
 * built.
 */
package app.cleaner.callbacks;

import java.util.Objects;

import app.cleanable.ui.CleanableFilesAdapter;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared holder whose element must hold a Boolean by the time the body runs, since it is cast
     * for updateTotalSize.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef source;
    public final CleanUpActivity activity;

    public CleanUpCoroutine(
            kotlin.jvm.internal.Ref.ObjectRef source,
            CleanUpActivity activity,
            kotlin.coroutines.Continuation completion
    ) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(
                2,
                completion);
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object receiver,
            kotlin.coroutines.Continuation completion
    ) {
        return new CleanUpCoroutine(
                this.source,
                this.activity,
                completion);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object completion
    ) {
        // A fresh instance bound to the given continuation runs its body at once; invoke always
        // returns Unit and never a suspension marker.
        CleanUpCoroutine coroutine = (CleanUpCoroutine) create(
                (kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(
                result);
        app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
        kotlin.jvm.internal.Ref.ObjectRef ref = this.source;
        Object sourceValue = ref.element;
        CleanUpActivity current = this.activity;
        FileUtils2.formatFileSize(current.trashedSize);
        Objects.toString(sourceValue);
        Object[] args = new Object[0];
        logger.getClass();
        app.logging.Logger2.logDebug(args);
        CleanableFilesAdapter adapter = current.trashedAdapter;
        // With no adapter yet, the list update is skipped, but the total below is still updated.
        if (adapter != null) {
            adapter.updateFiles(
                    current.trashedFiles,
                    Boolean.FALSE);
        }
        long totalSize = current.trashedSize;
        // The element is read again here, so the value passed on is whatever the reference holds
        // at this point.
        Object resultValue = ref.element;
        q8.a_2.o(resultValue);
        current.updateTotalSize(
                totalSize,
                (Boolean) resultValue);
        return kotlin.Unit.INSTANCE;
    }
}
