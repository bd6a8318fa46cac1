package androidx.viewpager2.adapter

import androidx.viewpager2.widget.ViewPager2
import app.fileactions.ImageViewerFragment
import bls.filesmanager.easy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

/**
 * Follows the shown page of a screen's pager; [a_3] picks the screen and [b] is it. The tab strip
 * (or the home screen's bottom bar) marks the page that is shown, and the image viewer retitles
 * itself for the new image.
 */
class b_2(@JvmField val a_3: Int, @JvmField val b: Any?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (a_3) {
            2 -> {
                val tabs = (b as AppsManagerActivity).binding.idAllAppsTabs
                if (tabs.selectedTabPosition != position) {
                    tabs.selectTab(tabs.getTabAt(position))
                }
            }
            3 -> {
                val bottomNav = (b as HomeActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
                if (bottomNav != null && position < bottomNav.menu.size()) {
                    bottomNav.menu.getItem(position).isChecked = true
                }
            }
            4 -> {
                val tabs = (b as ImagesVideosActivity).binding.idImagesVideosTabs
                if (tabs.selectedTabPosition != position) {
                    tabs.selectTab(tabs.getTabAt(position))
                }
            }
            6 -> (b as ImageViewerFragment).updateTitle()
            else -> throw IllegalStateException("b_2: no page callback for id $a_3")
        }
    }
}
