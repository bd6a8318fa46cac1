package holders;

/**
 * Holds an activity (or the object a merged lambda works on) for a listener, with the id the
 * caller gave it.
 */
public final class ActivityHolder {
    public final int id;
    public final Object activity;

    public ActivityHolder(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }
}
