package app.files3

import app.cleaner.callbacks.CoroutineBody

/**
 * The images or videos list's move to the secure folder, started by ImagesObserver once the
 * secure-folder step was passed: checkAlmeTixStatus moves the selection and follows it to the end.
 */
class LoadingProgressTask(
    private val fragment: FileListFragment,
    private val previousStatus: Boolean?,
    completion: Any?
) : CoroutineBody() {
    override suspend fun run() = checkAlmeTixStatus(fragment, previousStatus)
}
