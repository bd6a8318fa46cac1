package app.files3

import androidx.appcompat.app.AppCompatActivity
import app.bytes.MediaFileUtils
import app.callbacks.ValueTransformer
import app.fileitem.FileItem

/** The apps screen's scan for APK files; the list found goes to the view model's appsList. */
suspend fun AppScanCoroutine(fragment: AllAppsFragment, activity: AppCompatActivity) {
    MediaFileUtils.findFilesByMimeType(activity, "apk", ValueTransformer { files ->
        fragment.viewModel.appsList.postValue(ArrayList((files as List<*>).filterIsInstance<FileItem>()))
    })
}
