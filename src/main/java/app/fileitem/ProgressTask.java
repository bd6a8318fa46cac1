/*
 * Two-argument callback that, each time it is invoked, counts one finished item against a total
 * shared through an IntRef and reports progress to the context's listener. Both mode values take
 * identical paths in invoke and run.
 */
package app.fileitem;

import android.net.Uri;

import app.dispatch2.HostActivity;

public final class ProgressTask extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
   public final int mode;
   public final FileOperationContext job;
   public final kotlin.jvm.internal.Ref.IntRef counter;
   public final int total;

   public ProgressTask(FileOperationContext job, int position, kotlin.jvm.internal.Ref.IntRef counter, int total, int mode) {
      super(2);
      this.mode = mode;
      this.job = job;
      this.counter = counter;
      this.total = total;
   }

   @Override
   public final Object invoke(Object name, Object location) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(this.mode) {
      case 0: {
         // The arguments are only cast, not used; an argument of another type fails with
         // ClassCastException before any progress is counted.
         String path = (String) name;
         Uri uri = (Uri) location;
         this.run();
         return unit;
      }
      default: {
         String path = (String) name;
         Uri uri = (Uri) location;
         this.run();
         return unit;
      }
      }
   }

   public final void run() {
      int mode = this.mode;
      int total = this.total;
      kotlin.jvm.internal.Ref.IntRef counter = this.counter;
      FileOperationContext job = this.job;
      switch(mode) {
      case 0: {
         app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
         Object[] args = new Object[0];
         logger.getClass();
         // Logs with an empty argument array and calls onCancelled on every step, before the count
         // moves.
         app.logging.Logger2.logDebug(args);
         job.listener.onCancelled();
         // The counter is incremented first, then divided as a float and truncated: with total 3
         // the steps report 33, 66 and 100. A total of 0 gives an infinite quotient that casts to
         // Integer.MAX_VALUE, and the count then never equals total.
         int percent = (int) ((float) ++counter.element / total * 100);
         ProgressListener listener = job.listener;
         HostActivity activity = job.activity;
         listener.onProgress(percent, activity);
         int done = counter.element;
         // Fires once, when done reaches total.
         if (done == total) {
            listener.onComplete(job.results, activity);
         }
         return;
      }
      default: {
         app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
         Object[] args = new Object[0];
         logger.getClass();
         app.logging.Logger2.logDebug(args);
         job.listener.onCancelled();
         int percent = (int) ((float) ++counter.element / total * 100);
         ProgressListener listener = job.listener;
         HostActivity activity = job.activity;
         listener.onProgress(percent, activity);
         int done = counter.element;
         if (done == total) {
            listener.onComplete(job.results, activity);
         }
         return;
      }
      }
   }
}
