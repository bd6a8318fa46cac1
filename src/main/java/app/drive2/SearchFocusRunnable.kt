/*
 * Applies one search-box action for DriveSearchActivity when run, usually as a posted task. In
 * mode 0 it either focuses the input and asks for the soft keyboard, or clears focus and hides the
 * keyboard. Any other mode refreshes the results from the current text.
 */
package app.drive2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity

class SearchFocusRunnable(
    private val showKeyboard: Boolean,
    private val activity: DriveSearchActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (showKeyboard) {
                    activity.binding.searchInput.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    activity.binding.searchInput.clearFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The window token of the input names the window whose keyboard is hidden;
                    // flag 0 sets no extra hide conditions.
                    imm.hideSoftInputFromWindow(activity.binding.searchInput.windowToken, 0)
                }
            }

            else -> {
                // Only a blank text with showKeyboard false is trimmed. For example, "  " gives ""
                // here, but with showKeyboard true the raw "  " is passed on. Any other text is
                // passed with its spaces.
                if (showKeyboard.not() && activity.binding.searchInput.text.toString()
                        .trim() == ""
                ) {
                    activity.refreshSearchResults(activity.binding.searchInput.text.toString().trim())
                } else {
                    activity.refreshSearchResults(activity.binding.searchInput.text.toString())
                }
            }
        }
    }
}
