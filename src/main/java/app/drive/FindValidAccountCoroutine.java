package app.drive;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.signin.AccountCache;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import coroutines.impl.SuspendLambda;
import java.util.HashSet;

// Returns the cached account if it already holds every required scope, else null.
public final class FindValidAccountCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final GoogleSignInHelper helper;

   public FindValidAccountCoroutine(GoogleSignInHelper helper, Continuation completion) {
      super(2, completion);
      this.helper = helper;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new FindValidAccountCoroutine(this.helper, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((FindValidAccountCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      try {
         AccountCache cache = AccountCache.getInstance(this.helper.context);
         GoogleSignInAccount account;
         // Reads the cached account under the cache's own lock.
         synchronized (cache) {
            account = cache.account;
         }

         // With no account signed in there is none to find. Copies the granted scopes into a
         // HashSet for the containment test. Scopes compare by equals.
         if(account != null && new HashSet<>(account.getGrantedScopes()).containsAll(this.helper.requiredScopes)) {
            return account;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }
}
