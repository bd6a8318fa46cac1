/*
 * Receives sign-in callbacks through deliver, or is told to cancel.
 */
package app.auth;

import signin.SignInCallbacks;
import app.status.DataSink;

public interface ResultListener extends DataSink {
  void deliver(SignInCallbacks cancel);
  void cancel();
}
