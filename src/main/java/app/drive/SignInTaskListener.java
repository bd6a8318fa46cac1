/*
 * Completion listener that passes a Play services Task<Void> result to a waiting coroutine
 * continuation.
 */
package app.drive;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Resumes the waiting coroutine with whether the task succeeded.
public final class SignInTaskListener implements OnCompleteListener<Void> {

   public final Continuation continuation;

   public SignInTaskListener(Continuation continuation) {
      this.continuation = continuation;
   }

   public final void onComplete(Task task) {
      // A failed or cancelled task still resumes normally, with false, rather than with an
      // exception.
      Boolean successful = task.isSuccessful();
      this.continuation.resumeWith(successful);
   }
}
