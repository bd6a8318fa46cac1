package coroutines.impl;

import app.tasks.r_2;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends BaseContinuation {
   private final CoroutineContext _context;
   private transient kotlin.coroutines.Continuation intercepted;

   public ContinuationImpl(kotlin.coroutines.Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      // The context is null when this was built from a null completion through the one-argument
      // constructor.
      q8.a_2.o(context);
      return context;
   }

   /**
    * Built once and cached; with no interceptor in the context, the continuation itself is
    * returned.
    */
   public final kotlin.coroutines.Continuation intercepted() {
      kotlin.coroutines.Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         CoroutineContext context = this.getContext();
         int interceptorKey = sd.f.F;
         kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) context.h(a8.d.x);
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
      kotlin.coroutines.Continuation intercepted = this.intercepted;
      // Only a wrapper built by intercepted() is released; a null or self value is skipped.
      if (intercepted != null && intercepted != this) {
         kotlin.coroutines.CoroutineContext.Element element = this.getContext().h(a8.d.x);
         q8.a_2.o(element);
         kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) element;
         ((kotlinx.coroutines.internal.d) intercepted).j();
      }

      // A non-null marker, so a later intercepted() call returns it instead of building a new
      // wrapper.
      this.intercepted = UninterceptedMarker.INSTANCE;
   }

   public ContinuationImpl(kotlin.coroutines.Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
