package app.fileitem;

import coroutines.impl.SuspendLambda;

/**
 * Arity-2 suspend lambda that reports onFilesStarted with the shared results list.
 */
public final class NotifyFinishTask extends SuspendLambda implements ae.p_2 {
   public final FileOperationContext job;

   public NotifyFinishTask(FileOperationContext job, sd.e completion) {
      super(2, completion);
      this.job = job;
   }

   @Override
   public final sd.e create(Object value, sd.e completion) {
      return new NotifyFinishTask(this.job, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The lambda's result is discarded, and the unit value is always returned.
      NotifyFinishTask task = (NotifyFinishTask) this.create((ke.u_2) scope, (sd.e) completion);
      pd.k unit = pd.k.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      y7.z_2.R0(result);
      FileOperationContext job = this.job;
      job.listener.onFilesStarted(job.results, job.activity);
      return pd.k.a;
   }
}
