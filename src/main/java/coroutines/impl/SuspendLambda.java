/*
 * Base for suspend lambdas that records the lambda's parameter count, which the app.fileitem tasks
 * set to 2, and renders itself as a lambda when it has no completion.
 */
package coroutines.impl;

import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
   private final int arity;

   public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      String text;
      // Only instances built without a completion are rendered through Reflection; ones bound to a
      // completion use the inherited toString.
      if (this.getCompletion() == null) {
         text = Reflection.renderLambdaToString(this);
         q8.a_2.q(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
