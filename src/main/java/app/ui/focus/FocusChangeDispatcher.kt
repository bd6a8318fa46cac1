/*
 * Dispatches focus changes by kind. Kind 0 animates the clear-text end icon to its computed
 * visibility, and 1 records focus on the dropdown delegate and refreshes its icon. Kind 2 and any
 * other value show or hide the soft keyboard for the search input of NewSearchActivity or
 * DriveSearchActivity. The target is cast on every event, so it must match the kind given to the
 * constructor, or a ClassCastException is thrown. The file-level suppression lets this code reach
 * members of the material textfield delegates that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.ClearTextEndIconDelegate as d
import com.google.android.material.textfield.DropdownMenuEndIconDelegate as k
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity

class FocusChangeDispatcher(
    private val kind: Int,
    private val target: Any,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val listener = target as d
                listener.animateIcon(listener.shouldBeVisible())
            }

            1 -> {
                val watcher = target as k
                watcher.editTextHasFocus = hasFocus
                watcher.refreshIconState()
                // On focus loss the end icon is also unchecked and dropdownPopupDirty is cleared;
                // gaining focus changes neither.
                if (!hasFocus) {
                    watcher.setEndIconChecked(false)
                    watcher.dropdownPopupDirty = false
                }
            }

            2 -> {
                val activity = target as NewSearchActivity
                if (hasFocus) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(activity.binding.searchInput.windowToken, 0)
                }
            }

            else -> {
                val activity = target as DriveSearchActivity
                if (hasFocus) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(activity.binding.searchInput.windowToken, 0)
                }
            }
        }
    }
}
