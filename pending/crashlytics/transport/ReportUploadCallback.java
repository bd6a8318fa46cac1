/*
 * Receives the outcome of one upload and passes it to the task source supplied by ReportSender. An
 * exception goes to its a method, and success goes to b with the original report. When the sender
 * was created under two seconds before the send, success first starts a thread running t_2 with
 * the sender and a one-count latch. It then blocks the calling thread for up to two seconds on
 * that latch.
 */
package crashlytics.transport;

import d8.j;

import eb.a0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import r6.e;

import app.dispatch2.t_2;

public final class ReportUploadCallback implements e {
    public final eb.a_2 report;

    public final ReportSender sender;
    public final boolean startedRecently;
    public final j taskSource;

    public ReportUploadCallback(ReportSender sender, j taskSource, boolean startedRecently, eb.a_2 report) {
        this.sender = sender;
        this.taskSource = taskSource;
        this.startedRecently = startedRecently;
        this.report = report;
    }

    @Override
    public final void e(Exception exception) {
        ReportSender reportSender = sender;
        j completion = taskSource;
            // A non-null exception returns here, so each call reaches either a or b, never both.
            if (exception != null) {
            completion.a(exception);
                return;
            }
        if (startedRecently) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new t_2(22, reportSender, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executorService = a0_2.a;
            // Waits up to two seconds without giving up on interrupts, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                // The deadline is fixed once, so an interrupt shortens the remaining wait instead
                // of restarting it. A negative remainder makes await return at once.
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // This line is reached whether the latch counted down or the time ran out, because await's
        // result is not checked.
        completion.b(this.report);
    }
}
