package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

/**
 * kind decides which type target is cast to. A target that does not match its kind throws
 * ClassCastException on the first update.
 */
class AnimationUpdateDispatcher(val kind: Int,
                                val target: Any
    ) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each kind stands for a different animated target
        when (kind) {
            3 -> {
                val activity = target as ProcessManagerActivity
                val value = animation.animatedValue as Int
                // Any value of 99 or more shows "100%", even after progress has stopped. Lower
                // values only update the text while isKilling is false.
                if (value >= 99) {
                    activity.findViewById<TextView>(R.id.idTextAppKillingProcessCount)
                        .text = "100%"
                } else {
                    if (!activity.isKilling) {
                        activity.findViewById<TextView>(R.id.idTextAppKillingProcessCount)
                            .setText("$value %")
                    }
                }
            }
            else -> {
                // Any kind other than 3 expects a TextView driven by a Float animator.
                val view = target as TextView
                view.alpha = animation.animatedValue as Float
            }
        }
    }
}
