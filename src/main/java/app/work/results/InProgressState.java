/*
 * In-progress state marker whose text form is IN_PROGRESS.
 */
package app.work.results;

public final class InProgressState extends q7.a_2 {
    public InProgressState() {
        super(0);
    }

    public String toString() {
        return "IN_PROGRESS";
    }
}
