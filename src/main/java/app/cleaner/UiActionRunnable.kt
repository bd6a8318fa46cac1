/*
 * Runs one of several small UI actions chosen by an integer code, applied to a target whose type
 * depends on that code. Kinds 0 to 7 each cast target to a particular activity, fragment, view or
 * observer, and any other value treats it as a TrashItemsActivity, so a mismatched pair fails with
 * ClassCastException only when run executes. Most branches touch views directly, so run must
 * happen on the main thread, while kind 2 hands its work to an IO coroutine. Kind 5, the largest,
 * forwards an incoming view or share intent to the in-app document viewer.
 */
package app.cleaner

import elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS.XlsConstants
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.cleaner.callbacks.LiveDataObserver
import app.cleaner.callbacks.DelayedDataRefreshCoroutine
import app.files.tasks.InternalStorage
import app.files2.SystemServices
import app.files3.HomeFragment
import app.files3.StorageDataFragment
import app.logging.Loggers
import lock.PinProtectedActivity
import app.util3.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.PDFOpenWithActivity
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.PdfViewerInternalActivity
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.pinActivityObserver.PrivateActivityObserver
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity

/**
 * The constructor checks nothing, because target is held untyped until the branch chosen by kind
 * casts it.
 */
class UiActionRunnable(private val kind: Int, private val target: Any) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as DuplicatedDataActivity
                // Selection mode is switched off, and both the progress view and the deletions
                // overlay are hidden in the same step.
                activity.selectionActive = false
                activity.binding.deletionsInclude.progressLayout.visibility = View.GONE
                activity.binding.deletionsInclude.deletionsParent.visibility = View.GONE
            }

            1 -> {
                val self = target as AppsManagerActivity
                // The as? cast means an Application that is not FileManagerApp silently skips
                // resetting adShownState to false.
                self.binding.idDoneAnimationViewMain.visibility = View.GONE
                ((self.getApplication() as? FileManagerApp)?.adShownState)?.setValue(false)
            }

            2 -> {
                val activity = target as HomeActivity
                // The scope is created fresh and is not bound to the activity's lifecycle, so the
                // refresh is not cancelled with the activity, and invokeSuspend is called directly
                // with Unit.
                CoroutineScope(Dispatchers.IO).launch {
                    DelayedDataRefreshCoroutine(activity, null).invokeSuspend(Unit)
                }
            }

            3 -> {
                val self = target as StorageDataActivity
                val currentFragment =
                    self.fragment
                // Acts only when a fragment exists and is attached; a fragment of any other type
                // than StorageDataFragment makes the next cast throw.
                if (currentFragment != null && currentFragment.isAdded) {
                    val sdf = currentFragment as StorageDataFragment
                    sdf.getViewModel() // the activity's own: both come from the activity's store
                    // The navigation state is cleared before the two observers are registered, and
                    // both observers are tied to the activity's lifecycle, so LiveData removes
                    // them when it is destroyed.
                    self.viewModel.clearNavigationState()
                    self.viewModel.navigationState.observe(self, LiveDataObserver(5))
                    self.viewModel.sortAudioAlias.observe(self, LiveDataObserver(6))
                }
            }

            4 -> {
                val target =
                    target as ImageView
                target.visibility = View.VISIBLE
            }

            5 -> {
                val pdfActivity = target as PDFOpenWithActivity

                // isLoaded is true only for the VIEW and SEND actions, and any other action,
                // including none, later finishes the activity without opening anything.
                pdfActivity.isLoaded =
                    pdfActivity.getIntent().getAction() == "android.intent.action.VIEW"
                            || pdfActivity.getIntent().getAction() == "android.intent.action.SEND"

                // While the activity is finishing or not resumed, this branch does nothing at all,
                // not even finish.
                if (!pdfActivity.isFinishing() && pdfActivity.isResumed) {
                    if (pdfActivity.isLoaded) {

                        // Any exception other than ClassNotFoundException inside this block is
                        // captured by runCatching and only logged below, and in that case the
                        // activity stays open.
                        val result = runCatching {
                            val resolver = pdfActivity.getContentResolver()
                            val data = pdfActivity.getIntent().getData()
                            // The MIME type comes from the content resolver for the intent's data
                            // URI. A SEND intent whose file is only in EXTRA_STREAM has no data,
                            // so its type is null and it takes the else branch below.
                            val type: String? = if (data != null) {
                                resolver.getType(data)
                            } else {
                                null
                            }
                            if (type != null) {
                                // Substring matching means application/pdf, application/epub+zip
                                // and any type containing zip all open in the internal viewer,
                                // while any other resolved type just finishes the activity.
                                if (type.contains("pdf") || type.contains(
                                        "epub"
                                    ) || type.contains("zip")
                                ) {
                                    try {
                                        val intent = Intent(
                                            pdfActivity,
                                            PdfViewerInternalActivity::class.java
                                        )
                                        intent.addFlags(524288)
                                        intent.putExtra("intentType", false)
                                        intent.putExtra(XlsConstants.intentStatusKey, 1)
                                        // For SEND the file URI comes from EXTRA_STREAM, paired
                                        // with the incoming intent's declared type; otherwise the
                                        // original data URI is reused. The as? cast yields null
                                        // when the extra is missing or is not a Uri.
                                        if (pdfActivity.getIntent()
                                                .getAction() == "android.intent.action.SEND"
                                        ) {
                                            val u = pdfActivity.getIntent()
                                                .getParcelableExtra<Uri>("android.intent.extra.STREAM") as? Uri
                                            intent.setDataAndType(u, pdfActivity.getIntent().type)
                                            Loggers.defaultLogger.logWarn()
                                        } else {
                                            Loggers.defaultLogger.logWarn()
                                            intent.setDataAndType(
                                                pdfActivity.getIntent()
                                                    .getData(),
                                                pdfActivity.getIntent().type
                                            )
                                        }
                                        // Starting the viewer and then finishing removes this
                                        // activity from the back stack. If the viewer class cannot
                                        // be found, the exception is only printed and the activity
                                        // stays open.
                                        pdfActivity.startActivity(intent)
                                        pdfActivity.finish()
                                    } catch (e3: ClassNotFoundException) {
                                        e3.printStackTrace()
                                    }
                                } else {
                                    pdfActivity.finish()
                                }
                            } else {
                                // With no resolved type, the URI is chosen the same way as above:
                                // the stream extra for SEND and the data URI otherwise.
                                val uri = if (pdfActivity.getIntent()
                                        .getAction() == "android.intent.action.SEND"
                                ) {
                                    val u = pdfActivity.getIntent()
                                        .getParcelableExtra<Uri>("android.intent.extra.STREAM") as? Uri

                                    u
                                } else {
                                    pdfActivity.getIntent()?.data
                                }
                                // With no URI at all, the block ends with null, so the activity
                                // neither forwards the intent nor finishes.
                                if (uri == null) return@runCatching null
                                try {
                                    // This path adds different flags from the typed path and sets
                                    // its own type: empty for SEND and application/pdf otherwise.
                                    // An untyped VIEW URI is therefore always handed over as a
                                    // PDF.
                                    val intent = Intent(
                                        pdfActivity,
                                        PdfViewerInternalActivity::class.java
                                    )
                                    intent.addFlags(536870912)
                                    intent.addFlags(67108864)
                                    intent.putExtra("intentType", false)
                                    intent.putExtra(XlsConstants.intentStatusKey, 1)
                                    if (pdfActivity.getIntent()
                                            .getAction() == "android.intent.action.SEND"
                                    ) {
                                        val u = pdfActivity.getIntent()
                                            .getParcelableExtra<Uri>("android.intent.extra.STREAM") as? Uri
                                        intent.setDataAndType(
                                            u,
                                            ""
                                        )
                                        Loggers.defaultLogger.logWarn()
                                    } else {
                                        intent.setDataAndType(
                                            pdfActivity.getIntent()
                                                .getData(), "application/pdf"
                                        )
                                    }
                                    pdfActivity.startActivity(intent)
                                    pdfActivity.finish()
                                } catch (e3: ClassNotFoundException) {
                                    e3.printStackTrace()
                                }
                            }
                        }
                        // Only the fact that a failure occurred is logged; the exception itself is
                        // not passed to the logger.
                        result.exceptionOrNull()?.let {
                            Loggers.defaultLogger.logWarn()
                        }
                    } else {
                        // Actions other than VIEW and SEND close the activity straight away.
                        pdfActivity.finish()
                    }
                }
            }

            6 -> {
                val homeFragment = target as HomeFragment
                runCatching {
                    // Any failure while listing volumes or reading free space is swallowed by the
                    // two runCatching wrappers, and the existing text stays in place.
                    val volumes = InternalStorage.getStorageVolumes(
                        SystemServices.getStorageManager()
                    )
                    // Only shown when more than one storage volume is present
                    if (volumes.size > 1) {
                        runCatching {
                            // Both values are fetched through the fragment's activity, and when
                            // the fragment has no activity, neither query runs.
                            val freeInternalLong: Long? = homeFragment.activity?.let {
                                app.util3.FileUtils2.getRemovableStorageFreeSpace(it, "UR")
                            }
                            val freeExternalLong: Long? = homeFragment.activity?.let {
                                app.util3.FileUtils2.getRemovableStorageFreeSpace(
                                    it,
                                    "TR"
                                )
                            }
                            // The text is the two formatted values joined with " / ", with the
                            // "UR" result first and the "TR" result second.
                            homeFragment.binding.storageInfoLayout.storageSizeText.text = StringBuilder().append(
                                freeInternalLong?.let { app.util3.FileUtils2.formatFileSize(it) }
                            )
                                .append(" / ").append(
                                    freeExternalLong?.let { app.util3.FileUtils2.formatFileSize(it) }
                                ).toString()
                        }
                    }
                }
            }

            7 -> {
                val observer = target as PrivateActivityObserver
                // The OTP reset starts only when the current activity implements
                // PinProtectedActivity and reports that pin protection is on.
                val act = observer.currentActivity

                if (act is PinProtectedActivity) {
                    if (act.isPinProtected()) {
                        observer.currentActivity?.let { FileUtils2.startOtpForReset(it, true, false) }
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 7 ends up here, where it hides the deletions overlay, so
                // target must then be a TrashItemsActivity.
                val activity = target as TrashItemsActivity
                activity.binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
            }
        }
    }
}
