/*
 * Builds a sectioned list for the storage screen. It first drops hidden files unless `showHidden`
 * is set. It then sorts and groups the remaining files using the sort options from the fragment's
 * view model, and flattens the groups into alternating `PathHolder` headers and items. Last, it
 * switches to the main dispatcher and runs `RefreshListCoroutine` with the original list,
 * `ascending` and the built list. The `ascending` flag is only passed along and has no effect on
 * the sort here.
 */
package app.files3

import app.bytes.MediaFileUtils
import app.fileitem.FileItem
import app.files.PathHolder
import app.util3.FileUtils2
import sorting.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun fileGroupingSuspend(
    mediaListFragment: StorageDataFragment,
    fileList: ArrayList<FileItem>,
    showHidden: Boolean,
    ascending: Boolean
) {
    val mediaList = fileList.filter { mediaFile ->
        showHidden || mediaFile.path.let { path ->
            // Hidden when inside a dot folder, under a dot path or flagged hidden
            val parent = File(path).parentFile?.name
            // For example, `/sdcard/.thumbs/a.jpg` is hidden because its parent starts with a dot.
            // `/sdcard/a/.b/c/d.jpg` is hidden through `/.`, and so is `/sdcard/.x.jpg`.
            val isHidden =
                parent?.startsWith(".") == true || path.contains("/.") || File(path).isHidden
            !isHidden
        }
    }
    // Typed as `Any?` because it mixes header holders with file items.
    val list = ArrayList<Any?>()
    val viewModel = mediaListFragment.getViewModel()

    val sortOptions = viewModel.getAudioSortOptions()
    val sortType = sortOptions.sortBy
    val sortOrder = sortOptions.order

    val groupedMedia = when (sortType) {
        SortType.NAME -> {
            val sorted = if (sortOrder == SortOrder.ASCENDING) mediaList.sortedBy { it.name }
            else mediaList.sortedByDescending { it.name }
            // Names are compared by raw string order, so the sort is case-sensitive. For ascending
            // input Apple, apple and Zeta, the order is Apple, Zeta, apple. `groupBy` keeps the
            // order in which keys first appear, so the result is A:[Apple, apple] followed by
            // Z:[Zeta]. Uppercasing uses the device locale.
            sorted.groupBy { it.name.first().toString().uppercase(Locale.getDefault()) }
        }

        SortType.SIZE -> {
            val sorted = if (sortOrder == SortOrder.ASCENDING) mediaList.sortedBy { it.size }
            else mediaList.sortedByDescending { it.size }
            // Files go into the same section only when their formatted size strings are equal.
            sorted.groupBy { FileUtils2.formatFileSize(it.size) }
        }

        SortType.DATE -> {
            val sorted = if (sortOrder == SortOrder.ASCENDING) mediaList.sortedBy { it.modifyDate }
            else mediaList.sortedByDescending { it.modifyDate }
            sorted.groupBy {
                MediaFileUtils.formatDate(
                    it.modifyDate,
                    mediaListFragment.activity,
                    MediaFileUtils.shortDateFormat
                )
            }
        }

        else -> mediaList.sortedByDescending { it.modifyDate }.groupBy {
            // Any other sort type always puts the newest files first, whatever the order setting,
            // and groups them by formatted date.
            MediaFileUtils.formatDate(
                it.modifyDate,
                mediaListFragment.activity,
                MediaFileUtils.shortDateFormat
            )
        }
    }
    // For example, groups A:[a1, a2] and B:[b1] become [header A, a1, a2, header B, b1].
    val data = groupedMedia.flatMap { entry ->
        listOf(PathHolder(entry.key)) + entry.value
    }
    list.addAll(data)


    list.toMutableSet()
    // The refresh runs on the main thread. `RefreshListCoroutine` is invoked as a suspend block
    // with this scope as its receiver, and the function suspends until that block returns.
    withContext(Dispatchers.Main) {
        (RefreshListCoroutine(mediaListFragment, fileList, ascending, list, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
