/*
 * Animates a size readout on CleanUpActivity counting down. Each pass picks a delay, a step and a
 * number format from the unit suffix of displayValue. It then sleeps, subtracts the step from the
 * shared float in sizeHolder and posts the new text through a DispatchTask on the UI thread.
 * Because it sleeps in a loop, it has to run off the UI thread. Once the value drops below zero, a
 * CleanUpRunnable2 is posted to finish.
 */
package app.cleaner.callbacks;

import app.checks.Checks;
import text.StringUtils;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;
import app.scheduling.DispatchTask;

import res.ID.StringConstants;

import java.util.Arrays;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class FileSizeCountdownRunnable implements Runnable {
    public final String displayValue;
    public final reflection.LongRef splTime;
    public final reflection.LongRef increment;
    public final long size;
    public final reflection.ObjectRef format;
    /**
     * Current amount in bytes as a float; it is decremented in place each pass and handed to the
     * posted DispatchTask.
     */
    public final reflection.FloatRef sizeHolder;
    public final CleanUpActivity activity;
    public final android.widget.TextView sizeView;

    public FileSizeCountdownRunnable(String displayValue, reflection.LongRef splTime, reflection.LongRef increment, long size, reflection.ObjectRef format, reflection.FloatRef sizeHolder, CleanUpActivity activity, android.widget.TextView sizeView) {
        this.displayValue = displayValue;
        this.splTime = splTime;
        this.increment = increment;
        this.size = size;
        this.format = format;
        this.sizeHolder = sizeHolder;
        this.activity = activity;
        this.sizeView = sizeView;
    }

    @Override
    public final void run() {
        try {
            android.widget.TextView sizeView = this.sizeView;
            int defaultState = CleanUpActivity.DEFAULT_STATE;
            String displayValue = this.displayValue;
            Checks.checkParameterNotNull(displayValue, "$mDisplyFormetedValue");
            reflection.LongRef splTime = this.splTime;
            Checks.checkParameterNotNull(splTime, "$splTime");
            reflection.LongRef increment = this.increment;
            Checks.checkParameterNotNull(increment, "$increment");
            reflection.ObjectRef format = this.format;
            Checks.checkParameterNotNull(format, "$mFormate");
            reflection.FloatRef sizeHolder = this.sizeHolder;
            Checks.checkParameterNotNull(sizeHolder, "$display_value");
            CleanUpActivity activity = this.activity;
            Checks.checkParameterNotNull(activity, "this$0");
            reflection.FloatRef sizeRef = sizeHolder;
            do {
                long divisor;
                // Suffixes are tested as gb, mb, kb, then b, ignoring case; b must stay last
                // because every other suffix also ends in b.
                if (StringUtils.endsWith(displayValue, "gb", true)) {
                    splTime.value = 30L;
                    // The step is a fixed thirtieth of size, so a holder that starts at size
                    // reaches zero in about thirty passes of 30 ms.
                    increment.value = size / 30;
                    format.value = "%.1f";
                    divisor = 1073741824L;

                } else if (StringUtils.endsWith(displayValue, "mb", true)) {
                    StringBuilder builder = new StringBuilder();
                    int length = displayValue.length();

                    for (int i = 0; i < length; i++) {
                        char ch = displayValue.charAt(i);
                        if (!AppUtilsKt.isBlankChar(ch)) {
                            ((Appendable) builder).append(ch);
                        }
                    }

                    String filtered = builder.toString();
                    Checks.checkExpressionNotNull(filtered, "filterTo(StringBuilder(), predicate).toString()");
                    int filteredLength = filtered.length();

                    // The format depends on the length of displayValue once the characters
                    // isBlankChar flags are dropped: 5 characters give two decimals, 6 give one,
                    // and any other length none. If only the space is dropped, "12.5 MB" becomes
                    // "12.5MB", which is 6 characters and so "%.1f".
                    format.value = filteredLength != 5 ? (filteredLength != 6 ? "%.0f" : "%.1f") : "%.2f";

                    splTime.value = 14L;
                    // The step is a twelfth of the current value, recomputed every pass, so the
                    // count slows as it falls; the floor of 1 keeps it moving near zero. Example:
                    // 1200 drops by 100 to 1100, then by 91 to 1009.
                    increment.value = Math.max(1L, (long) sizeRef.value / 12);
                    divisor = 1048576L;

                } else {
                    if (StringUtils.endsWith(displayValue, "kb", true)) {
                        splTime.value = 14L;
                        // A sixth of the current value each pass, at least 1.
                        increment.value = Math.max(1L, (long) sizeRef.value / 6);

                        StringBuilder builder = new StringBuilder();
                        int length = displayValue.length();

                        for (int i = 0; i < length; i++) {
                            char ch = displayValue.charAt(i);
                            if (!AppUtilsKt.isBlankChar(ch)) {
                                ((Appendable) builder).append(ch);
                            }
                        }

                        String filtered = builder.toString();
                        Checks.checkExpressionNotNull(filtered, "filterTo(StringBuilder(), predicate).toString()");
                        int filteredLength = filtered.length();

                        format.value = filteredLength != 5 ? (filteredLength != 6 ? "%.0f" : "%.1f") : "%.2f";

                        divisor = 1024L;

                    } else if (StringUtils.endsWith(displayValue, "b", true)) {
                        splTime.value = 4L;
                        // Half the current value per pass, at least 1, so small byte counts finish
                        // in a few steps.
                        increment.value = Math.max(1L, (long) sizeHolder.value / 2);

                        StringBuilder builder = new StringBuilder();
                        int length = displayValue.length();

                        for (int i = 0; i < length; i++) {
                            char ch = displayValue.charAt(i);
                            if (!AppUtilsKt.isBlankChar(ch)) {
                                ((Appendable) builder).append(ch);
                            }
                        }

                        String filtered = builder.toString();
                        Checks.checkExpressionNotNull(filtered, "filterTo(StringBuilder(), predicate).toString()");
                        int filteredLength = filtered.length();

                        format.value = filteredLength != 5 ? (filteredLength != 6 ? "%.0f" : "%.1f") : "%.2f";

                        divisor = 512L;

                    } else {
                        // Unknown suffix: delay, step and format keep whatever values the holders
                        // already carry.
                        divisor = 1L;
                    }

                    sizeRef = sizeHolder;
                }

                try {
                    // An interrupt only prints the trace and the loop goes on; the exception has
                    // already cleared the thread's interrupted flag.
                    Thread.sleep(splTime.value);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Subtracts the step in place, then formats the truncated byte count only to take
                // its unit text through extractUnit.
                String formattedSize = FileUtils2.formatFileSize((long) (sizeRef.value -= (float) increment.value));

                // The number shown is the new value over the divisor chosen above, in the chosen
                // pattern; String.format uses the default locale, so the decimal separator can
                // vary.
                String displayText = String.format((String) format.value, Arrays.copyOf(new Object[]{sizeRef.value / (float) divisor}, 1));

                Checks.checkExpressionNotNull(displayText, "displayText");
                String finalText = displayText + " " + CleanUpActivity.extractUnit(formattedSize);

                activity.runOnUiThread(new DispatchTask(2, sizeRef, activity, finalText, sizeView));

            } while (sizeRef.value >= 0.0F);

            try {
                // Runs once the countdown has ended; any throwable from posting it is ignored.
                activity.runOnUiThread(new CleanUpRunnable2(activity, 4));
            } catch (Throwable ignored) {
            }

        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, checked or not.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is unchecked, so a checked exception leaves run without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T{
        throw (T) error;
    }
}
