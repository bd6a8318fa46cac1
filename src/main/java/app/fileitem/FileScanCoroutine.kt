/*
 * Removes the files listed in a FileOperationContext one at a time on a background coroutine, and
 * records each item it counts as done in progress and results. A start task runs on the main
 * dispatcher first. After each item, MoveFileTask (missing file) or CopyFileTask (existing file)
 * runs there with the item's index, a shared counter and the total. Cancellation ends the loop and
 * runs the finish task.
 */
package app.fileitem

import app.logging.Loggers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.IntRef
import java.io.File
import java.util.concurrent.CancellationException

class FileScanCoroutine(private val context: FileOperationContext) {
   /**
    * The scope passed in must carry the Job to watch. startFileScan passes the launch scope, so
    * cancelling the returned Job stops the scan before its next item.
    */
   @Suppress("UNCHECKED_CAST")
   suspend fun scanFile(coroutineScope: CoroutineScope) {
      try {
         println(
            "Check No of files->" + this.context.files.size + "->" + this.context.listener + "->" + this.context.activity + "->" +
               this.context.reportEnabled + "->" + this.context.progress + "->" + this.context.results.size + "->" + this.context.job
         )
         // withContext suspends until the start task finishes on the main dispatcher, so the task
         // completes before any file is touched.
         withContext(Dispatchers.Main, NotifyStartTask(this.context, null) as suspend CoroutineScope.() -> Unit)
         val files = this.context.files
         println(
            "Check No of files->1111->" + files.size + "->" + this.context.listener + "->" + this.context.activity + "->" +
               this.context.reportEnabled + "->" + this.context.progress + "->" + this.context.results.size + "->" + this.context.job
         )
         val total: Int = files.size
         // The same IntRef instance is handed to every per-item task, so all of them share its
         // value.
         val counter = IntRef()
         var index = 0
         val iterator = files.iterator()

         while (iterator.hasNext()) {
            val nextIndex = index + 1
            val item: FileItem = iterator.next() as FileItem
            // stop once the surrounding job is no longer active
            val job = coroutineScope.coroutineContext[Job]
            // Leaving here on an inactive job goes through the cancellation handler, which runs
            // NotifyFinishTask; the items left over are not processed.
            if (job != null && !job.isActive) {
               throw CancellationException("Job is no longer active")
            }

            val file = File(item.path)
            // A path that no longer exists is counted as done and added to results without any
            // removal attempt.
            if (!file.exists()) {
               Loggers.defaultLogger.logWarn()
               this.context.progress++
               this.context.results.add(item)
               withContext(
                  Dispatchers.Main,
                  MoveFileTask(this.context, file, index, counter, total, null) as suspend CoroutineScope.() -> Unit
               )
               index = nextIndex
            } else {
               Loggers.defaultLogger.logWarn()
               val reportEnabled: Boolean = this.context.reportEnabled
               val forceFlag: Boolean? = this.context.forceFlag
               val results = this.context.results
               // Only forceFlag == false selects the first path, so a null flag acts like true.
               // For example, with reporting on, a regular file with a null flag goes to
               // file.delete() rather than the media-store removal.
               if (reportEnabled && !file.isDirectory) {
                  if (forceFlag == false) {
                     val moved: Boolean = FileOperationContext.deleteFromMediaStore(this.context, item.path)
                     println("Check Move to Trash-->" + moved)
                     if (moved) {
                        this.context.progress++
                        results.add(item)
                     }
                  } else {
                     if (file.delete()) {
                        this.context.progress++
                        results.add(item)
                     }
                  }
               } else if (forceFlag == false) {
                  if (file.isDirectory) {
                     if (FileOperationContext.deleteRecursively(file)) {
                        this.context.progress++
                        results.add(item)
                     }
                  } else if (file.delete()) {
                     this.context.progress++
                     results.add(item)
                  }
               } else if (this.context.isDirectoryEntry(item)) {
                  this.context.progress++
                  results.add(item)
               }

               // This runs for every existing item, whether or not that item was counted as done.
               withContext(
                  Dispatchers.Main,
                  CopyFileTask(this.context, file, index, counter, total, null) as suspend CoroutineScope.() -> Unit
               )
               index = nextIndex
            }
         }
      } catch (e: CancellationException) {
         e.message
         Loggers.defaultLogger.logWarn()
         // NonCancellable is needed because the coroutine is already cancelled. Without it, this
         // withContext would throw at once and the finish task would not run.
         withContext(NonCancellable + Dispatchers.Main, NotifyFinishTask(this.context, null) as suspend CoroutineScope.() -> Unit)
      } catch (e: Throwable) {
         e.message
         Loggers.defaultLogger.logWarn()
      }
   }
}

/** Runs the operation's scan on the IO dispatcher, in a scope of its own; the job can cancel it. */
fun startFileScan(context: FileOperationContext): Job =
   CoroutineScope(Dispatchers.IO).launch { FileScanCoroutine(context).scanFile(this) }
