/*
 * Deletes the files behind a list of AllFilesModel entries on a coroutine, then asks the media
 * scanner to rescan the same paths so media listings catch up with the removals. invoke builds a
 * fresh instance through create, which shares the same list and context, and runs invokeSuspend
 * once. invokeSuspend deletes first, then gathers every path, then starts the scan.
 */
package app.bytes;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.immutable.ErrorLogger;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.core.types.UnitValue;

import android.content.Context;

import coroutines.impl.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

public final class DeleteFilesCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final Context context;
   public final List files;


   public DeleteFilesCoroutine(List files, Context context, Continuation continuation) {
      super(2, continuation);
      this.files = files;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DeleteFilesCoroutine(this.files, this.context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The result of invokeSuspend is discarded and Unit returned, which matches what this
      // invokeSuspend always returns.
      DeleteFilesCoroutine coroutine = (DeleteFilesCoroutine) this.create((CoroutineScope)scope, (Continuation)continuation);
      UnitValue unit = UnitValue.UNIT_VALUE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      // Both loops below walk this one list, so deletion and scanning see the same entries in the
      // same order.
      List files = CollectionUtils2.toList(this.files);
      Iterator iterator = files.iterator();

      while (iterator.hasNext()) {
         File file = new File(((AllFilesModel)iterator.next()).getFilePath());
         // Missing files are skipped, and the boolean from delete is ignored, so a failed delete
         // is not reported.
         if (file.exists()) {
            file.delete();
         }
      }

      // Every entry's path is collected, not only the ones deleted above, so paths that were
      // already missing are rescanned too.
      ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(files));
      Iterator pathIterator = files.iterator();

      while (pathIterator.hasNext()) {
         paths.add(((AllFilesModel)pathIterator.next()).getFilePath());
      }

      // The scan uses the stored context and starts only after all deletes have been attempted.
      MediaFileUtils.scanMediaFiles(this.context, paths);
      return UnitValue.UNIT_VALUE;
   }
}
