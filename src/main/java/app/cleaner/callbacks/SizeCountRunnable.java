/*
 * Animates a size readout on the clean-up screen by counting a shared float up to a total byte
 * count on a background thread. Every 50 ms it adds the increment, scales the value to the unit
 * that FileUtils2.formatFileSize shows for the total, formats it to one decimal and appends the
 * last two characters of that formatted total as the unit label. Each string is handed with the
 * activity and total to a w_2 run through runOnUiThread. It sleeps between steps, so it must run
 * off the UI thread.
 */
package app.cleaner.callbacks;

import android.app.Activity;

import java.util.Arrays;

import app.dispatch.FragmentUtils;
import m2.w_2;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class SizeCountRunnable implements Runnable {
    public final long totalSize;
    public final kotlin.jvm.internal.Ref.FloatRef displayValue;
    public final float increment;
    public final CleanUpActivity activity;

    public SizeCountRunnable(
            long totalSize,
            kotlin.jvm.internal.Ref.FloatRef displayValue,
            float increment,
            CleanUpActivity activity
    ) {
        this.totalSize = totalSize;
        this.displayValue = displayValue;
        this.increment = increment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        long totalSize = this.totalSize;
        int defaultState = CleanUpActivity.DEFAULT_STATE;
        kotlin.jvm.internal.Ref.FloatRef displayValue = this.displayValue;
        q8.a_2.r(
                displayValue,
                "$display_value");
        Activity activity = this.activity;
        q8.a_2.r(
                activity,
                "this$0");
        // At least one frame is posted; the loop stops once the value reaches the total, so the
        // last frame can pass it by up to one increment, e.g. from 0 with total 1000 and increment
        // 300 the values are 300, 600, 900 and 1200.
        do {
            // The divisor follows the unit in the formatted total, checked case-insensitively in
            // the order gb, mb, kb, else bytes; e.g. a total formatted with "MB" gives 1048576, so
            // a running value of 5242880 shows as " 5.0".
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
                Thread.sleep(50L);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            // The shared value grows before it is formatted, so the first figure shown is already
            // one increment above its start.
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
            // The unit label is the last two characters of the formatted total, e.g. "MB", so this
            // relies on formatFileSize ending with a two-letter unit.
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
            // The value is recomputed each step but the total stays the same, so every posted task
            // gets the same totalSize.
            activity.runOnUiThread(new w_2(
                    text,
                    activity,
                    totalSize,
                    2));
        } while (displayValue.element < totalSize);
    }
}
