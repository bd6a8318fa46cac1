/*
 * Continuation for GoogleSignInHelper.signOut2. It stores the resumed value, sets the sign bit of
 * label, and calls signOut2 again with itself.
 */
package app.drive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {

   public final GoogleSignInHelper helper;
   public GoogleSignInHelper owner;
   public Object result;
   public int label;

   public AccountContinuation(GoogleSignInHelper helper, Continuation completion) {
      super(completion);
      this.helper = helper;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike the drive continuations, the outcome is returned without a ResultBox.
      return this.helper.signOut2(this);
   }
}
