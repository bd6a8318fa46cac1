/*
 * Sends one of two reports to a c2.x_2 collector, reached from dispatcher.b through the y_2 and
 * c0_2 casts. Kind 0 sends code 1015 with an event time from S, and any other kind sends code 1020
 * with an event time from P. Both wrap counters in a c2.e built with that same event time.
 */
package m2;

import b2.c0_2;
import b2.f0_2;

public final class x_2 implements Runnable {
    public final int kind;
    public final g dispatcher;
    public final b2.g counters;

    public x_2(g dispatcher, b2.g counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    y_2 listener = (y_2) this.dispatcher.b;
                    f0_2 player = ((c0_2) listener).a;
                    c2.x_2 collector = (c2.x_2) player.r;
                    c2.b_2 eventTime = collector.S();
                    collector.T(eventTime, 1015, new c2.e(eventTime, this.counters, 0));
                    return;
                }
            default:
                {
                    g dispatcher = this.dispatcher;
                    // The empty synchronized block below only takes and releases the monitor of
                    // counters, so this job blocks while another thread holds it and then sees
                    // that thread's writes.
                    b2.g counters = this.counters;
                    // Waits for pending counter updates
                    synchronized (counters) {}
                    y_2 listener = (y_2) dispatcher.b;
                    c2.x_2 collector = (c2.x_2) ((c0_2) listener).a.r;
                    c2.b_2 eventTime = collector.P(collector.i.e);
                    collector.T(eventTime, 1020, new c2.e(eventTime, counters, 3));
                    return;
                }
        }
    }
}
