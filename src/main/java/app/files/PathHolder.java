/*
 * Immutable holder for a single path string.
 */
package app.files;

public final class PathHolder {
    public final String path;

    public PathHolder(String path) {
        this.path = path;
    }
}
