/*
 * Selects or deselects every residual file of a CleanUpActivity on the caller's dispatcher, then
 * switches to the main dispatcher to run CleanUpStatusJob with the same selectAll reference.
 */
package app.cleaner.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class SelectCleanUpFilesJob(
    val selectAll: Ref.ObjectRef<Boolean?>,
    val activity: CleanUpActivity,
    completion: Any? = null
) : CoroutineBody() {
    override suspend fun run() {
        // Only true selects; false and null both take the other branch. Example: sizes 100, null
        // and 50, with the first already selected, marks the other two, adds 50 to
        // residualSelectedItems and appends all three to selectedResidualFiles.
        if (selectAll.element==true){
            for (i in activity.residualFiles){
                if (!i.isItemSelected){
                    i.isItemSelected = true
                    i.file_size.let {
                        if (it != null) {
                            activity.residualSelectedItems += it
                        }
                    }
                }
                activity.selectedResidualFiles.add(i)
            }

        }else{
            for (i in activity.residualFiles){
                if(i.isItemSelected){
                    i.isItemSelected = false
                    i.file_size.let {
                        if (it != null) {
                            activity.residualSelectedItems += it
                        }
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            runBody(CleanUpStatusJob(selectAll, activity, null))
        }
    }
}
