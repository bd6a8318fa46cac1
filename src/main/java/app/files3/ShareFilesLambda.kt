package app.files3

import android.widget.Toast
import app.util.startActivitySafely
import utils.getUriForFile2
import utils.shareFileIntent
import utils.toChooser

/**
 * Shares MediaListFragment's selected files through the system chooser. Above 100 files nothing
 * is shared and a toast asks for fewer.
 */
fun ShareFilesLambda(fragment: MediaListFragment) {
    val files = fragment.adapter.selectedItems.toList()
    if (files.size > 100) {
        fragment.activity?.runOnUiThread {
            Toast.makeText(fragment.requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show()
        }
        return
    }
    val context = fragment.requireContext()
    val intent = shareFileIntent(files.map { context.getUriForFile2(it.path) }, files.map { it.mimeType })
    fragment.startActivitySafely(intent.toChooser())
}
