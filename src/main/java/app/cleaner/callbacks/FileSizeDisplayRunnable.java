/*
 * Counts a size readout down on CleanUpActivity in fixed steps. Every 200 ms it subtracts
 * increment from the shared long in sizeHolder and formats the result over the unit divisor picked
 * from displayValue's suffix. It then posts the text to the UI thread through a DispatchTask. The
 * loop ends only once the value is below zero, so increment must be positive.
 */
package app.cleaner.callbacks;

import app.checks.Checks;
import app.scheduling.DispatchTask;
import app.util3.FileUtils2;
import text.StringUtils;

import java.util.Arrays;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class FileSizeDisplayRunnable implements java.lang.Runnable {
    public final String displayValue;
    public final reflection.LongRef sizeHolder;
    public final long increment;
    public final CleanUpActivity activity;
    public final long size;
    public final android.widget.TextView sizeView;

    public FileSizeDisplayRunnable(String displayValue, reflection.LongRef sizeHolder, long increment, CleanUpActivity activity, long size, android.widget.TextView sizeView) {
        this.displayValue = displayValue;
        this.sizeHolder = sizeHolder;
        this.increment = increment;
        this.activity = activity;
        this.size = size;
        this.sizeView = sizeView;
    }

    @Override
    public final void run() {
        android.widget.TextView sizeView = this.sizeView;
        int defaultState = CleanUpActivity.DEFAULT_STATE;
        String displayValue = this.displayValue;
        Checks.checkParameterNotNull(displayValue, "$mDisplyFormetedValue");
        reflection.LongRef sizeHolder = this.sizeHolder;
        Checks.checkParameterNotNull(sizeHolder, "$display_value");
        android.app.Activity activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");

        do {
            long divisor;
            // The suffix is matched ignoring case; anything not ending in gb, mb or kb is shown in
            // plain bytes.
            if (StringUtils.endsWith(displayValue, "gb", true)) {
                divisor = 1073741824L;
            } else if (StringUtils.endsWith(displayValue, "mb", true)) {
                divisor = 1048576L;
            } else if (StringUtils.endsWith(displayValue, "kb", true)) {
                divisor = 1024L;
            } else {
                divisor = 1L;
            }

            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            sizeHolder.value -= increment;
            // The value is converted to float before the division, so the fraction is kept.
            // For example, 1610612736 / 1073741824 gives 1.5, shown as "1.5".
            float sizeInFormat = (float) sizeHolder.value / divisor;

            // Width 4 with one decimal pads short numbers with a leading space, for example 1.5
            // becomes " 1.5".
            String displayText = String.format("%4.1f", Arrays.copyOf(new Object[]{sizeInFormat}, 1));
            Checks.checkExpressionNotNull(displayText, "format(format, *args)");

            // The unit comes from the fixed total size on every pass, so it stays the same while
            // the number falls.
            String formattedSize = FileUtils2.formatFileSize(size);
            String finalText = displayText + " " + CleanUpActivity.extractUnit(formattedSize);

            activity.runOnUiThread(new DispatchTask(3, sizeHolder, activity, finalText, sizeView));

        } while (sizeHolder.value >= 0L);
    }
}
