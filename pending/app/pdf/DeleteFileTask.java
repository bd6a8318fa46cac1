package app.pdf;

import app.callbacks.l_2;
import app.callbacks.p_2;

import java.io.File;

import app.tasks.u_2;

import app.core.types.k;

import app.immutable.z_2;

/**
 * Coroutine body that hands the file to store.b and returns unit without suspending.
 */
public final class DeleteFileTask extends ud.g implements p_2 {
    public final File file;
    public final l_2 store;

    public DeleteFileTask(l_2 valueTransformer, File file, sd.e continuation) {
        super(2, continuation);
        this.store = valueTransformer;
        this.file = file;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        // The copy keeps the same store and file, so every run acts on the file given at
        // construction.
        return new DeleteFileTask(this.store, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileTask mediaProcessUseCase = (DeleteFileTask) create((u_2) obj, (sd.e) obj2);
        k unit = k.a;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        this.store.b(this.file);
        return k.a;
    }
}
