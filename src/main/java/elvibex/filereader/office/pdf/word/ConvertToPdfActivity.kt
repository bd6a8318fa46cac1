/*
 * Shows the result of a conversion and wires its buttons. onCreate reads the file name and path
 * from intent extras, passes the path to scanFile, shows the name in the title view and gives each
 * tappable view a ConvertClickListener with its own action id, which reads fileName and filePath
 * back from this activity on each tap. Views are found through a cache keyed by resource id. The
 * path bottom sheet is reached from the listener through a companion function, and three open
 * hooks stay empty here for subclasses to fill.
 */
package elvibex.filereader.office.pdf.word

import app.dispatch.BottomSheetClickListener
import app.dispatch.ConvertClickListener
import app.dispatch.ScanSettings as MediaBaseActivity
import app.dispatch.MenuClickListener
import app.dispatch.MultiHandler
import app.logging.Logger2
import bls.filesmanager.easy.R
import app.util.setupInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Only the three hooks can be overridden; onCreate and both cache methods are final.
 */
open class ConvertToPdfActivity : MediaBaseActivity() {
    /**
     * Maps resource id to a view already found; entries stay until the cache is cleared.
     */
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()
    /**
     * Stays "" until onCreate reads the intent; ConvertClickListener reads it on each tap.
     */
    @JvmField
    var fileName = ""
    /**
     * Read by ConvertClickListener and the path bottom sheet, so it must be set before any of them
     * runs.
     */
    @JvmField
    var filePath = ""
    companion object {
        @JvmField
        val convertIndex = 0

        /**
         * A companion function can call this class's private showNotesBottomSheet, which outside
         * callers cannot reach directly.
         */
        @JvmStatic
        fun openNotesSheet(converter: ConvertToPdfActivity) {
            converter.showNotesBottomSheet()
        }
    }

    /**
     * These hooks do nothing here, so the listener's calls to them matter only in a subclass that
     * overrides them.
     */
    open fun blockAppOpen() {}
    open fun openDoc(fileUri: Uri, filePath: String){}
    open fun startHome() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convert_to_pdf)
        // A missing extra (null) becomes "". The check below therefore skips both a missing
        // extra and one that was sent as an empty string.
        fileName = intent.getStringExtra("SHARE_FILE_NAME") ?: ""
        filePath = intent.getStringExtra("SHARE_FILE_PATH") ?: ""
        // scanFile gets the path even when it is "", since no check comes first.
        scanFile(filePath, MultiHandler(0))
        if (fileName != "") {
            (`_$_findCachedViewById`(R.id.idTextViewPdfConvertImage) as TextView).text = fileName
        }
        // Each listener below carries its own action id, which ConvertClickListener's when
        // matches, so ids here and branches there must stay in step; the cancel icon's 11 is
        // served by its else branch. Every cast requires the id to exist in
        // activity_convert_to_pdf.
        Logger2.log()
        (`_$_findCachedViewById`(R.id.topAppBarConvertComplete) as MaterialToolbar).setNavigationOnClickListener(
            ConvertClickListener(
                this,
                0
            )
        )
        (`_$_findCachedViewById`(R.id.topAppBarConvertComplete) as MaterialToolbar).setOnMenuItemClickListener(
            MultiHandler(1)
        )
        (`_$_findCachedViewById`(R.id.idConstraintViewPdf) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                5
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraintEmail) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                6
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraintPrint) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                7
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraintPath) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                8
            )
        )
        (`_$_findCachedViewById`(R.id.idLinearLayoutNotReally) as LinearLayout).setOnClickListener(
            ConvertClickListener(
                this,
                9
            )
        )
        (`_$_findCachedViewById`(R.id.idLinearLayoutLoveIt) as LinearLayout).setOnClickListener(
            ConvertClickListener(
                this,
                10
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraintPdfAd) as ConstraintLayout).setOnClickListener(
            MenuClickListener(0)
        )
        (`_$_findCachedViewById`(R.id.idImageViewCancel) as ImageView).setOnClickListener(
            ConvertClickListener(
                this,
                11
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraintSaveToDrive) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                1
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraint01PdfView) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                2
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraint01SetPass) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                3
            )
        )
        (`_$_findCachedViewById`(R.id.idConstraint01OpenFile) as ConstraintLayout).setOnClickListener(
            ConvertClickListener(
                this,
                4
            )
        )
        // runCatching swallows any failure here, including the !! on a missing parent view, so
        // insets are just left unset.
        runCatching {
            val view = findViewById<View>(R.id.idConversionParent)
            setupInsetsListener(view!!)
        }
    }

    /**
     * After clearing, the next lookup of any id calls findViewById again.
     */
    final override fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }

    // Looks a view up by id and keeps it in the cache once found.
    final override fun `_$_findCachedViewById`(id: Int): View? {
        val viewCache = this.viewCache
        var view = viewCache[id]
        // Null means not cached yet: the first call for an id searches the layout and stores the
        // hit, and the second returns the stored view without searching.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                // A miss is not cached, so a later call for the same id searches again.
                return null
            }
        }
        return view
    }

    private fun showNotesBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        // Inflating with a null root drops the layout params set on the sheet layout's root.
        val inflatedView = LayoutInflater.from(applicationContext)
            .inflate(R.layout.bottom_sheet_show_notes, null)
        bottomSheetDialog.setContentView(inflatedView)
        bottomSheetDialog.show()
        // The parent exists only after show(); state 3 is BottomSheetBehavior.STATE_EXPANDED, so
        // the sheet opens at full height, and a failure leaves its default state.
        runCatching {
            val parent = inflatedView.parent as View
            BottomSheetBehavior.from(parent).setState(3)
        }
        // The !! throws if bottom_sheet_show_notes lacks these ids.
        val acceptButton = inflatedView.findViewById<AppCompatButton>(R.id.idBtnDone)!!
        val notesDescriptionTextView = inflatedView.findViewById<TextView>(R.id.idNotesText)!!

        inflatedView.findViewById<TextView>(R.id.idtextViewNotesHeading)!!.setText("Path")

        try {
            // An empty path shows the no_notes_found text instead of a blank line.
            if (filePath.isEmpty()) {
                notesDescriptionTextView.text = getString(R.string.no_notes_found)
            } else {
                notesDescriptionTextView.text = filePath
            }
        } catch (e: Exception) {
        }
        // The listener gets the dialog and 0, so the done button acts on this dialog.
        acceptButton.setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 0))
    }
}
