package app.scheduling;

import storage.TaskExecutor;
import app.insets.TransportTask;
import backends.TransportBackend;
import client.TaskCallback;
import remote.TransportBackendImpl;
import java.util.logging.Logger;
import transport.EncodedEvent;
import transport.TransportContext;

/**
 * The library half of DispatchTask, as R8 merged it into the app's runnable: kind 0, the datatransport
 * runtime's schedule step (look up the backend, queue the decorated event, report to the callback).
 * The build uses the real transport-runtime, which never runs this, and nothing of the app constructs
 * DispatchTask with kind 0; the renamed library classes it names are not in the tree. Kept verbatim and
 * left out of the build (build/left-out.txt); DispatchTask keeps the app branches.
 */
final class DispatchTaskLibraryCopy implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    DispatchTaskLibraryCopy(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportRuntime  transportRuntime = (TransportRuntime) this.first;

                transportRuntime.getClass();
                Logger logger = TransportRuntime.logger;

                try {
                    TransportBackend transportBackend = transportRuntime.backendRegistry.get(((TransportContext) this.second).backendName);
                    // For an unregistered backend, the callback gets an IllegalArgumentException
                    // and nothing is queued. On every path in this branch the callback is called
                    // exactly once.
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{((TransportContext) this.second).backendName});
                        logger.warning(format);
                        ((TaskCallback) this.third).onComplete(new IllegalArgumentException(format));
                        return;
                    }
                    ((TaskExecutor) transportRuntime.clock).execute(
                            new TransportTask(1, transportRuntime, (TransportContext) this.second, ((TransportBackendImpl) transportBackend).decorate((EncodedEvent) this.fourth)));
                    ((TaskCallback) this.third).onComplete(null);
                } catch (Exception e) {
                    // Any failure, including the casts above, is logged and handed to the callback
                    // instead of being thrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                    ((TaskCallback) this.third).onComplete(e);
                }
                break;

        }
    }
}
