package app.drive;

import android.util.Log;
import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import app.support.ResponseHandler;
import kotlinx.coroutines.CoroutineScope;
import com.google.api.services.drive.Drive;
import coroutines.impl.SuspendLambda;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive;
import java.util.ArrayList;

/**
 * Lists Drive files, reusing or creating the owner's cached service. Every path returns a
 * ResultBox holding a failure.
 */
public final class FetchAllFilesCoroutine extends SuspendLambda implements ActionWithTwoArgs {

   public final DriveManager owner;
   public final String query;
   public Object scope;

   public FetchAllFilesCoroutine(DriveManager owner, String query, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.query = query;
   }

   public final Continuation create(Object scope, Continuation completion) {
      FetchAllFilesCoroutine coroutine = new FetchAllFilesCoroutine(this.owner, this.query, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   public final Object invoke(Object scope, Object completion) {
      return ((FetchAllFilesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      DriveManager manager = this.owner;
      try {
         Drive service = manager.driveService;
         if(service == null) {
            service = manager.createDriveService();
            manager.driveService = service;
         }

         Checks.checkNotNull(service);
         new ArrayList<>();
         // The request count and first timestamp are recorded before the request runs, so they
         // change even when it fails.
         manager.activeRequests.getAndIncrement();
         if(manager.cachedTimestamp == null) {
            manager.cachedTimestamp = System.currentTimeMillis();
         }

         System.currentTimeMillis();
         Drive.Files files = service.files();
         Drive.Files.List listRequest = files.list();
         ResponseHandler.handle(listRequest.execute());
         // Always ends in the failure branch below.
         throw null;
      } catch (Throwable e) {
         // Errors from building the service or running the request end here too, so none
         // propagate.
         ResultBox failure = new ResultBox(ErrorLogger.createFailure(e));
         // The log line always reports OK[false] and a null count.
         Log.d("DriveProvider",
                 String.valueOf(new StringBuilder("fetchAllFiles, OK[").append(false).append("] found ")
                 .append((Object) null).append(" files").toString()));
         return failure;
      }
   }
}
