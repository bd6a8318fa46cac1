/*
 * Holds the state of one batch operation over a list of files: the host activity, a
 * ProgressListener, flags, a results list and the current coroutine Job. startJob cancels any
 * earlier job and stores the one returned by FileScanCoroutineKt.startFileScan(this), while
 * cancelJob and close cancel whatever is stored. Helpers remove entries in three ways: marking a
 * MediaStore row as trashed, deleting a java.io.File tree, and deleting a DocumentFile found
 * beside a FileItem's path.
 */
package app.fileitem;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import app.dispatch.FragmentUtils;
import app.dispatch2.HostActivity;
import app.files.tasks.InternalStorage;
import storage.MediaStoreHelper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class FileOperationContext {
   public final HostActivity activity;
   public final ArrayList files;
   public final Boolean forceFlag;
   /**
    * Null until startJob first runs; a cancelled job stays referenced until the next startJob
    * replaces it.
    */
   public Job job;
   public final ProgressListener listener;
   public int progress;
   public final boolean reportEnabled;
   /**
    * Starts empty; this same list is what NotifyFinishTask and ProgressTask hand to the listener.
    */
   public final ArrayList results;

   /**
    * Defaults forceFlag to Boolean.FALSE.
    */
   public FileOperationContext(ArrayList files, ProgressListener listener, HostActivity activity, boolean reportEnabled) {
      this(files, listener, activity, reportEnabled, Boolean.FALSE);
   }

   public FileOperationContext(ArrayList files, ProgressListener progressListener, HostActivity activity, boolean reportEnabled, Boolean forceFlag) {
      q8.a_2.r(progressListener, "progressListener");
      q8.a_2.r(activity, "activity");
      this.files = files;
      this.listener = progressListener;
      this.activity = activity;
      this.reportEnabled = reportEnabled;
      this.forceFlag = forceFlag;
      this.results = new ArrayList<>();
   }

   /**
    * Looks up the row in the external Files collection whose _data column equals filePath, then
    * sets is_trashed to 1 on that row's URI. Returns true only when MediaStoreHelper.setTrashed
    * reports more than zero rows; below API 30 nothing is written and the result is false, and any
    * exception, such as a failed query or cursor read, is printed and yields false.
    */
   public static final boolean deleteFromMediaStore(FileOperationContext operation, String filePath) {
      ContentResolver contentResolver = operation.activity.getContentResolver();
      q8.a_2.q(contentResolver, "activity.contentResolver");
      q8.a_2.r(filePath, "filePath");
      try {
         Uri contentUri = MediaStore.Files.getContentUri("external");
         q8.a_2.q(contentUri, "getContentUri(\"external\")");
         String selection = "_data =? ";
         String[] selectionArgs = new String[]{filePath};
         Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, selection, selectionArgs, null);
         q8.a_2.o(cursor);

         Uri uri;
         try {
            // The result of moveToFirst is not checked; the _id comes from the first row, so at
            // most one matching row is trashed.
            cursor.moveToFirst();
            uri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
         } catch (Throwable error) {
            q8.a_2.v(cursor, error);
            throw error;
         }

         q8.a_2.v(cursor, null);
         q8.a_2.q(uri, "query(\n                f\u2026ileUri, id)\n            }");
         ContentValues values = new ContentValues();
         values.put("is_trashed", Integer.valueOf(1));
         return (Build.VERSION.SDK_INT >= 30 ? MediaStoreHelper.setTrashed(contentResolver, uri, values) : 0) > 0;
      } catch (Exception error) {
         String message = FragmentUtils.concatPair("Check File deletion exception-->", error.getMessage());
         System.out.println(message);
         error.printStackTrace();
         return false;
      }
   }

   /**
    * Deletes depth-first: each child goes before its parent, and the first failure returns false
    * at once, leaving later children and the directory in place. A missing path or a plain file
    * returns false without deleting anything; a directory whose listing is null is deleted
    * directly. For dir holding a.txt and sub/b.txt, b.txt goes before sub, and dir is deleted
    * last.
    */
   public static boolean deleteRecursively(File directory) {
      boolean deleted;
      if (directory.exists() && directory.isDirectory()) {
         File[] children = directory.listFiles();
         if (children != null) {
            int count = children.length;

            for(int index = 0; index < count; ++index) {
               File child = children[index];
               if (child.isDirectory()) {
                  deleted = deleteRecursively(child);
               } else {
                  deleted = child.delete();
               }

               if (!deleted) {
                  return false;
               }
            }
         }

         deleted = directory.delete();
      } else {
         deleted = false;
      }

      return deleted;
   }

   /**
    * Does nothing when no job has been started.
    */
   public final void cancelJob() {
      Job current = this.job;
      if (current != null) {
         current.cancel((java.util.concurrent.CancellationException) null);
      }

   }

   /** cancelJob under the name the deletion screens call it. */
   public final void close() {
      cancelJob();
   }

   // Deletes the document when it is a file, otherwise when it is a directory
   public final boolean isDirectoryEntry(FileItem item) {
      // Returns false when either the parent document or a child named item.name cannot be found.
      String parentPath = ra.b_2.n(item.path);
      androidx.documentfile.provider.DocumentFile parent = InternalStorage.findDocument(this.activity, parentPath);
      androidx.documentfile.provider.DocumentFile document;
      if (parent != null) {
         document = parent.findFile(item.name);
      } else {
         document = null;
      }

      if (document != null) {
         androidx.documentfile.provider.DocumentFile treeDocument = document;
         boolean isFile = true;
         int kind = 0;
         Uri uri = treeDocument.getUri();
         Context context = this.activity;
         switch(kind) {
         case 0: {
            String mimeType = ke.v_2.C(context, uri, "mime_type");
            if ("vnd.android.document/directory".equals(mimeType) || TextUtils.isEmpty(mimeType)) {
               isFile = false;
            }
            break;
         }
         default: {
            String mimeType = ke.v_2.C(context, uri, "mime_type");
            if ("vnd.android.document/directory".equals(mimeType) || TextUtils.isEmpty(mimeType)) {
               isFile = false;
            }
            break;
         }
         }

         if (isFile) {
            return document.delete();
         }
      }

      if (document != null) {
         androidx.documentfile.provider.DocumentFile treeDocument = document;
         int kind = 0;
         Uri uri = treeDocument.getUri();
         Context context = this.activity;
         boolean isDirectory;
         switch(kind) {
         case 0:
            // Needs the exact directory mime type, so an entry whose mime type is empty passes
            // neither test and the method returns false; image/png is deleted by the first test,
            // the directory type by this one.
            isDirectory = "vnd.android.document/directory".equals(ke.v_2.C(context, uri, "mime_type"));
            break;
         default:
            isDirectory = "vnd.android.document/directory".equals(ke.v_2.C(context, uri, "mime_type"));
            break;
         }

         if (isDirectory) {
            return document.delete();
         }
      }

      return false;
   }

   /**
    * Asks any previous job to cancel before its reference is overwritten.
    */
   public final void startJob() {
      Job current = this.job;
      if (current != null) {
         current.cancel((java.util.concurrent.CancellationException) null);
      }

      this.job = FileScanCoroutineKt.startFileScan(this);
   }
}
