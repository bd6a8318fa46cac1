package app.recents

import kotlinx.coroutines.flow.collectLatest
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

/** Collects the view model's items flow. */
suspend fun collectRecents(activity: RecentsActivity) {
	// If fnUpdateFiles suspends, a newer list cancels the unfinished update.
	activity.viewModel.itemsFlow.collectLatest { files -> activity.fnUpdateFiles(files) }
}
