/*
 * Saves the fragment's pending items, then on success drops the first pending item's path from the
 * list and refreshes the adapter, page and title. If nothing was saved or the list is left empty,
 * it shows the done animation instead.
 */
package app.fileactions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.collections.CollectionUtils2
import app.fileitem.FileItem

suspend fun DeletedPathsUpdater(fragment:ImageViewerFragment) {
// The path is read before saving so that it names the item just saved.
var deletedPath=(CollectionUtils2.first(fragment.pendingItems) as FileItem).path
var isSuccess=fragment.lazyLoader.value.saveFilesAsync(fragment.pendingItems).isNotEmpty()
if (isSuccess) {
    fragment.isLoaded = true
   fragment.paths.removeAll(listOf(deletedPath))
    if (fragment.paths.isEmpty()) {
        ImageViewerFragment.showDoneAnimation(fragment)
        return
    }
    fragment.adapter.setItems(fragment.paths)
  var  pos = (fragment.binding.viewPager as ViewPager2).currentItem
    // Keeps the page in range: with position 3 and three paths left, the pager moves to page 2.
    if (pos > fragment.paths.lastIndex) (fragment.binding.viewPager as ViewPager2).setCurrentItem(
        fragment.paths.lastIndex,
        false
    )
    fragment.updateTitle()
    (fragment.binding.contentLayout as ConstraintLayout).postDelayed(AnimationEndRunnable(fragment,1), 1000)
}else{
    ImageViewerFragment.showDoneAnimation(fragment)
    return
}
}
