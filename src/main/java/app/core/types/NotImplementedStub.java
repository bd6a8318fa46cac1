/*
 * An Error thrown for operations not implemented, carrying a fixed message.
 */
package app.core.types;

public final class NotImplementedStub extends Error {
    public NotImplementedStub() {
        super(("An operation is not implemented: " + "Not yet implemented"));
    }
}
