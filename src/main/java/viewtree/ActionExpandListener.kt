package viewtree

import android.view.MenuItem
import app.files3.BindingHolder

/**
 * Expand/collapse listener of the search screen's search item: expanding is always allowed, and
 * collapsing the search is a Back press on the screen held by holder.
 */
class ActionExpandListener(private val holder: BindingHolder) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        holder.owner.handleBackPress()
        return true
    }
}
