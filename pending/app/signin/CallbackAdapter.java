/*
 * Sign-in callback binder that keeps the pending result to complete and a type that
 * SignInCallbackStub checks on each reply.
 */
package app.signin;

public final class CallbackAdapter extends SignInCallbackStub {

    public final int callbackType;

    public final PendingCallResult callback;

    public CallbackAdapter(int callbackType, PendingCallResult callback) {
        super();
        this.callbackType = callbackType;
        this.callback = callback;
    }
}
