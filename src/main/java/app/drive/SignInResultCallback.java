/*
 * Success listener for a Play services task. It resets the helper's account state and hands a
 * SaveSignedAccountCoroutine with a null name to b_2.t, along with the helper's scope and
 * ioDispatcher.
 */
package app.drive;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import ra.b_2;

// Clears the current account and the stored account name.
public final class SignInResultCallback implements OnSuccessListener {

   public final GoogleSignInHelper helper;

   public SignInResultCallback(GoogleSignInHelper helper) {
      this.helper = helper;
   }

   public final void onSuccess(Object result) {
      GoogleSignInHelper helper = this.helper;
      // The account state is cleared before the save task is handed off.
      helper.accountState.setValue(null);
      SaveSignedAccountCoroutine saveTask = new SaveSignedAccountCoroutine(helper, (String)null, (Continuation)null);
      b_2.t(helper.scope, helper.ioDispatcher, 0, saveTask, 2);
   }
}
