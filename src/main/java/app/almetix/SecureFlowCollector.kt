/*
 * Collects the view model's progress flow, passing each emitted value to a
 * ProgressUpdateCollector, and suspends until the flow ends.
 */
package app.almetix

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity

suspend fun SecureFlowCollector(activity: SecureDataActivity) {
    val progressFlow = activity.getViewModel().progressFlow
    val collector = ProgressUpdateCollector(activity, null) as suspend (Any?) -> Any?
    progressFlow.collect { collector(it) }
}
