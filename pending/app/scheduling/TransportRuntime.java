/*
 * Holds the transport runtime's collaborators (executor, backend registry, event store, uploader
 * and clock) as final fields, each set once in the constructor.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.TransportLoggerTag;

import backends.BackendRegistry;

import jobs.EventStore;

import storage.Uploader;

import synchronization.Clock;

public final class TransportRuntime implements Transport {

    /**
     * A single logger shared by every instance, named after the TransportLoggerTag class.
     */
    public static final Logger logger = Logger.getLogger(TransportLoggerTag.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Uploader uploader;
    public final Clock clock;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, Uploader uploader, Clock clock) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.clock = clock;
    }
}
