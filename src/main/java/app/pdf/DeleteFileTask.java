/*
 * Coroutine body that passes the stored File to the stored Function1 and returns Unit. Both values
 * are captured at construction. create copies them into a new instance for each continuation, and
 * invoke builds one and runs it at once.
 */
package app.pdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.immutable.ErrorLogger;

public final class DeleteFileTask extends coroutines.impl.SuspendLambda implements Function2 {
    public final File file;
    public final Function1 store;

    public DeleteFileTask(Function1 valueTransformer, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = valueTransformer;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteFileTask(this.store, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileTask mediaProcessUseCase = (DeleteFileTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        // What happens to the file depends entirely on the function supplied; this class makes no
        // file system call itself.
        this.store.invoke(this.file);
        return Unit.INSTANCE;
    }
}
