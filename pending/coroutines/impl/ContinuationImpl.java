package coroutines.impl;

import app.tasks.r_2;

import app.coroutines.i;

public abstract class ContinuationImpl extends BaseContinuation {
   private final i _context;
   private transient sd.e intercepted;

   public ContinuationImpl(sd.e completion, i context) {
      super(completion);
      this._context = context;
   }

   @Override
   public i getContext() {
      i context = this._context;
      // The context is null when this was built from a null completion through the one-argument
      // constructor.
      q8.a_2.o(context);
      return context;
   }

   /**
    * Built once and cached; with no interceptor in the context, the continuation itself is
    * returned.
    */
   public final sd.e intercepted() {
      sd.e intercepted = this.intercepted;
      if (intercepted == null) {
         i context = this.getContext();
         int interceptorKey = sd.f.F;
         sd.f interceptor = (sd.f) context.h(a8.d.x);
         if (interceptor != null) {
            r_2 dispatcher = (r_2) interceptor;
            intercepted = new kotlinx.coroutines.internal.d(dispatcher, this);
         } else {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {
      sd.e intercepted = this.intercepted;
      // Only a wrapper built by intercepted() is released; a null or self value is skipped.
      if (intercepted != null && intercepted != this) {
         sd.g element = this.getContext().h(a8.d.x);
         q8.a_2.o(element);
         sd.f interceptor = (sd.f) element;
         ((kotlinx.coroutines.internal.d) intercepted).j();
      }

      // A non-null marker, so a later intercepted() call returns it instead of building a new
      // wrapper.
      this.intercepted = UninterceptedMarker.INSTANCE;
   }

   public ContinuationImpl(sd.e completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
