/*
 * Coroutine that also acts as a channel endpoint: it keeps the channel passed in as c and forwards
 * f, i, e and cancellation to it. When the coroutine ends, R closes c with a null cause. Q closes
 * c with the failure cause, and reports that cause through q8.a_2.S only when closing returned
 * false and the failure was not handled.
 */
package me;

import java.util.concurrent.CancellationException;

import app.tasks.a1_2;
import app.tasks.u0_2;

public final class t_2 extends kotlinx.coroutines.AbstractCoroutine implements u_2, l_2 {
    public final l_2 c;

    public t_2(kotlin.coroutines.CoroutineContext context, f channel) {
        super(context, true);
        this.c = channel;
    }

    @Override
    public final void Q(Throwable cause, boolean handled) {
        if (!c.f(cause) && !handled) {
            q8.a_2.S(b, cause);
        }
    }

    @Override
    public final void R(Object value) {
        c.f(null);
    }

    @Override
    public final boolean a() {
        return super.a();
    }

    @Override
    public final void b(CancellationException cause) {
        Object state = z();
        // Cancellation is skipped when the state is already CompletedExceptionally, or is an a1_2
        // whose d() is true. A null cause is replaced by a new u0_2 built from p() and this
        // coroutine.
        if (!(state instanceof kotlinx.coroutines.CompletedExceptionally) && !(state instanceof a1_2 && ((a1_2) state).d())) {
            n(cause == null ? new u0_2(p(), null, this) : cause);
        }
    }

    @Override
    public final Object e(kotlin.coroutines.Continuation continuation) {
        return c.e(continuation);
    }

    @Override
    public final boolean f(Throwable cause) {
        return c.f(cause);
    }

    @Override
    public final Object i(Object element, kotlin.coroutines.Continuation continuation) {
        return c.i(element, continuation);
    }

    @Override
    public final void n(CancellationException cause) {
        // The channel is cancelled first, and then m runs with the same cause.
        c.b(cause);
        m(cause);
    }
}
