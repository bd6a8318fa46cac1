/*
 * Coroutine body that passes the context's results list and activity to the listener's
 * onFilesStarted callback and completes with Unit.
 */
package app.fileitem;

import coroutines.impl.SuspendLambda;

public final class NotifyFinishTask extends SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final FileOperationContext job;

   public NotifyFinishTask(FileOperationContext job, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.job = job;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new NotifyFinishTask(this.job, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Unlike the file tasks, invoke discards whatever invokeSuspend returns and always answers
      // Unit.
      NotifyFinishTask task = (NotifyFinishTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      app.immutable.ErrorLogger.R0(result);
      FileOperationContext job = this.job;
      // The list is read when the body runs, so entries added before then are included.
      job.listener.onFilesStarted(job.results, job.activity);
      return kotlin.Unit.INSTANCE;
   }
}
