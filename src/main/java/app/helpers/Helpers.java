package app.helpers;

/**
 * Small helpers of the file operations.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Whether a new delete operation reports to the system trash: deleted files can go there from
     * Android 11 on.
     */
    public static boolean newOperationState() {
        return q8.a_2.b0();
    }
}
