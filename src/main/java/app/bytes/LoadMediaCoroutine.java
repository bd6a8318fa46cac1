/*
 * Runs a media query on a coroutine and hands the outcome to a callback on the UI thread.
 * invokeSuspend reads the show-hidden preference and builds a mode-0 MediaCursorScanner over the
 * folders list with two fresh counters. It passes that scanner with the query to
 * findFilesByMimeType, then posts the callback with the files and folders lists through
 * runOnUiThread. invoke creates a copy bound to the new continuation and runs it once.
 */
package app.bytes;

import app.util.ViewUtils;
import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch2.HostActivity;
import app.immutable.ErrorLogger;
import app.core.types.UnitValue;
import app.prefs.PrefKeys;

import coroutines.impl.SuspendLambda;

import reflection.IntRef;

import java.util.ArrayList;

public final class LoadMediaCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final HostActivity activity;
   public final kotlin.jvm.functions.Function2 callback;
   public final String query;


   public LoadMediaCoroutine(HostActivity activity, String query, kotlin.jvm.functions.Function2 callback, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.query = query;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadMediaCoroutine(this.activity, this.query, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadMediaCoroutine coroutine = (LoadMediaCoroutine) this.create((CoroutineScope)scope, (Continuation)continuation);
      UnitValue unit = UnitValue.UNIT_VALUE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      // Shared position into whatever item list the scanner receives, which lets the scanner
      // resume where it stopped.
      IntRef index = new IntRef();
      // Counts items whose parent folder already had an entry in folders.
      IntRef duplicateCount = new IntRef();
      ArrayList files = new ArrayList();
      ArrayList folders = new ArrayList();
      // The cast unboxes the LiveData value, so a null preference value throws here.
      boolean includeHidden = (Boolean) ViewUtils.getLiveDataValue(PrefKeys.showHiddenFiles);
      MediaCursorScanner scanner = new MediaCursorScanner(index, includeHidden, folders, duplicateCount);
      MediaFileUtils.findFilesByMimeType(this.activity, this.query, scanner);
      // This runs only after findFilesByMimeType returns, and the callback receives both lists on
      // the UI thread.
      this.activity.runOnUiThread(new androidx.emoji2.text.o_2(15, this.callback, files, folders));
      return UnitValue.UNIT_VALUE;
   }
}
