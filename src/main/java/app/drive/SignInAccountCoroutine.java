/*
 * Runs with a GoogleSignInAccount and replaces the owner's driveService with a new one from
 * createDriveService. The fetch and download code reuse driveService while it is non-null, so this
 * swap makes them use the new service.
 */
package app.drive;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import coroutines.impl.SuspendLambda;

// Rebuilds the Drive service for a newly signed-in account.
public final class SignInAccountCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final DriveManager owner;

   public SignInAccountCoroutine(DriveManager owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new SignInAccountCoroutine(this.owner, completion);
   }

   /**
    * The account is only cast here; create drops it, so the new service comes from the owner's own
    * state.
    */
   public final Object invoke(Object account, Object completion) {
      return ((SignInAccountCoroutine)this.create((GoogleSignInAccount)account, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      DriveManager manager = this.owner;
      // Replaces any existing service unconditionally.
      manager.driveService = manager.createDriveService();
      return UnitValue.UNIT_VALUE;
   }
}
