/*
 * Shows the apps list of the apps manager screen. The view model taken from FileManagerApp's
 * appScope feeds appsLiveData into an AppsObserver, while RecentFilesAdapter reports group and
 * file selections back through the CleanableFileCallbacks methods. Selection state lives in the
 * fragment's own FileBrowserViewModel, and each change to selectedFiles is forwarded to the
 * hosting AppsManagerActivity. The binding is created once per fragment instance and returned as
 * the root view, so a recreated view reuses the same binding.
 */
package app.files3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.apps.DuplicatedDataViewModel
import app.binding.RecentItemsBinding
import app.browser.FileBrowserViewModel
import app.cleanable.ui.CleanableFileCallbacks
import app.cleanable.ui.RecentFilesAdapter
import app.fileitem.FileItem
import app.fileitem.FileItemList
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity
import timber.log.Timber

class AppsFragment : Fragment(), CleanableFileCallbacks {
    fun getBinding(): RecentItemsBinding {
        return lazyBinding
    }
    /**
     * Inflated on first access with the fragment's layoutInflater and kept for the fragment's
     * whole life, not just one view lifetime.
     */
    private val lazyBinding by lazy{
        RecentItemsBinding.inflate(layoutInflater)
    }
    val pathList: ArrayList<String> = arrayListOf()
    lateinit var adapter : RecentFilesAdapter
    private val cacheMap : LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * Cached manager: attachAppManager reuses it when set and otherwise reads it from the
     * application.
     */
    private var appManager : DuplicatedDataViewModel? = null

    private val lazyViewModel: FileBrowserViewModel by viewModels()
    fun getViewModel(): FileBrowserViewModel {
        return lazyViewModel
    }

    private val uninstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {  }

    /**
     * Returns early when the fragment is not attached, and any exception is swallowed, so a host
     * that is not an AppsManagerActivity just receives nothing.
     */
    fun attachAppManager() {
        try {
            val activity = activity ?: return
            val manager = appManager
            if (manager != null) {
                (activity as? AppsManagerActivity)?.setAppManager(manager)
            } else {
                // Stays null when the application is not a FileManagerApp, and that null is still
                // passed to the activity.
                val fma = this.activity?.application as? FileManagerApp
                appManager = fma?.appScope
                (activity as? AppsManagerActivity)?.setAppManager(appManager)
            }
        } catch (_: Throwable){
        }
    }

    /**
     * Builds the package URI from appPackage, so a package named a.b gives "package:a.b";
     * EXTRA_RETURN_RESULT asks for the outcome to come back through uninstallLauncher.
     */
    fun uninstallApp(app: FileItem) {
        val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE).apply {
            data = Uri.parse("package:${app.appPackage}")
            putExtra(Intent.EXTRA_RETURN_RESULT, true)
        }
        uninstallLauncher.launch(intent)
    }

    override fun onGroupClick(items: FileItemList) {
            // The whole group goes to the view model in one call; the selectedFiles observer set
            // in onViewCreated then updates the activity.
            getViewModel().setSelectedFiles(items, true)
    }

    override fun onFileClick(file: FileItem) {


    }

    override fun onFileSelected(file: FileItem, selected: Boolean) {
            // Single-file changes take the same view-model path as group clicks.
            getViewModel().setFileSelected(file, selected)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cacheMap is emptied with each view, so nothing cached outlives it.
        cacheMap.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        val progressBar = getBinding().progressBar
        progressBar.visibility = View.VISIBLE
        adapter = RecentFilesAdapter(this)
        val recyclerView = getBinding().recyclerView
        recyclerView.adapter = adapter

        // Without an item animator, list updates redraw rows in place instead of animating
        // changes.
        getBinding().recyclerView.itemAnimator = null

        val fma = this.activity?.application as? FileManagerApp
        appManager = fma?.appScope
        Timber.d("AppManager: $appManager")

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for a new view.
        appManager?.appsLiveData?.observe(viewLifecycleOwner, AppsObserver(this, 1))

        // Loading starts only while pathList is empty and only when the host is an
        // AppsManagerActivity; failures are ignored.
        if (pathList.isEmpty()) {
            try {
                val activity = this.activity as? AppsManagerActivity
                activity?.let { appManager?.loadApps(it) }
            } catch (_: Throwable){
            }
        }

        getBinding().actionButton.setOnClickListener{
            finishSelection()
        }

        // Values that are not a FileItemList reach the activity as null.
        getViewModel().selectedFiles.observe(viewLifecycleOwner) { (activity as? AppsManagerActivity)?.updateSelectedFiles(it as? FileItemList) }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
     /**
      * Clears the selection first, then sends the view model's current selection to the activity;
      * the cast needs an AppsManagerActivity host.
      */
     fun finishSelection(){
        getViewModel().clearSelectedFiles()
        activity?.let {
            (it as AppsManagerActivity).updateSelectedFiles(getViewModel().getSelectedFiles())
        }
    }
}
