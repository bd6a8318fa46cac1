package app.drive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import app.taskapi.CompletionListener;
import app.taskapi.PendingTask;

// Resumes the waiting coroutine with whether the task succeeded.
public final class SignInTaskListener implements CompletionListener {

   public final Continuation continuation;

   public SignInTaskListener(SafeContinuation continuation) {
      this.continuation = continuation;
   }

   public final void onComplete(PendingTask task) {
      Boolean successful = task.isSuccessful();
      // Resumes with a plain Boolean, so a failed task gives false rather than an exception.
      this.continuation.resumeWith(successful);
   }
}
