/*
 * Hands crash reports to a transport and tracks a fill level that rises while the executor's
 * bounded queue is full and drains while it is not. The constructor derives the queue size, rates
 * and refill interval from the config and records the start time. sendReport logs at debug level,
 * then checks that start time to tell ReportUploadCallback whether the sender was built under two
 * seconds earlier. The callback receives the result of the transport call.
 */
package crashlytics.transport;

import android.os.SystemClock;
import android.util.Log;

import d8.j;

import gb.s1_2;

import app.status.f;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import u6.n_2;

public final class ReportSender {
    public final n_2 transport;
    public final f dispatcher;
    public final double maxRequests;
    public final double backoffRate;
    public final long refillIntervalMillis;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;

    public final long startTimeMillis;
    public int fillLevel;
    public long lastChangeTime;

    /**
     * config.f is read as seconds and scaled to milliseconds, so 60 becomes 60000. config.d,
     * truncated to int, sizes the queue behind a one-thread executor, so it must be at least 1.
     * Otherwise ArrayBlockingQueue throws IllegalArgumentException.
     */
    public ReportSender(n_2 transport, kb.a_2 config, f dispatcher) {
        double v = config.d;
        long v2 = config.f * 1000L;
        this.maxRequests = v;
        this.backoffRate = config.e;
        this.refillIntervalMillis = v2;
        this.transport = transport;
        this.dispatcher = dispatcher;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.queueCapacity = (int) v;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        this.executor =
                new ThreadPoolExecutor(1, 1,  0L,
                         TimeUnit.MILLISECONDS,  queue);
        this.fillLevel =  0;
        this.lastChangeTime =  0L;
    }


    /**
     * The level moves by whole refill intervals since lastChangeTime, measured with
     * System.currentTimeMillis rather than elapsedRealtime.
     */
    public final int updateFillLevel() {

    if (this.lastChangeTime == 0L)
            this.lastChangeTime = System.currentTimeMillis();
        // With an interval of 60000 ms and 150000 ms elapsed, this gives 2 steps.
        // refillIntervalMillis must be nonzero, or the division throws ArithmeticException.
        int currentFillLevel = (int) ((System.currentTimeMillis() - this.lastChangeTime) / this.refillIntervalMillis);

        // A full queue raises the level, capped at 100, and any other queue size lowers it,
        // floored at 0, so level 3 becomes 5 or 1.
        int fillLevelTmp = queue.size() == this.queueCapacity? Math.min(100, currentFillLevel+fillLevel):Math.max(0, fillLevel-currentFillLevel);


        // The timestamp moves only on a change, so partial intervals keep accumulating. Time spent
        // stuck at 0 or 100 counts toward the next move the other way.
        if (fillLevelTmp != this.fillLevel)
        {
            this.fillLevel = fillLevelTmp;
            this.lastChangeTime = System.currentTimeMillis();
        }


        return fillLevelTmp;
    }

    public final void sendReport(eb.a_2 report, j taskSource) {
        String logString = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics",logString, null);
        }
        // This is true when the sender was built less than 2000 ms ago.
        boolean hasTimePassed = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000L;

        s1_2 payload = report.a;
        boolean startedRecently = hasTimePassed;
        this.transport.a(new r6.a_2(payload, r6.c_2.HIGHEST),
                new ReportUploadCallback(this, taskSource, startedRecently,  report));
    }


}
