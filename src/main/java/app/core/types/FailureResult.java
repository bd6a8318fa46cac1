/*
 * Wraps a Throwable as a failed outcome, so one Object can hold either a plain value or this
 * marker, which ResultBox tells apart with instanceof. Equality and hash code follow the wrapped
 * exception.
 */
package app.core.types;

import java.io.Serializable;
import java.util.Objects;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        super();
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FailureResult && Objects.equals(this.exception, ((FailureResult) other).exception);
    }
}
