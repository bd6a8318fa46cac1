/*
 * Success state marker whose text form is SUCCESS.
 */
package app.work.results;

public final class SuccessState extends q7.a_2 {
    public SuccessState() {
        super(0);
    }

    public String toString() {
        return "SUCCESS";
    }
}
