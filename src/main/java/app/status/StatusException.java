package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public final Status status;

    // Message is "<code>: <message>", with an empty message when none is set.
    public StatusException(Status status) {
        // A null status throws NullPointerException here, so callers must pass a non-null Status.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
