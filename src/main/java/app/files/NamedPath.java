/*
 * Serializable pair of a path string and its display name, both set once in the constructor.
 */
package app.files;

import java.io.Serializable;

public final class NamedPath implements Serializable {

    public final String displayName;
    public final String path;

    public NamedPath(String displayName, String path) {
        this.displayName = displayName;
        this.path = path;
    }
}
