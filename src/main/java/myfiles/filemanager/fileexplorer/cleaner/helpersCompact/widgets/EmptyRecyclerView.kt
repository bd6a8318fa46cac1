/*
 * Wraps a RecyclerView together with an empty-state headline, help text, two view groups, an
 * action button and a progress bar, all inflated from one layout. setAdapter moves the shared
 * observer from the old adapter to the new one. After that, every data change calls checkIfEmpty,
 * which shows either the list or the empty views based on the item count. setupText switches to a
 * loading state instead, showing or hiding the progress bar and hiding every empty view. An
 * adapter set directly on recyclerView gets no observer, so the empty state would not follow its
 * data.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ValueTransformer

import bls.filesmanager.easy.R


class EmptyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val mEmptyButton: AppCompatButton?

    val recyclerView: RecyclerView
    private val mEmptyGroup: Group?
    private val mEmptyGroup2: Group?
    val progressbar: ProgressBar
    val mEmptyView: TextView?
    private val mHelpView: TextView?
    private var isHelpVisible = false
    /**
     * lateinit, so reading it before setEmptyAction has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAction: ValueTransformer
    /**
     * Every change callback sends its change to checkIfEmpty, so inserts, removals, moves and full
     * refreshes all re-check the empty state.
     */
    val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload:Any?) {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    init {
        // With attachToRoot set to true, the returned view is this layout itself, and the lookups
        // below search its new children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.v_empty_recycler_view, this, true)
        this.mEmptyView = inflate.findViewById(R.id.tv_empty_view_headline)
        this.mHelpView = inflate.findViewById(R.id.tv_help)
        this.mEmptyGroup = inflate.findViewById(R.id.group_empty_views)
        this.mEmptyGroup2 = inflate.findViewById(R.id.group_empty_views_no_permission)
        this.mEmptyButton = inflate.findViewById(R.id.empty_button)
        this.recyclerView = inflate.findViewById(R.id.recycler_view)
        this.progressbar = inflate.findViewById(R.id.progress)
    }

    /**
     * Does nothing when mEmptyView is null. With 0 items or no adapter, it sets the headline to
     * file_list_empty, shows the headline and empty group (0 is VISIBLE) and hides the list (8 is
     * GONE). With 3 items, it does the reverse. The no-permission group and the progress bar are
     * hidden in both cases.
     */
    fun checkIfEmpty() {
        var z: Boolean
        if (mEmptyView != null) {
            val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
            val z2 = adapter == null || adapter.itemCount == 0
            val textView: TextView = mEmptyView
            val context: Context? = this.context
            val i = R.string.file_list_loading
            textView.text = if (z2) context?.getString(R.string.file_list_empty) else context?.getString(i)
            mEmptyView.visibility = if (z2) 0 else 8
            recyclerView.visibility = if (z2) 8 else 0
            val group: Group? = this.mEmptyGroup
            if (group != null) {
                group.visibility = if (z2) 0 else 8
            }
            val group2: Group? = this.mEmptyGroup2
            if (group2 != null) {
                group2.visibility = 8
            }
            val progressbar: View? = this.progressbar
            if (progressbar != null) {
                progressbar.visibility = 8
            }
            z = if (mEmptyView.visibility == 0) true else false
            println(z)
        }
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return recyclerView.adapter
    }
    /**
     * Unregisters from the old adapter first, so that adapter's later changes no longer change
     * this view's visibility. This method does not re-check the empty state; that happens on the
     * next change the new adapter reports.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (recyclerView.adapter != null) {
            recyclerView.adapter!!.unregisterAdapterDataObserver(observer)
        }
        recyclerView.setAdapter(adapter)
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer)
        }
    }

    /**
     * Passes 0 as the start drawable, so the button shows only text and no icon.
     */
    fun setEmptyAction(i: Int, action: ValueTransformer) {
        setEmptyAction(0, i, action)
    }

    /**
     * Throws NullPointerException if the layout has no tv_help view.
     */
    fun setEmptySubText(i: Int) {
        this.mHelpView!!.setText(i)
    }

    fun setEmptyText(i: Int) {
        this.mEmptyView!!.setText(i)
    }

    /**
     * Only stores the flag; no view visibility changes here.
     */
    fun setHelpVisibility(z: Boolean) {
        this.isHelpVisible = z
    }

    /**
     * Loading state: for example, setupText(true) shows the progress bar and hides the headline
     * and both groups, and leaves recyclerView visibility as it was.
     */
    fun setupText(z: Boolean) {
        println("Cehck Item visibitly--"+z)
        progressbar.visibility = if(z) View.VISIBLE else View.GONE
        mEmptyView?.visibility = View.GONE
        mEmptyGroup2?.visibility = View.GONE
        mEmptyGroup?.visibility = View.GONE
    }

    /**
     * i is the drawable resource shown at the start of the button, and i2 is the string resource
     * for its text.
     */
    fun setEmptyAction(i: Int = 0, i2: Int, action: ValueTransformer) {
        this.mEmptyButton?.setText(i2)
        this.mEmptyButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0)
        this.mAction = action
    }

    /**
     * Unlike the Int overload, which sets the headline, this overload writes to the help view.
     */
    fun setEmptyText(str: String?) {
        mHelpView!!.text = str
    }
    /**
     * Applies the same visibility rules as checkIfEmpty() but prints nothing, and the result
     * depends only on the adapter's item count.
     */
    fun checkIfEmpty(z: Boolean) {
        if (mEmptyView != null) {
            val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
            val z2 = adapter == null || adapter.itemCount == 0
            val textView: TextView = mEmptyView
            val context: Context? = context
            val i = R.string.file_list_loading
            textView.text = if (z2) context?.getString(R.string.file_list_empty) else context?.getString(i)
            mEmptyView.visibility = if (z2) 0 else 8
            recyclerView.visibility = if (z2) 8 else 0
            val group: Group? = mEmptyGroup
            if (group != null) {
                group.visibility = if (z2) 0 else 8
            }
            val group2: Group? = mEmptyGroup2
            if (group2 != null) {
                group2.visibility = 8
            }
            val view: View? = progressbar
            if (view != null) {
                view.visibility = 8
            }
        }
    }
}
