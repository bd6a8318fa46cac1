/*
 * Collects the view model's progress flow without ever returning, running a new
 * TrashProgressCoroutine for each emitted value.
 */
package app.trash

import kotlinx.coroutines.flow.collect
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity

suspend fun  TrashItemsObserver(activity: TrashItemsActivity): Nothing =activity.viewModel.progressFlow.collect { (TrashProgressCoroutine(activity, null) as suspend (Any?) -> Unit)(it) }
