/*
 * Chooses the FormatHelper once, at class load. It instantiates the named override class by
 * reflection and falls back to DefaultContextStorage only when that class is absent.
 */
package app.context;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageHolder {

    public static final FormatHelper binding;

    static {
        // The not-found exception is held and logged at FINE only after binding is set. Any other
        // failure, including a class that is not a FormatHelper, is wrapped and aborts class
        // initialization.
        AtomicReference deferrals = new AtomicReference();
        FormatHelper contextStorage;
        try {
            contextStorage = Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(FormatHelper.class).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            deferrals.set(e);
            contextStorage = new DefaultContextStorage();
        } catch (Exception e2) {
            throw new RuntimeException("Storage override failed to initialize", e2);
        }
        binding = contextStorage;
        Throwable deferral = (Throwable) deferrals.get();
        if (deferral != null) {
            Context2.LOG.log(Level.FINE, "Storage override doesn't exist. Using default", deferral);
        }
    }
}
