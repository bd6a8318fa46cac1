package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A task's check on the coroutine scope it was made with; id 3 (a Drive download's progress):
 * throws the CancellationException once the scope was cancelled.
 */
public final class TaskLambda implements Function0 {
    public final int id;
    public final Object target;

    public TaskLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CoroutineScopeKt.ensureActive((CoroutineScope) target);
        return Unit.INSTANCE;
    }
}
