/*
 * Downloads one Drive file into a byte buffer, reporting progress, then writes the buffer to a
 * local file. It reuses or creates the owner's cached driveService and shares its activeRequests
 * counter and cachedTimestamp. The variable downloaded carries the buffer, a failure or, after a
 * good write, the target File, and is returned in a ResultBox.
 */
package app.drive;

import android.util.Log;
import androidx.lifecycle.ProgressForwarder;
import androidx.lifecycle.TaskLambda;
import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.checks.Checks;
import app.core.types.FailureResult;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.drive.progress.DownloadProgressListener;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import com.google.api.services.drive.Drive;
import coroutines.impl.SuspendLambda;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

// Downloads a Drive file into memory, then writes it to the target file.
public final class FileDownloadCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final DriveManager owner;
   public final String fileName;
   public final ValueTransformer transformer;
   public final File file;
   public Object scope;

   public FileDownloadCoroutine(DriveManager owner, String fileName, ValueTransformer transformer, File file, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.fileName = fileName;
      this.transformer = transformer;
      this.file = file;
   }

   /**
    * Each launch gets a fresh instance with the same owner, id, transformer and target.
    */
   public final Continuation create(Object scope, Continuation completion) {
      FileDownloadCoroutine coroutine = new FileDownloadCoroutine(this.owner, this.fileName, this.transformer, this.file, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   public final Object invoke(Object scope, Object completion) {
      return ((FileDownloadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      String fileName = this.fileName;
      TaskLambda scopeCallback = new TaskLambda(3, scope);
      ValueTransformer transformer = this.transformer;
      DriveManager manager = this.owner;
      // Holds the buffer on success or a failure object; later steps tell the two apart.
      Object downloaded;
      try {
         Drive service = manager.driveService;
         if(service == null) {
            service = manager.createDriveService();
            manager.driveService = service;
         }

         Checks.checkNotNull(service);
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         downloaded = buffer;
         DownloadProgressListener listener = new DownloadProgressListener();
         // Progress events from the downloader reach the listener, whose callback forwards them
         // with transformer and scopeCallback.
         listener.callback = new ProgressForwarder(transformer, scopeCallback);
         manager.activeRequests.getAndIncrement();
         if(manager.cachedTimestamp == null) {
            manager.cachedTimestamp = System.currentTimeMillis();
         }

         System.currentTimeMillis();
         Drive.Files files = service.files();
         // fileName is passed as the Drive file id.
         Drive.Files.Get request = files.get(fileName);
         MediaHttpDownloader downloader = request.getMediaHttpDownloader();
         // Download in 2 MiB chunks.
         downloader.setChunkSize(2097152);
         downloader.setProgressListener(listener);
         // The whole file is held in memory before anything is written to disk, so memory use
         // grows with the file's size.
         request.executeMediaAndDownloadTo(buffer);
      } catch (Throwable e) {
         // Any failure before this point leaves no file written.
         downloaded = ErrorLogger.createFailure(e);
      }

      // Download failures are logged with their stack trace; a later write failure is not logged.
      Throwable error = ResultBox.exceptionOrNull(downloaded);
      if(error != null) {
         Log.e("DriveProvider", "logError: ", error);
      }

      File target = this.file;
      Object saved = target;
      // Only a successful download is written. FileOutputStream creates or overwrites the target.
      if(!(downloaded instanceof FailureResult)) {
         try {
            ByteArrayOutputStream buffer = (ByteArrayOutputStream)downloaded;
            FileOutputStream output = new FileOutputStream(target);
            try {
               buffer.writeTo(output);
            } finally {
               // Closed in finally, so the stream is released even when writeTo throws.
               output.close();
            }
         } catch (Throwable e) {
            // A write failure replaces the result, even though the download worked.
            saved = ErrorLogger.createFailure(e);
         }

         // On success the result becomes the target File, not the bytes.
         downloaded = saved;
      }

      return new ResultBox(downloaded);
   }
}
