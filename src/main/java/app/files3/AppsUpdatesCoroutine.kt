package app.files3

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest

/** Follows the apps screen's delete progress (the view model's deleteProgress) with AppsProgressCollector. */
@Suppress("UNCHECKED_CAST")
suspend fun AppsUpdatesCoroutine(fragment: AllAppsFragment) {
    fragment.viewModel.deleteProgress.asFlow().collectLatest(AppsProgressCollector(fragment, null) as suspend (Int?) -> Unit)
}
