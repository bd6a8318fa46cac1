/*
 * Lists every file in the given Drive spaces, walking all result pages and turning each Drive file
 * into a FileItem. It shares state with its DriveManager: the cached driveService, the
 * activeRequests counter and cachedTimestamp. Any exception is caught and returned as a failure
 * ResultBox.
 */
package app.drive;

import android.util.Log;
import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import app.fileitem.FileItem;
import kotlinx.coroutines.CoroutineScope;
import com.google.api.services.drive.Drive;
import coroutines.impl.SuspendLambda;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive;
import java.util.ArrayList;

/**
 * Lists Drive files, reusing or creating the owner's cached service: a ResultBox holding the
 * listed files, or a failure.
 */
public final class FetchAllFilesCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final DriveManager owner;
   public final String query;
   /**
    * Set by create, and read as a CoroutineScope in invokeSuspend.
    */
   public Object scope;

   public FetchAllFilesCoroutine(DriveManager owner, String query, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.query = query;
   }

   /**
    * Each launch gets a fresh instance carrying the same owner and query.
    */
   public final Continuation create(Object scope, Continuation completion) {
      FetchAllFilesCoroutine coroutine = new FetchAllFilesCoroutine(this.owner, this.query, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   public final Object invoke(Object scope, Object completion) {
      // Runs the body at once, with UNIT as the resume value.
      return ((FetchAllFilesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value is a failure.
      ErrorLogger.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      DriveManager manager = this.owner;
      try {
         Drive service = manager.driveService;
         // The Drive service is created once and cached on the owner, so later calls reuse it.
         if(service == null) {
            service = manager.createDriveService();
            manager.driveService = service;
         }

         Checks.checkNotNull(service);
         ArrayList items = new ArrayList<>();
         // Counts this request on the owner's shared counter.
         manager.activeRequests.getAndIncrement();
         // Keeps the time of the first request only; later calls leave it unchanged.
         if(manager.cachedTimestamp == null) {
            manager.cachedTimestamp = System.currentTimeMillis();
         }

         System.currentTimeMillis();
         Drive.Files files = service.files();
         // Every page of the listing; each Drive file becomes a FileItem whose appPackage is its
         // Drive id and appName its parent's id.
         String pageToken = null;
         do {
            // query is passed as the spaces value, not as a search filter. The fields mask limits
            // each response to what the loop reads. It must keep nextPageToken, or
            // getNextPageToken returns null and paging stops after the first page.
            Drive.Files.List listRequest = files.list().setSpaces(this.query)
                    .setFields("nextPageToken, files(id, name, mimeType, parents, size, modifiedTime)")
                    .setPageToken(pageToken);
            com.google.api.services.drive.model.FileList fileList = listRequest.execute();
            for (com.google.api.services.drive.model.File file : fileList.getFiles()) {
               // Only the first parent is kept; a file with no parents gets null.
               String parent = file.getParents() == null || file.getParents().isEmpty() ? null : file.getParents().get(0);
               // A missing size or modified time becomes 0. The folder flag is true only for the
               // Drive folder MIME type.
               items.add(new FileItem(file.getName(), file.getName(), false, "application/vnd.google-apps.folder".equals(file.getMimeType()), 0,
                       file.getSize() == null ? 0L : file.getSize(), file.getModifiedTime() == null ? 0L : file.getModifiedTime().getValue(), null,
                       file.getMimeType(), null, parent, file.getId(), null, null, null, null, null, null, null, null, null, null, null, null));
            }
            // A null token ends the loop; for example, a listing of three pages makes three
            // requests.
            pageToken = fileList.getNextPageToken();
         } while (pageToken != null);
         Log.d("DriveProvider", "fetchAllFiles, OK[true] found " + items.size() + " files");
         return new ResultBox(items);
      } catch (Throwable e) {
         ResultBox failure = new ResultBox(ErrorLogger.createFailure(e));
         Log.d("DriveProvider",
                 String.valueOf(new StringBuilder("fetchAllFiles, OK[").append(false).append("] found ")
                 .append((Object) null).append(" files").toString()));
         return failure;
      }
   }
}
