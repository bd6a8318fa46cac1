/*
 * Each progressFlow emission starts DeletionProgressCoroutine for the activity, and collectLatest
 * cancels a run that is still going when a newer value arrives.
 */
@file:JvmName("RecentsFlowCollector")

package app.recents

import kotlinx.coroutines.flow.collectLatest
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

/** Collects the view model's items flow. */
suspend fun collectRecents(activity: RecentsActivity) {
	activity.viewModel.progressFlow.collectLatest { files -> (DeletionProgressCoroutine(activity, null) as suspend (Any?) -> Any?)(files) }
}
