package coroutines.impl;

import app.coroutines.i;
import app.coroutines.j;

public abstract class RestrictedContinuation extends BaseContinuation {
   public RestrictedContinuation(sd.e completion) {
      super(completion);
      // Restricted suspension needs the empty context; any other completion context is rejected
      // here.
      if (completion != null && completion.getContext() != j.a) {
         String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final i getContext() {
      return j.a;
   }
}
