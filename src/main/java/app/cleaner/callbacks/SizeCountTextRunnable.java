/*
 * Animates the size shown in a given TextView on the clean-up screen, counting a shared float up
 * to a total byte count on a background thread. Every 30 ms it adds the increment, divides by the
 * unit matching FileUtils2.formatFileSize for the total, formats to one decimal and appends that
 * formatted total's two-letter unit. Each string is posted to the UI thread in a CleanUpRunnable3
 * together with the text view, activity and total. It sleeps, so it must run off the UI thread,
 * and its shorter pause makes it step faster than the 50 ms variant.
 */
package app.cleaner.callbacks;

import android.widget.TextView;

import java.util.Arrays;

import app.dispatch.FragmentUtils;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class SizeCountTextRunnable implements Runnable {
    public final long totalSize;
    public final kotlin.jvm.internal.Ref.FloatRef displayValue;
    public final float increment;
    public final CleanUpActivity activity;
    /**
     * The view the posted task receives, passed unchanged on every step.
     */
    public final TextView sizeTextView;

    public SizeCountTextRunnable(
            long totalSize,
            kotlin.jvm.internal.Ref.FloatRef displayValue,
            float increment,
            CleanUpActivity activity,
            TextView sizeTextView
    ) {
        this.totalSize = totalSize;
        this.displayValue = displayValue;
        this.increment = increment;
        this.activity = activity;
        this.sizeTextView = sizeTextView;
    }

    @Override
    public final void run() {
        long totalSize = this.totalSize;
        int defaultState = CleanUpActivity.DEFAULT_STATE;
        kotlin.jvm.internal.Ref.FloatRef displayValue = this.displayValue;
        q8.a_2.r(
                displayValue,
                "$display_value");
        CleanUpActivity activity = this.activity;
        q8.a_2.r(
                activity,
                "this$0");
        TextView sizeTextView = this.sizeTextView;
        q8.a_2.r(
                sizeTextView,
                "$sizeTextView");
        // At least one frame is posted, and the last may overshoot the total by up to one
        // increment, since the check runs after the update.
        do {
            // The unit is found in the formatted total without regard to case, tried gb, mb, kb
            // and then bytes; e.g. with "KB" the divisor is 1024, so a value of 2048 shows as "
            // 2.0".
            long unit = kotlin.text.StringsKt.contains(
                    FileUtils2.formatFileSize(
                            totalSize),
                    "gb",
                    true) ? 1073741824L :
                    kotlin.text.StringsKt.contains(
                            FileUtils2.formatFileSize(
                                    totalSize),
                            "mb",
                            true) ? 1048576L : kotlin.text.StringsKt.contains(
                            FileUtils2.formatFileSize(
                                    totalSize),
                            "kb",
                            true) ? 1024L : 1L;
            try {
                // An interrupt is printed and ignored, so the loop keeps running until the value
                // reaches the total.
                Thread.sleep(30L);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            // The increment is added to the shared value before it is scaled, so the value the
            // loop tests is the one just shown.
            String formatted = String.format(
                    "%4.1f",
                    Arrays.copyOf(
                            new Object[]{
                                    Float.valueOf(
                                            (displayValue.element += increment) / unit)
                            },
                            1));
            q8.a_2.q(
                    formatted,
                    "format(format, *args)");
            // The label is cut from the end of the formatted total, e.g. "GB", so a longer or
            // shorter unit there would give a wrong label.
            String suffix = FileUtils2.formatFileSize(
                    totalSize).substring(
                    FileUtils2.formatFileSize(
                            totalSize).length() - 2,
                    FileUtils2.formatFileSize(
                            totalSize).length());
            q8.a_2.q(
                    suffix,
                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String text = FragmentUtils.join3(
                    formatted,
                    " ",
                    suffix);
            // Each step posts a new task holding only that step's text; all tasks get the same
            // view, activity and total.
            activity.runOnUiThread(new CleanUpRunnable3(
                    text,
                    sizeTextView,
                    activity,
                    totalSize));
        } while (displayValue.element < totalSize);
    }
}
