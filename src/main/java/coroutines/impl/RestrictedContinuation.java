/*
 * Base continuation for restricted suspension that always reports EmptyCoroutineContext.
 */
package coroutines.impl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
   public RestrictedContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
      // A null completion is accepted; otherwise its context must be the EmptyCoroutineContext
      // instance itself, compared by reference, or construction throws IllegalArgumentException.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
