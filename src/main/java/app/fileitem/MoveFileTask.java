/*
 * Coroutine body with two parameters that, when run, returns a new FileChangeNotifier for the
 * context's activity and this file, carrying a ProgressTask built in mode 1. ProgressTask takes
 * the same path for modes 0 and 1, and the shared IntRef lets every task built with it advance one
 * count.
 */
package app.fileitem;

import java.io.File;

import coroutines.impl.SuspendLambda;

public final class MoveFileTask extends SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final File file;
   public final kotlin.jvm.internal.Ref.IntRef counter;
   public final FileOperationContext job;
   public final int total;
   public final int position;

   public MoveFileTask(FileOperationContext job, File file, int position, kotlin.jvm.internal.Ref.IntRef counter, int total, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.job = job;
      this.file = file;
      this.position = position;
      this.counter = counter;
      this.total = total;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The incoming value is ignored; the copy keeps every captured field and binds only the new
      // completion.
      return new MoveFileTask(this.job, this.file, this.position, this.counter, this.total, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the bound copy's body at once and returns the notifier it produces.
      return ((MoveFileTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      app.immutable.ErrorLogger.R0(result);
      FileOperationContext job = this.job;
      return new FileChangeNotifier(job.activity, this.file, new ProgressTask(job, this.position, this.counter, this.total, 1));
   }
}
