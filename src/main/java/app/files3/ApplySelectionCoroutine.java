/*
 * Coroutine body for MediaListFragment that makes one of two calls on the activity, chosen by
 * replace, then overwrites the owner's selectedList with list. create returns a copy with the same
 * captured values and a new continuation, and invoke starts that copy with a unit result.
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

public final class ApplySelectionCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final boolean replace;
   public final FragmentActivity activity;
   public final MediaListFragment owner;
   public final List list;

   public ApplySelectionCoroutine(boolean replace, FragmentActivity activity, MediaListFragment owner, List list, Continuation completion) {
      super(2, completion);
      this.replace = replace;
      this.activity = activity;
      this.owner = owner;
      this.list = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ApplySelectionCoroutine(this.replace, this.activity, this.owner, this.list, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ApplySelectionCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown, leaving selectedList untouched.
      ErrorLogger.throwOnFailure(result);
      if (this.replace) {
         FragmentActivity it = this.activity;
         // Throws when the activity is null, before either the call or the list update.
         Checks.checkNotNullExpressionValue(it, "it");
         FileUtils2.startOtpActivityForResult(it, (Boolean)Boolean.FALSE);
         // After clear and addAll, selectedList holds the elements of list in order and none of
         // its earlier entries.
         this.owner.selectedList.clear();
         this.owner.selectedList.addAll(this.list);
      } else {
         FragmentActivity it = this.activity;
         Checks.checkNotNullExpressionValue(it, "it");
         m3_2.L(it);
         this.owner.selectedList.clear();
         this.owner.selectedList.addAll(this.list);
      }

      return UnitValue.UNIT_VALUE;
   }
}
