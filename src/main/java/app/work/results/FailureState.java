/*
 * Failure state carrying the throwable; toString shows its message, so a null message prints as
 * FAILURE (null).
 */
package app.work.results;

public final class FailureState extends q7.a_2 {
    public final Throwable error;

    public FailureState(Throwable th) {
        super(0);
        this.error = th;
    }

    public String toString() {
        return String.format("FAILURE (%s)", this.error.getMessage());
    }
}
