package app.browser;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueProvider;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * Coroutine body that empties the view model's selection and then runs callback. It is launched
 * on an IO scope, so the empty selection is posted to the main thread.
 */
public final class BrowserCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final FileBrowserViewModel viewModel;
   public final ValueProvider callback;

   public BrowserCoroutine(FileBrowserViewModel viewModel, ValueProvider callback, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new BrowserCoroutine(this.viewModel, this.callback, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((BrowserCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object $result) {
      ErrorLogger.throwOnFailure($result);
      this.viewModel.selectedFiles.postValue(m3_2.p());
      this.callback.provide();
      return UnitValue.UNIT_VALUE;
   }
}
