/*
 * Coroutine body that makes one of two calls on the activity, chosen by the replace flag, and then
 * replaces the owner's pendingItems with the given items when items is not null. create rebuilds
 * the coroutine with the same captured values and a new continuation; invoke runs that copy with a
 * unit result.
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

public final class ApplyResultsCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final boolean replace;
   public final StorageDataFragment owner;
   public final List items;
   public final FragmentActivity activity;

   /**
    * The argument order is activity, items, owner, which differs from the field declaration order;
    * create passes them in this order.
    */
   public ApplyResultsCoroutine(boolean replace, FragmentActivity activity, List items, StorageDataFragment owner, Continuation completion) {
      super(2, completion);
      this.replace = replace;
      this.activity = activity;
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ApplyResultsCoroutine(this.replace, this.activity, this.items, this.owner, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ApplyResultsCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result before any side effect.
      ErrorLogger.throwOnFailure(result);
      if (this.replace) {
         FragmentActivity it = this.activity;
         Checks.checkNotNullExpressionValue(it, "it");
         FileUtils2.startOtpActivityForResult(it, (Boolean)Boolean.FALSE);
         // A null items list leaves pendingItems as it was instead of emptying it; the activity
         // call above still happens.
         if (this.items != null) {
            // Clear then addAll makes pendingItems match items exactly, in order.
            this.owner.pendingItems.clear();
            this.owner.pendingItems.addAll(this.items);
         }
      } else {
         FragmentActivity it = this.activity;
         Checks.checkNotNullExpressionValue(it, "it");
         m3_2.L(it);
         if (this.items != null) {
            this.owner.pendingItems.clear();
            this.owner.pendingItems.addAll(this.items);
         }
      }

      return UnitValue.UNIT_VALUE;
   }
}
