/*
 * Boxes one Object that is either a success value or a FailureResult, and prints, hashes and
 * compares by that value.
 */
package app.core.types;

import java.io.Serializable;
import java.util.Objects;

public final class ResultBox implements Serializable {
    public final Object value;

    public ResultBox(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final String toString() {
        // A FailureResult prints itself as Failure(...), so only other values get the Success
        // wrapper; a null value prints as Success(null).
        return !(value instanceof FailureResult)
                ? ("Success(" + value + ")")
                : value.toString();
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Works on a raw result object rather than a box: returns the exception from a FailureResult
     * or a kotlin.Result.Failure, and null for any other value, including null.
     */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ResultBox && Objects.equals(value, ((ResultBox) obj).value);
    }
}
