/*
 * Selects or deselects every obsolete file of a CleanUpActivity on the caller's dispatcher, then
 * switches to the main dispatcher to run CleanUpRefreshJob with the same selectAll reference.
 */
package app.cleaner.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class SelectObsoleteFilesJob(
    val selectAll: Ref.ObjectRef<Boolean?>,
    val activity: CleanUpActivity,
    completion: Any? = null
) : CoroutineBody() {
    override suspend fun run() {
        // Only true selects; false and null both take the other branch. Example: sizes 100, null
        // and 50, with the first already selected, marks the other two, adds 50 to
        // selectedObsoleteSize and appends all three to selectedObsoleteFiles.
        if (selectAll.element==true){
            for (i in activity.obsoleteFiles){
                if (!i.isItemSelected){
                    i.isItemSelected = true
                    i.file_size.let {
                        if (it != null) {
                            activity.selectedObsoleteSize += it
                        }
                    }
                }
                activity.selectedObsoleteFiles.add(i)
            }

        }else{
            for (i in activity.obsoleteFiles){
                if(i.isItemSelected){
                    i.isItemSelected = false
                    i.file_size.let {
                        if (it != null) {
                            activity.selectedObsoleteSize += it
                        }
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            runBody(CleanUpRefreshJob(selectAll, activity, null))
        }
    }
}
