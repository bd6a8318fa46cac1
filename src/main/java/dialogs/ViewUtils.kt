/*
 * Builds a confirmation bottom sheet in code, without a layout file. ViewUtils.createBottomSheet
 * creates the sheet and stores the texts and listener in its properties, and the caller shows it.
 * onCreateView reads those properties when the sheet's view is created, so they must be set before
 * it is shown. Each button closes the sheet and then reports its answer.
 */
package dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.listeners.FileItemListener
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that a screen shows on back ("leave?", "stop?"): an icon, [title], [message] and two
 * buttons. Its listener hears onSelectionChanged(0, 1) for the positive button (continue) and
 * onSelectionChanged(0, 0) for the negative one; either closes the sheet.
 */
class BackPressBottomSheet : BottomSheetDialogFragment() {
    var title: String = ""
    var message: CharSequence = ""
    var positive: String = ""
    var negative: String = ""
    var listener: FileItemListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Converts 24 dp to pixels by the screen density. For example, density 2.0 gives 48 px of
        // padding, and 24 px above and below the message.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(padding, padding, padding, padding)
        root.addView(ImageView(context).apply { setImageResource(R.drawable.ic_baseline_block_24) })
        root.addView(TextView(context).apply { text = title; textSize = 18f; gravity = Gravity.CENTER })
        root.addView(TextView(context).apply { text = message; gravity = Gravity.CENTER; setPadding(0, padding / 2, 0, padding / 2) })
        val buttons = LinearLayout(context)
        // Width 0 with weight 1 gives the two buttons equal halves of the row, with negative on
        // the left and positive on the right.
        buttons.addView(button(negative, 0), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(button(positive, 1), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun button(label: String, answer: Int) = AppCompatButton(requireContext()).apply {
        text = label
        setOnClickListener {
            // The sheet is dismissed before the listener runs; if no listener is set, a tap only
            // closes it.
            dismiss()
            listener?.onSelectionChanged(0, answer)
        }
    }
}

object ViewUtils {
    /** A [BackPressBottomSheet] with these texts, answering to [listener]; the caller shows it. */
    @JvmStatic
    fun createBottomSheet(title: String, message: CharSequence, positive: String, negative: String, listener: FileItemListener): BackPressBottomSheet =
        BackPressBottomSheet().also {
            it.title = title
            it.message = message
            it.positive = positive
            it.negative = negative
            it.listener = listener
        }
}
