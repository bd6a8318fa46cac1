/*
 * Declares a single operation that writes a named resource from a container to an output stream.
 */
package app.classloading;

import java.io.OutputStream;

public interface ResourceWriter {
    void writeTo(Object container, String resource, OutputStream output);
}
