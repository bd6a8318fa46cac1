/*
 * Stores accountName in the helper's signInPrefs under "_last_signed_account_". A null name, as
 * SignInResultCallback passes, removes the key, because SharedPreferences treats putString with
 * null as a removal.
 */
package app.drive;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

public final class SaveSignedAccountCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final GoogleSignInHelper helper;
   public final String accountName;

   public SaveSignedAccountCoroutine(GoogleSignInHelper helper, String accountName, Continuation completion) {
      super(2, completion);
      this.helper = helper;
      this.accountName = accountName;
   }

   /**
    * The first argument is ignored; the fresh instance keeps the helper and the name.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new SaveSignedAccountCoroutine(this.helper, this.accountName, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SaveSignedAccountCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      // apply updates memory at once and writes to disk in the background, so this returns without
      // waiting for the write.
      this.helper.signInPrefs.edit().putString("_last_signed_account_", this.accountName).apply();
      return UnitValue.UNIT_VALUE;
   }
}
