/*
 * Shows albums in a grid that the fragment's binding inflates once. When the view is created, it
 * builds an `AlbumAdapter` with itself as the selection listener. It then sets the grid to three
 * columns with a header-aware span lookup. Finally it shows the progress bar and starts watching
 * the activity-scoped view model's operation results for the lifetime of the view.
 */
package app.files3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListLayoutBinding
import app.browser.FileBrowserViewModel
import app.cleaner.ViewStateObserver
import app.cleanable.ui.AlbumAdapter
import app.cleanable.ui.AlbumSelectionListener
import app.cleanable.ui.HeaderSpanSizeLookup

/**
 * A fragment showing albums in a three-column grid.
 */
class AlbumsFragment : Fragment(), AlbumSelectionListener {

    /**
     * The view binding of this fragment.
     */
    val binding by lazy { ListLayoutBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance, and it
     * outlives recreation of this fragment.
     */
    private val viewModel: FileBrowserViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var adapter: AlbumAdapter

    companion object {
        private const val initialIndex = 0
    }

    /**
     * Inflates the XML view layout of this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity

        adapter = AlbumAdapter(this@AlbumsFragment)
        binding.recyclerView.apply {
            (layoutManager as? GridLayoutManager)?.apply {
                spanCount = 3
                spanSizeLookup = HeaderSpanSizeLookup(this@AlbumsFragment.adapter, 1)
            }
            // The qualifier is needed because inside `apply`, a bare `adapter` refers to the
            // RecyclerView's own property.
            adapter = this@AlbumsFragment.adapter
            // Removing the item animator turns off the add, remove and change animations when the
            // list updates.
            itemAnimator = null
        }

        binding.progressBar.visibility = View.VISIBLE
        if (this.activity != null) {
            // Observing with `viewLifecycleOwner` stops delivery once the view is destroyed, so
            // results never reach a binding that has been torn down.
            viewModel.operationResults.observe(viewLifecycleOwner, ViewStateObserver(2, this))
        }
    }

}
