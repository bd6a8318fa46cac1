package coroutines.impl;

import reflection.s_2;
import reflection.t_2;

public abstract class SuspendLambda extends ContinuationImpl implements be.f {
   private final int arity;

   public SuspendLambda(int arity, sd.e completion) {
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
      // Without a completion, render as a lambda; with one, use the continuation's own text.
      if (this.getCompletion() == null) {
         s_2.a.getClass();
         text = t_2.a(this);
         q8.a_2.q(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
