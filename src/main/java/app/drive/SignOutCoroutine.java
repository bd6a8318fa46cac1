/*
 * Signs out through a sign-in client built by the helper.
 */
package app.drive;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

public final class SignOutCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final GoogleSignInHelper helper;

   public SignOutCoroutine(GoogleSignInHelper helper, Continuation completion) {
      super(2, completion);
      this.helper = helper;
   }

   /**
    * The first argument is ignored.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new SignOutCoroutine(this.helper, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SignOutCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      // A new client is created on each run. The signOut Task is returned as the result without
      // waiting for it to finish, so callers must await it themselves to learn the outcome.
      return this.helper.createSignInClient().signOut();
   }
}
