/*
 * Shared single instances of the success and in-progress states.
 */
package app.work.results;

public interface StateConstants {
    public static final SuccessState SUCCESS_STATE = new SuccessState();
    public static final InProgressState IN_PROGRESS_STATE = new InProgressState();
}
