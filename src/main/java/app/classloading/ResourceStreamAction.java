/*
 * Opens a resource stream through a class's `getResourceAsStream` as a
 * `PrivilegedExceptionAction`. Kind 0 returns the lookup result as is, while every other kind
 * turns a `RuntimeException` from the lookup into an `IOException` that carries the original as
 * its cause.
 */
package app.classloading;

import java.io.IOException;
import java.security.PrivilegedExceptionAction;

public final class ResourceStreamAction implements PrivilegedExceptionAction {
    public final int kind;
    public final Class owner;
    public final String resourceName;

    public ResourceStreamAction(Class cls, String resourceName, int kind) {
        this.kind = kind;
        this.owner = cls;
        this.resourceName = resourceName;
    }

    public final Object run() throws IOException {
        switch (this.kind) {
            case 0:
                Class cls = this.owner;
                // Returns null when no resource of that name is found; runtime failures are thrown
                // unchanged.
                return cls.getResourceAsStream(this.resourceName);
            default:
                Class cls2 = this.owner;
                try {
                    return cls2.getResourceAsStream(this.resourceName);
                } catch (RuntimeException e) {
                    // The cause is attached with `initCause`, so the original exception stays
                    // reachable from the checked one.
                    IOException iOException = new IOException("ClassLoader.getResourceAsStream failed");
                    iOException.initCause(e);
                    throw iOException;
                }
        }
    }
}
