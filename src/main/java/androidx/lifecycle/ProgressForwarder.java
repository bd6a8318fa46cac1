package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a download's progress on to the caller's progress callback (none: dropped), after the
 * scope check (which stops the download once its coroutine was cancelled).
 */
public final class ProgressForwarder implements Function1 {
    public final Function1 callback;
    public final Function0 scopeCheck;

    public ProgressForwarder(Function1 callback, Function0 scopeCheck) {
        this.callback = callback;
        this.scopeCheck = scopeCheck;
    }

    @Override
    public final Object invoke(Object progress) {
        scopeCheck.invoke();
        if (callback != null) {
            callback.invoke(progress);
        }
        return Unit.INSTANCE;
    }
}
