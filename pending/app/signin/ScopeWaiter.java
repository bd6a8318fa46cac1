/*
 * Holds the scopes requested from a SignInHubActivity with a semaphore that starts with no
 * permits, so any acquire blocks until a permit is released.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class ScopeWaiter extends t1.b_2 {
    public final Set requestedScopes;
    public final Semaphore completionSignal = new Semaphore(0);

    public ScopeWaiter(SignInHubActivity activity, Set set) {
        super(activity);
        this.requestedScopes = set;
    }
}
