package app.files3

import android.content.ComponentName
import android.content.Intent
import app.fileitem.FileItem
import app.fileitem.MimeType
import app.fileitem.normalizePath
import app.util3.FileUtils2
import app.util.startActivitySafely
import app.immutable.ErrorLogger.getAppContext
import q8.a_2.z as createShareIntent
import java.io.File
import java.util.Locale

/**
 * Shares the selected items through a system chooser that leaves out this app's own activities.
 */
suspend fun shareFiles(activity: FileListFragment) {
    // Collect each file's path and MIME type in a single pass
    val arrayList = activity.adapter.selectedItems?.toMutableList() as ArrayList<FileItem> // Convert set to ArrayList
    val paths = ArrayList<String>() // List to store file paths
    val mimeTypes = ArrayList<MimeType>() // List to store MIME types

    for (file in arrayList) {
        // paths keeps the raw path while the MIME type comes from the normalized file; both lists
        // gain one entry per item, so they stay index-aligned.
        val normalizedFile = normalizePath(File(file.path))
        paths.add(file.path) // Add file path to the list
        mimeTypes.add(MimeType(normalizedFile)) // Add corresponding MIME type
    }

    // Above 100 items nothing is shared and ShareRunnable runs on the UI thread instead; exactly
    // 100 still goes through.
    if (paths.size > 100) {
        activity.activity?.runOnUiThread(
            AnimationTask(
                activity,
                0
            )
        )
        return
    }

    // Convert the list of file paths to a list of URIs (Uniform Resource Identifiers)
    val uris = paths.map { path ->
        // Get the content URI for the file
        FileUtils2.getUriForFile2(activity.requireContext(), path)
    }

    Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // Create a new intent for sharing the files
    val shareIntent = createShareIntent(uris, mimeTypes) // Create share intent with URIs and MIME types

    // Create a chooser intent to allow the user to select an app to share files with
    val chooserIntent = Intent.createChooser(shareIntent, "Share")

    // Components of this app, to be excluded from the chooser
    val nsfwAppComponents = ArrayList<ComponentName>()

    // Query the package manager to find apps that can handle the share intent
    val pm = activity.requireActivity().packageManager
    // Flags 0 apply no extra filtering to the match list.
    val resInfo = pm.queryIntentActivities(shareIntent, 0) // Get list of available apps
    for (resolveInfo in resInfo) { // Iterate through available apps
        val packageName = resolveInfo.activityInfo.packageName // Get package name of the app
        // Only components whose package equals this app's package name are collected for
        // exclusion.
        if (packageName.lowercase(Locale.getDefault()) == getAppContext().packageName) { // Check if the app is this app
            nsfwAppComponents.add(
                ComponentName(packageName, resolveInfo.activityInfo.name)
            )
        }
    }

    // Exclude this app from the chooser intent
    chooserIntent.putExtra(
        "android.intent.extra.EXCLUDE_COMPONENTS",
        nsfwAppComponents.toTypedArray<ComponentName>()
    )
    activity.startActivitySafely(chooserIntent)
}
