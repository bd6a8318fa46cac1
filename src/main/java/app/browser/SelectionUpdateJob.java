/*
 * Coroutine body that replaces the view model's selection with a given list and then runs a
 * callback. create copies the captured view model, files and callback into a fresh instance bound
 * to the new continuation. invoke runs that instance, and invokeSuspend does the work without
 * suspending.
 */
package app.browser;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueProvider;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItemList;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

public final class SelectionUpdateJob extends SuspendLambda implements ActionWithTwoArgs {

   public final FileBrowserViewModel viewModel;
   public final FileItemList files;
   public final ValueProvider callback;

   public SelectionUpdateJob(FileBrowserViewModel viewModel, FileItemList files, ValueProvider callback, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.files = files;
      this.callback = callback;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SelectionUpdateJob(this.viewModel, this.files, this.callback, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SelectionUpdateJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object $result) {
      // Rethrows if the resumed result is a failure, before any state is touched.
      ErrorLogger.throwOnFailure($result);
      // setValue must run on the main thread, so this job needs a main dispatcher.
      this.viewModel.selectedFiles.setValue(this.files);
      this.callback.provide();
      return UnitValue.UNIT_VALUE;
   }
}
