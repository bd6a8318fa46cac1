/*
 * Queue node that pairs an element i with a suspended continuation m; its hooks resume that
 * continuation.
 */
package me;

public class z_2 extends x_2 {
    public final Object i;
    public final kotlinx.coroutines.CancellableContinuation m;

    public z_2(Object element, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.i = element;
        this.m = continuation;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + ke.v_2.q(this) + "(" + i + ")";
    }

    @Override
    public final void u() {
        // The cast back to CancellableContinuationImpl holds because the constructor accepts only
        // that type.
        kotlinx.coroutines.CancellableContinuationImpl continuation = (kotlinx.coroutines.CancellableContinuationImpl) this.m;
        continuation.l(continuation.c);
    }

    @Override
    public final Object v() {
        return i;
    }

    @Override
    public final void w(p_2 closed) {
        Throwable cause = closed.i;
        // A closed p_2 without a cause i is given a new d8.b_2 instead, so the continuation is
        // resumed with a failure in both cases.
        kotlin.Result.Failure failure = app.immutable.ErrorLogger.y(cause == null ? new d8.b_2() : cause);
        ((kotlinx.coroutines.CancellableContinuationImpl) m).resumeWith(failure);
    }

    @Override
    public final kotlinx.coroutines.internal.t_2 x() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // When tryResume returns null, x returns null; otherwise it returns the s7.f.h token.
        if (((kotlinx.coroutines.CancellableContinuationImpl) m).tryResume(unit, null) == null) {
            return null;
        }
        return s7.f.h;
    }
}
