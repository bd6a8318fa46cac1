/*
 * Handles back presses in ImagesVideosActivity according to the ViewPager page shown. A press ends
 * early, by returning from handleOnBackPressed, while a list fragment is deleting or selecting, or
 * when page 1 has back-stack entries. Otherwise, including other pages and exceptions swallowed by
 * runCatching, it may show an interstitial ad and then finishes the activity.
 */
package app.cleaner.callbacks

import ads.showInterAd
import androidx.activity.OnBackPressedCallback
import extra.blue.line.adsmanager.InterDelayTimer
import app.files3.FileListFragment
import app.files3.MediaListFragment
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

/**
 * Passing true creates the callback enabled, so it intercepts back presses from the start.
 */
class ImagesVideosBackCallback(private val activity: ImagesVideosActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.run {
            when (binding.viewPager.currentItem) {
                0 -> {
                    // runCatching is inline, so the returns inside leave handleOnBackPressed
                    // itself.
                    runCatching {
                        val fragmentList = supportFragmentManager.fragments
                        val mediaListFragment =
                            fragmentList.findLast { it is MediaListFragment } as? MediaListFragment
                        val isSelectionEnabled = mediaListFragment?.adapter?.isSelectionMode
                        val isDeletionInProgress = mediaListFragment?.isDeleteInProgress
                        // Page 0 checks deletion before selection, so a press during deletion
                        // neither clears the selection nor closes the screen.
                        if (isDeletionInProgress == true){
                            return
                        }

                        if (isSelectionEnabled == true){
                            mediaListFragment?.adapter?.clearSelection()
                            return
                        }
                    }
                }
                1 -> {
                    runCatching {
                        val fragmentManager = supportFragmentManager
                        fragmentManager.backStackEntryCount
                        Loggers.defaultLogger.logWarn()
                        if(fragmentManager.backStackEntryCount > 0){
                            runCatching {
                                val fragmentList = supportFragmentManager.fragments
                                val fragment =
                                    fragmentList.findLast { it is FileListFragment } as? FileListFragment
                                // Page 1 checks selection first, then deletion, then pops one
                                // back-stack entry; if anything throws, the entry is still popped.
                                if (fragment?.adapter?.isSelectionMode == true) {
                                    fragment.adapter?.clearSelection()
                                    return
                                }
                                if (fragment?.isDeleting == true) {
                                    return
                                }

                                fragmentManager.popBackStack()
                            }.onFailure {
                                fragmentManager.popBackStack()
                            }

                            return
                        }
                    }
                }
            }
            // The ad is shown only when featureInterAd exists and the delay timer has run out;
            // finish() follows either way.
            if (((application as? FileManagerApp)?.featureInterAd!=null)){
                if (InterDelayTimer.isDelaySpent()){
                    showInterAd(activity, false, false, false, false, true, null)
                }
            }
            finish()
        }
    }
}
