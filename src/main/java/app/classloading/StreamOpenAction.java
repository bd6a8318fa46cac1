/*
 * Opens an input stream on a stored URL as a `PrivilegedExceptionAction`. Both kinds run the same
 * `openStream` call, and an `IOException` from it passes straight to the caller.
 */
package app.classloading;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedExceptionAction;

public final class StreamOpenAction implements PrivilegedExceptionAction {
    public final int kind;
    public final URL url;

    public StreamOpenAction(URL url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    public final Object run() throws IOException {
        switch (this.kind) {
            case 0:
                URL url2 = this.url;
                return url2.openStream();
            default:
                URL url3 = this.url;
                return url3.openStream();
        }
    }
}
