/*
 * Exposes a coroutine Job as a ListenableFuture. The constructor creates a SettableFuture and
 * registers a MultiCaseCallback with case 0 to run when the job completes. That callback cancels
 * the future when the job was cancelled, and fails it with the error's cause, or the error itself,
 * on failure. On normal completion it requires the future to be completed already. Every future
 * method forwards to the settable future.
 */
package app.work.results;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.Job;

public final class DeferredFuture implements com.google.common.util.concurrent.ListenableFuture {
    /**
     * Shared with the completion callback, which reads and completes it through this field.
     */
    public final androidx.work.impl.utils.futures.SettableFuture future;

    public DeferredFuture(Job job) {
        androidx.work.impl.utils.futures.SettableFuture settableFuture = androidx.work.impl.utils.futures.SettableFuture.create();
        this.future = settableFuture;
        job.invokeOnCompletion(false, true, new MultiCaseCallback(0, this));
    }

    @Override // qa.a_2
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // qa.a_2
    public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return this.future.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // qa.a_2
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
