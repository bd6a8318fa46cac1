package app.handlers;

public final class ReviewCompleteListener implements d8.d {
    public final ae.a_2 $callback;

    public ReviewCompleteListener(ae.a_2 callback) {
        this.$callback = callback;
    }

    /**
     * Runs the callback whatever the task's outcome; a null callback is ignored.
     */
    @Override
    public final void d(d8.i task) {
        q8.a_2.r(task, "it");
        ae.a_2 callback = this.$callback;
        if (callback != null) {
            callback.d();
        }
    }
}
