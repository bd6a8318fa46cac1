package app.work.results;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.w0_2;

/**
 * Future over a job: the job's completion callback settles the inner future, and every Future
 * method delegates to that inner future.
 */
public final class DeferredFuture implements qa.a_2 {
    public final x4.j future;

    public DeferredFuture(w0_2 job) {
        x4.j settableFuture = new x4.j();
        this.future = settableFuture;
        // Registered in the constructor, so the future follows the job's outcome from construction
        // on.
        job.D(false, true, new MultiCaseCallback(0, this));
    }

    @Override // qa.a_2
    public final void a(Runnable runnable, Executor executor) {
        this.future.a(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // qa.a_2
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.a_3 instanceof x4.a_2;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // qa.a_2
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
