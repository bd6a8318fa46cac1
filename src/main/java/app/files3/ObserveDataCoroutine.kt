/*
 * Feeds each stateFlow state to ProgressUpdater, cancelling an unfinished update when a newer
 * state arrives.
 */
package app.files3

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MediaListFragment.observeData() {
    viewModel.stateFlow.collectLatest { state ->
        (ProgressUpdater(this@observeData, null) as suspend (Any?) -> Unit)(state)
    }
}
