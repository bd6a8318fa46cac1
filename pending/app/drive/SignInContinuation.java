/*
 * Re-enters DriveManager.runDriveOperation when a suspended sign-in resumes, passing null for its
 * three leading arguments and itself as the continuation. A COROUTINE_SUSPENDED result is returned
 * as is, and anything else is wrapped in a ResultBox.
 */
package app.drive;

import kotlin.coroutines.Continuation;
import app.core.types.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignInContinuation extends ContinuationImpl {

   public final DriveManager owner;
   public Object result;
   public int label;

   public SignInContinuation(DriveManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of label and leaves its lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.runDriveOperation(null, null, null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
