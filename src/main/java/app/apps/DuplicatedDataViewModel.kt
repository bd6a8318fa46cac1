package app.apps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.bytes.MediaFileUtils
import app.core.types.SynchronizedLazy
import app.dispatch2.HostActivity
import app.fileitem.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The installed-apps loader's names for this holder and its entries. */
typealias BackgroundLoadRunnable = DuplicatedDataViewModel
typealias HostEntry = FileItem

/**
 * The app-scope data holder (FileManagerApp.appScope): the deep-cleaner and duplicate scans'
 * lists and the installed-apps list. Each list is one LiveData; the screens read some of them
 * under a second name, which is the same object.
 */
@Suppress("UNCHECKED_CAST")
class DuplicatedDataViewModel(application: Application) : AndroidViewModel(application) {

    /** Large files (> 10 MB), from LargeFileJob through DuplicateFinder(1). */
    @JvmField val videoDuplicates = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val largeFiles = videoDuplicates

    /** Videos, from VideoScanJob through ListUiCallback(1). */
    @JvmField val imageDuplicates = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val videoFiles = imageDuplicates

    /** Files with the same name and size, from FileQueryJob through DuplicateFinder(0). */
    @JvmField val duplicatesLiveData = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val allItems = duplicatesLiveData
    @JvmField val imageFiles = duplicatesLiveData
    @JvmField val duplicateDelete = duplicatesLiveData

    /** Duplicate photos (same image details), from ImageScanJob through DuplicateResultHandler. */
    @JvmField val duplicateItems = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val duplicatePhotos = duplicateItems

    /** The .apk files on storage, from the Files collection (MediaFileUtils' "apk" category). */
    @JvmField val apkFiles = MutableLiveData<ArrayList<FileItem>>()

    /** Screenshots, from the same image scan. */
    @JvmField val screenshotItems = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val screenshotFiles = screenshotItems

    /** Pair(duplicate photos, screenshots), from the same image scan. */
    @JvmField val duplicatePairs = MutableLiveData<kotlin.Pair<ArrayList<FileItem>, ArrayList<FileItem>>>()
    @JvmField val summaryLiveData = duplicatePairs

    /** Categories that the cleaner total (CleanerSummaryFactory) also adds up. */
    @JvmField val audioDuplicates = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val documentDuplicates = MutableLiveData<ArrayList<FileItem>>()
    @JvmField val otherDuplicates = MutableLiveData<ArrayList<FileItem>>()

    /** The total size of all the lists above, built on first use. */
    @JvmField val duplicateFilesLazy =
        SynchronizedLazy(CleanerSummaryFactory(this, 1)) as Lazy<MediatorLiveData<Long>>

    /** The installed apps (non-system, this app left out). */
    @JvmField val appsLiveData = MutableLiveData<ArrayList<HostEntry>>()
    @JvmField val entries = appsLiveData
    private val appItems = ArrayList<HostEntry>()

    /** Scans the Files collection for duplicates (name and size) into duplicatesLiveData. */
    fun loadData(activity: HostActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO,
            block = FileQueryJob(activity, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Scans for duplicates (loadData), then the images for duplicate photos and screenshots. */
    fun loadImageFiles(activity: HostActivity) {
        loadData(activity)
        activity.lifecycleScope.launch(Dispatchers.IO,
            block = ImageScanJob(activity, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Scans the Files collection for .apk files into apkFiles. */
    fun loadApkFiles(activity: HostActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            MediaFileUtils.findFilesByMimeType(activity, "apk") { apkFiles.postValue(it as ArrayList<FileItem>) }
        }
    }

    /** Loads the installed apps afresh (with their usage and sizes where usage access is given). */
    fun loadApps(activity: HostActivity) {
        activity.lifecycleScope.launch { reloadItems(activity, this@DuplicatedDataViewModel, appItems) }
    }

    /** After usage access is granted: the loaded apps get their usage and sizes. */
    fun onUsageAccessGranted(activity: HostActivity) {
        activity.lifecycleScope.launch { refreshItems(activity, this@DuplicatedDataViewModel, appItems) }
    }

    /** The installed apps, sorted, without usage data. */
    suspend fun loadEntries(host: HostActivity): ArrayList<HostEntry> =
        withContext(Dispatchers.IO,
            InstalledAppsLoader(host, this, null) as suspend CoroutineScope.() -> ArrayList<HostEntry>)

    companion object {
        /** Fills in each app's last use and size (usage access given), then sorts them. */
        suspend fun prepareEntries(host: HostActivity, entryList: ArrayList<HostEntry>): ArrayList<HostEntry> =
            withContext(Dispatchers.IO,
                UsageStatsLoader(host, entryList, null) as suspend CoroutineScope.() -> ArrayList<HostEntry>)
    }
}
