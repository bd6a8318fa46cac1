/*
 * Runnable that drives the search screen's ClearableEditText in one of two ways, fixed by mode at
 * construction. Mode 0 gives or removes focus and shows or hides the soft keyboard according to
 * focus. Any other mode runs searchItems on the field's current text.
 */
package app.cleaner.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity

class SearchFieldRunnable(private val focus: Boolean,private val activity: NewSearchActivity,private val mode: Int) : Runnable {
    override fun run() {
        when (this.mode){
            0 ->{
                val toggle = focus
                // The keyboard is shown only after requestFocus, and it is hidden through the
                // field's window token.
                if (toggle) {
                    (activity.binding.searchField as ClearableEditText).requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(activity.binding.searchField as ClearableEditText, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    (activity.binding.searchField as ClearableEditText).clearFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow((activity.binding.searchField as ClearableEditText).windowToken, 0)
                }

            }
            else -> {
                // Only when focus is false and the text is blank is the trimmed empty string
                // passed. Otherwise the text goes through untrimmed, so " cat " keeps its spaces.
                if (!focus && (activity.binding.searchField as ClearableEditText).text.toString().trim() == "") {
                    activity.searchItems((activity.binding.searchField as ClearableEditText).text.toString().trim())
                } else {
                    activity.searchItems((activity.binding.searchField as ClearableEditText).text.toString())
                }
            }

        }
    }
}
