/*
 * Coroutine body that makes one of two calls on the activity, chosen by the replace flag, and then
 * refills the owner's displayedFiles with the given items. create copies the captured fields into
 * a fresh instance bound to a new continuation, and invoke runs that instance's invokeSuspend once
 * with a unit result.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import app.util3.FileUtils2;

import com.google.android.gms.internal.measurement.m3_2;

import coroutines.impl.SuspendLambda;

import java.util.List;

public final class ApplyItemsCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final boolean replace;
   public final FragmentActivity activity;
   public final FileListFragment2 owner;
   public final List items;

   public ApplyItemsCoroutine(boolean replace, FragmentActivity activity, FileListFragment2 owner, List items, Continuation completion) {
      super(2, completion);
      this.replace = replace;
      this.activity = activity;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ApplyItemsCoroutine(this.replace, this.activity, this.owner, this.items, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invocation works on a new instance, so one run never reuses another's state.
      return ((ApplyItemsCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before the activity or the list is touched.
      ErrorLogger.throwOnFailure(result);
      if (this.replace) {
         FragmentActivity it = this.activity;
         // A null activity throws here, so displayedFiles stays unchanged.
         Checks.checkNotNullExpressionValue(it, "it");
         FileUtils2.startOtpActivityForResult(it, (Boolean)Boolean.FALSE);
         // Clearing first leaves displayedFiles holding exactly the items, in their order, rather
         // than appending to the old contents.
         this.owner.displayedFiles.clear();
         this.owner.displayedFiles.addAll(this.items);
      } else {
         FragmentActivity it = this.activity;
         Checks.checkNotNullExpressionValue(it, "it");
         m3_2.L(it);
         this.owner.displayedFiles.clear();
         this.owner.displayedFiles.addAll(this.items);
      }

      return UnitValue.UNIT_VALUE;
   }
}
