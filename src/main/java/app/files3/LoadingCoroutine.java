/*
 * Coroutine body that reads the owner's fileList and, when it has entries, starts a
 * FileGroupingTask for it on the IO dispatcher through FileUtils2.launchCoroutineWithStart. The
 * warning calls receive no message text.
 */
package app.files3;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import com.bumptech.glide.d;

import coroutines.impl.SuspendLambda;

import java.util.ArrayList;

public final class LoadingCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final MediaListFragment owner;

   public LoadingCoroutine(MediaListFragment owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create gives each run its own instance holding the same owner.
      return (Continuation)(new LoadingCoroutine(this.owner, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadingCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      MediaListFragment owner = this.owner;
      // The task is later handed this same ArrayList reference, not a copy.
      ArrayList files = owner.fileList;
      Logger2 logger = Loggers.defaultLogger;
      files.size();
      Object[] args = new Object[0];
      logger.getClass();
      Logger2.logWarn(args);
      // With an empty list nothing is launched and only the first warning call runs.
      if (!files.isEmpty()) {
         Logger2.logWarn();
         FileUtils2.launchCoroutineWithStart(d.n(owner), Dispatchers.getIO(), 0, new FileGroupingTask(owner, files, true, null), 2);
      }

      return UnitValue.UNIT_VALUE;
   }
}
