package app.fileitem;

import coroutines.impl.SuspendLambda;

/**
 * Arity-2 suspend lambda that reports onStart to the job's listener.
 */
public final class NotifyStartTask extends SuspendLambda implements ae.p_2 {
   public final FileOperationContext job;

   public NotifyStartTask(FileOperationContext job, sd.e completion) {
      super(2, completion);
      this.job = job;
   }

   @Override
   public final sd.e create(Object value, sd.e completion) {
      return new NotifyStartTask(this.job, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The lambda's result is discarded, and the unit value is always returned.
      NotifyStartTask task = (NotifyStartTask) this.create((ke.u_2) scope, (sd.e) completion);
      pd.k unit = pd.k.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      y7.z_2.R0(result);
      FileOperationContext job = this.job;
      job.listener.onStart(job.activity);
      return pd.k.a;
   }
}
