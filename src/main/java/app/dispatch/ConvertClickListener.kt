/*
 * Handles taps on the convert-result screen, choosing an action from an integer id fixed when the
 * listener is built. ConvertToPdfActivity creates one instance per tappable view in its onCreate,
 * each with its own id, and every branch works on that activity's fileName and filePath, which
 * onCreate fills from the intent before any tap can arrive. Depending on the id, a tap goes back
 * or closes the screen, passes the file to ViewFinder, opens it, shares it through a mail app,
 * prints it, shows its path, opens the store link or hides the feedback panel.
 */
package app.dispatch

import elvibex.filereader.office.pdf.word.ConvertToPdfActivity
import app.logging.Logger2
import bls.filesmanager.easy.R
import printing.PrintAdapter
import utils.ViewFinder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.print.PrintManager
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import java.io.File

/**
 * One class serves every button, so a new button needs both a new branch here and a matching id
 * where the activity wires its listeners.
 */
class ConvertClickListener(
    @JvmField val activity: ConvertToPdfActivity,
    @JvmField val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Id 11, and any id outside 0 to 10, falls through to the else branch.
        when (actionId) {
            0 -> { // topAppBarConvertComplete
                ConvertToPdfActivity.convertIndex
                activity.onBackPressed()
            }

            1 -> { // idConstraintSaveToDrive
                ConvertToPdfActivity.convertIndex
                // blockAppOpen is empty in ConvertToPdfActivity, so this call does something only
                // when a subclass overrides it.
                activity.blockAppOpen()
                ViewFinder.saveToDrive(activity, activity.fileName, activity.filePath)
            }

            2 -> { // idConstraint01PdfView
                ConvertToPdfActivity.convertIndex
                try {
                    // The target class is looked up by name at run time; if it is absent, the
                    // catch below only logs, and this screen stays open.
                    val intent = Intent(
                        activity,
                        Class.forName("docsreader.officeword.documentreader.offlineviewer.free.app.ui.main.MainActivity")
                    )
                    // With CLEAR_TOP and SINGLE_TOP, an instance of that activity already in the
                    // task has the activities above it cleared and gets the intent through
                    // onNewIntent instead of being recreated.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                    activity.finish()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }

            3 -> { // idConstraint01SetPass
                ConvertToPdfActivity.convertIndex
                ViewFinder.setPassword(activity, activity.fileName, activity.filePath)
            }

            4 -> { // idConstraint01OpenFile
                ConvertToPdfActivity.convertIndex
                activity.finish()
            }

            5 -> { // idConstraintViewPdf
                ConvertToPdfActivity.convertIndex
                val filePath = activity.filePath
                if (filePath != null) {
                    // Uri.fromFile yields a file scheme uri; both it and the raw path go to
                    // openDoc, which is empty unless a subclass overrides it.
                    val fromFile = Uri.fromFile(File(filePath))
                    activity.openDoc(fromFile, filePath)
                }
            }

            6 -> { // idConstraintEmail
                ConvertToPdfActivity.convertIndex
                Logger2.log()
                activity.blockAppOpen()
                val contentUri = ViewFinder.getFileUri(activity, activity.filePath)
                val intent2 = Intent("android.intent.action.SEND")
                // The read grant lets the receiving app open the content uri that ViewFinder
                // returns; setPackage limits the SEND intent to that one mail app.
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent2.setType("*/*")
                intent2.setPackage("com.google.android.gm")
                intent2.putExtra("android.intent.extra.STREAM", contentUri)
                // When no installed activity matches, resolveActivity returns null and the tap
                // does nothing, with no message shown.
                if (intent2.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent2)
                }
            }

            7 -> { // idConstraintPrint
                ConvertToPdfActivity.convertIndex
                val filePath2 = activity.filePath
                // "print" is the print system service name, so the cast to PrintManager holds.
                val printManager = activity.getSystemService("print") as PrintManager
                // Any Throwable from building the adapter or starting the job is logged.
                try {
                    val printAdapter = PrintAdapter(activity, filePath2)
                    // The job is titled with R.string.document and uses default print attributes,
                    // so the user picks paper and printer in the system dialog.
                    printManager.print(
                        activity.getString(R.string.document),
                        printAdapter,
                        android.print.PrintAttributes.Builder().build()
                    )
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }

            8 -> { // idConstraintPath
                // Only this branch goes through the companion, which can reach the activity's
                // private bottom-sheet method.
                ConvertToPdfActivity.openNotesSheet(activity)
            }

            9 -> { // idLinearLayoutNotReally
                ConvertToPdfActivity.convertIndex
                // The layout must hold this id: a null lookup makes the cast to ConstraintLayout
                // throw.
                val constraintLayout = activity.`_$_findCachedViewById`(
                    R.id.idConstraintLayoutFeedBackConvertFeatures01
                ) as ConstraintLayout
                // GONE hides the feedback panel and frees its space in the layout.
                constraintLayout.setVisibility(View.GONE)
            }

            10 -> { // idLinearLayoutLoveIt
                ConvertToPdfActivity.convertIndex
                activity.blockAppOpen()
                activity.getApplicationContext().getPackageName()
                Logger2.log()
                // The app's own package name is the format argument of app_install_link, so the
                // resulting uri points at this app.
                val string = activity.getString(
                    R.string.app_install_link,
                    activity.getApplicationContext().getPackageName()
                )
                // If no app can handle the VIEW uri, ActivityNotFoundException is caught and only
                // logged.
                try {
                    val intent3 = Intent("android.intent.action.VIEW")
                    intent3.setData(Uri.parse(string))
                    activity.startActivity(intent3)
                } catch (e2: ActivityNotFoundException) {
                    e2.printStackTrace()
                }
                // The panel is hidden even when the link failed to open.
                val constraintLayout2 = activity.`_$_findCachedViewById`(
                    R.id.idConstraintLayoutFeedBackConvertFeatures01
                ) as ConstraintLayout
                constraintLayout2.setVisibility(View.GONE)
            }

            else -> {
                // 11 -> idImageViewCancel
                ConvertToPdfActivity.convertIndex
                // Dismissing the panel only hides it; nothing else is recorded.
                val constraintLayout3 = activity.`_$_findCachedViewById`(
                    R.id.idConstraintLayoutFeedBackConvertFeatures01
                ) as ConstraintLayout
                constraintLayout3.setVisibility(View.GONE)
            }
        }
    }
}
