@file:JvmName("AppUtilsKt")

package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.PdfViewerInternalActivity
import java.io.File

/** The current value of a LiveData (a stored setting is read from the preferences first). */
fun getLiveDataValue(liveData: LiveData<*>): Any? = liveData.value

fun getValueCompat(liveData: LiveData<*>): Any? = liveData.value

/** The MIME type, or the wildcard type when it is unknown. */
fun validateMimeType(mimeType: String?): String =
    if (mimeType != null && mimeType.contains('/')) mimeType else "*/*"

fun isValidMimeType(mimeType: String): Boolean = mimeType.contains('/') && mimeType != "*/*"

private fun storageIntent(context: Context, path: String): Intent {
    val internalRoot = Environment.getExternalStorageDirectory().absolutePath
    return Intent(context, StorageActivity::class.java)
        .putExtra("storage_path", path)
        .putExtra("Internal", path.startsWith(internalRoot))
}

/** Opens the storage browser at path (internal storage or the SD card, by the path). */
fun openStorageFolder(fragment: Fragment, path: String) {
    val context = fragment.context ?: return
    fragment.startActivity(storageIntent(context, path))
}

fun openStorageFolderFromActivity(activity: Activity, path: String) {
    activity.startActivity(storageIntent(activity, path))
}

/** Finishes the activity that hosts the fragment, when it has one. */
fun finishHostActivity(fragment: Fragment) {
    fragment.activity?.finish()
}

fun startActivitySafely(context: Context, intent: Intent) {
    try {
        if (context is Activity) {
            FileUtils2.clearStorageFlag(context)
        }
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("AppUtils", "no activity for $intent", e)
    }
}

fun startActivitySafely(fragment: Fragment, intent: Intent) {
    val activity = fragment.activity ?: return
    startActivitySafely(activity, intent)
}

fun showToast(fragment: Fragment, message: String) {
    val context = fragment.context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The end of a copy or move into a file list: the user is told the task is done. */
fun notifyOperationDone(fragment: Fragment) =
    showToast(fragment, fragment.getString(bls.filesmanager.easy.R.string.task_completed))

fun getFileUri(context: Context, path: String): Uri = FileUtils2.getUriForFile2(context, path)

fun isLandscape(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

// ---- Screens ----

/** The junk clean-up screen, opened from the main task list. */
fun openCleanUp(activity: Activity) {
    activity.startActivity(Intent(activity, CleanUpActivity::class.java).putExtra("_isFromMain", true))
}

fun openDuplicatedData(activity: Activity) {
    activity.startActivity(Intent(activity, DuplicatedDataActivity::class.java))
}

/** The recovery e-mail screen; fromForget when the user forgot the PIN. */
fun openRecoveryEmail(activity: Activity, fromForget: Boolean?) {
    activity.startActivity(
        Intent(activity, RecoveryEmailActivity::class.java).putExtra("is_from_forget", fromForget == true)
    )
}

private fun pdfIntent(activity: Activity, path: String, mimeType: String?): Intent {
    val uri = FileUtils2.getUriForFile2(activity, path)
    return Intent(activity, PdfViewerInternalActivity::class.java)
        .setAction(Intent.ACTION_VIEW)
        .setDataAndType(uri, mimeType ?: "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .putExtra("KEY_SELECTED_FILE_PATH_SPECIFIC", path)
}

/** Opens the in-app PDF viewer on the file. */
fun openPdfViewer(activity: Activity, path: String, mimeType: String?, name: String?, size: Long) {
    activity.startActivity(pdfIntent(activity, path, mimeType))
}

/** The PDF viewer for a file downloaded from Drive. */
fun openPdfFromDrive(activity: Activity, path: String, mimeType: String?, name: String?, size: Long) {
    activity.startActivity(pdfIntent(activity, path, mimeType).putExtra("KEY_SELECTED_FROM_DRIVE", true))
}

/** The PDF viewer for a file of the secure folder. */
fun openPdfFromAlmeTix(activity: Activity, path: String, mimeType: String?, name: String?, size: Long) {
    activity.startActivity(pdfIntent(activity, path, mimeType).putExtra("IS_FROM_SECURE", true))
}

// ---- Window ----

/** Status and navigation bars in colorRes, with dark icons. */
fun applyThemeSystemBars(activity: Activity, colorRes: Int) {
    setSystemBarColors(activity, colorRes, colorRes)
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.isAppearanceLightStatusBars = true
    controller.isAppearanceLightNavigationBars = true
}

@Suppress("DEPRECATION")
fun setSystemBarColors(activity: Activity, statusColorRes: Int, navigationColorRes: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, statusColorRes)
    activity.window.navigationBarColor = ContextCompat.getColor(activity, navigationColorRes)
}

/** Pads the view by the system bars, so edge-to-edge content stays clear of them. */
fun setupInsetsListener(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

fun enableEdgeToEdge(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}

fun hideSystemBars(activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
}

fun transientShowSystemBars(activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.show(WindowInsetsCompat.Type.systemBars())
}

// ---- Text ----

fun isWhitespace(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

fun isBlankChar(ch: Char): Boolean = isWhitespace(ch)

/**
 * A key that sorts names naturally: digit runs compare by their number ("file2" before
 * "file10"), letters ignore case.
 */
fun naturalSortKey(name: String): Comparable<*> {
    val key = StringBuilder()
    val digits = Regex("\\d+")
    var last = 0
    for (match in digits.findAll(name)) {
        key.append(name.substring(last, match.range.first).lowercase())
        key.append(match.value.trimStart('0').padStart(20, '0'))
        last = match.range.last + 1
    }
    key.append(name.substring(last).lowercase())
    return key.toString()
}

/** A pricing phase that costs nothing: a subscription's free trial. */
fun isFreeTrial(phase: com.android.billingclient.api.ProductDetails.PricingPhase): Boolean = phase.priceAmountMicros == 0L

// ---- Files ----

/** A FileItem for the file as it is now on disk (a folder counts its entries). */
@Suppress("UNUSED_PARAMETER")
fun toFileItem(context: Context, file: File): app.fileitem.FileItem {
    val isDirectory = file.isDirectory
    val mimeType = if (isDirectory) app.fileitem.MimeType.FOLDER_TYPE else FileUtils2.getMimeTypeFromName(file.name)
    return app.fileitem.FileItem(
        file.path, file.name, file.isHidden, isDirectory, if (isDirectory) file.list()?.size ?: 0 else 0,
        file.length(), file.lastModified(), null, mimeType, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, 16776704
    )
}

/** The MIME type for a file name (by its extension), or the wildcard type. */
fun fileTypeOf(name: String): String = validateMimeType(FileUtils2.getMimeTypeFromName(name))

/** The file's MIME type as an icon type: the wildcard type when it is unknown. */
fun getFileType(mimeType: String?): String = validateMimeType(mimeType)
