/*
 * Base continuation that keeps a coroutine context and lazily builds, caches and later releases an
 * intercepted version of itself. intercepted() resolves the ContinuationInterceptor from the
 * context once, and releaseIntercepted() hands that result back to the interceptor and leaves a
 * completed marker in the cache.
 */
package coroutines.impl;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
   private final CoroutineContext _context;
   private transient kotlin.coroutines.Continuation intercepted;

   public ContinuationImpl(kotlin.coroutines.Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      q8.a_2.o(context);
      return context;
   }

   public final kotlin.coroutines.Continuation intercepted() {
      kotlin.coroutines.Continuation intercepted = this.intercepted;
      // Chooses the wrapper once: a CoroutineDispatcher wraps this in a DispatchedContinuation,
      // any other interceptor builds its own, and with no interceptor this object is used as is.
      if (intercepted == null) {
         CoroutineContext context = this.getContext();
         kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) context.get(kotlin.coroutines.ContinuationInterceptor.Key);
         if (interceptor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
            intercepted = new kotlinx.coroutines.internal.DispatchedContinuation(dispatcher, this);
         } else if (interceptor != null) {
            intercepted = interceptor.interceptContinuation(this);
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
      // Nothing is handed back when intercepted() never ran or returned this object itself.
      if (intercepted != null && intercepted != this) {
         kotlin.coroutines.CoroutineContext.Element element = this.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
         q8.a_2.o(element);
         kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) element;
         interceptor.releaseInterceptedContinuation(intercepted);
      }

      // Once the marker is stored, intercepted() returns it instead of intercepting again, because
      // the cache is no longer null.
      this.intercepted = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
   }

   /**
    * Inherits the completion's context, or null when there is no completion.
    */
   public ContinuationImpl(kotlin.coroutines.Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
