/*
 * Contract for resuming a wrapped continuation after the given number of milliseconds.
 */
package app.tasks;

public interface Delay {
    public void scheduleResumeAfterDelay(long timeMillis, PageWrapper continuation);
}
