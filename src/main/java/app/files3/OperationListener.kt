package app.files3

/** What FileListFragment2 tells when a paste into its folder has ended. */
fun interface OperationListener {
    fun onFinished(destinationPath: String)
}
