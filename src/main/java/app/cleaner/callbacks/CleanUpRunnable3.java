/*
 * Runnable with two modes, chosen by which constructor is used. In mode 0, built from a FloatRef,
 * a loop sleeps 250 ms per tick, subtracts a fixed step from the shared value, scales the result
 * into the unit of the activity's current total and sends the text through runOnUiThread. The loop
 * stops once the value is negative or the activity is destroyed. Mode 1, built from a String,
 * splits a formatted size into a number label and a unit label. When that text equals the
 * formatted target size, it ends scanning, opens one result section and re-enables the main
 * layout.
 */
package app.cleaner.callbacks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;



import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import reflection.FloatRef;
import text.StringUtils;


public final class CleanUpRunnable3 implements Runnable {
    /**
     * 0 selects the count-down loop and 1 selects the label update. It is set only by the two
     * constructors.
     */
    public final int switching_field;
    /**
     * Holds a FloatRef in mode 0 and a formatted size string in mode 1. run casts it back
     * according to the mode.
     */
    public final Serializable calculatedValue;
    /**
     * In mode 0 this is the amount subtracted from the shown value on each tick. In mode 1 it is
     * the byte count whose formatted form marks the end of the count.
     */
    public final long totalSizeJunkToDelete;
    public final TextView sizeTextView;
    public final CleanUpActivity activity;

    public CleanUpRunnable3(CleanUpActivity cleanUpActivity, FloatRef floatRef, long j, TextView textView) {
        this.switching_field = 0;
        this.activity = cleanUpActivity;
        this.calculatedValue = floatRef;
        this.totalSizeJunkToDelete = j;
        this.sizeTextView = textView;
    }

    @Override
    public final void run() {
        long j;
        switch (this.switching_field) {
            case 0:
                FloatRef floatRef = (FloatRef) this.calculatedValue;
                CleanUpActivity cleanUpActivity = this.activity;
                long j2 = this.totalSizeJunkToDelete;
                TextView textView = this.sizeTextView;
                int i = CleanUpActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                Intrinsics.checkNotNullParameter(floatRef, "$display_value");
                // Counts the displayed size down step by step until it drops below zero.
                do {
                    // Picks the divisor from the suffix of the formatted total, ignoring case: gb
                    // gives 2^30, mb gives 2^20, kB gives 1024, and anything else gives 1. For
                    // example, a total formatted as '1.5 GB' gives j = 1073741824.
                    if (StringUtils.endsWith(FileUtils2.formatFileSize(cleanUpActivity.totalSize), "gb", true)) {
                        j = 1073741824;
                    } else if (StringUtils.endsWith(FileUtils2.formatFileSize(cleanUpActivity.totalSize), "mb", true)) {
                        j = 1048576;
                    } else {
                        j = StringUtils.endsWith(FileUtils2.formatFileSize(cleanUpActivity.totalSize), "kB", true) ? 1024 : 1;
                    }
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The last tick may take the value below zero. Its text is still posted, and
                    // the while test then ends the loop.
                    float f = floatRef.value - ((float) j2);
                    floatRef.value = f;
                    // %4.1f pads to width 4 with one decimal. For example, a value of 1610612736
                    // with j = 1073741824 formats as ' 1.5'.
                    String format = String.format("%4.1f", Arrays.copyOf(new Object[]{Float.valueOf(f / j)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    String displayText = format + " " + CleanUpActivity.getUnitLabel(FileUtils2.formatFileSize(cleanUpActivity.totalSize));
                    // The text is built on this thread but applied to the view only on the UI
                    // thread.
                    cleanUpActivity.runOnUiThread(new androidx.emoji2.text.o_2(17, floatRef, displayText, textView));
                } while (floatRef.value >= 0.0f && !cleanUpActivity.isDestroyed());
                return;
            default:
                String str = (String) this.calculatedValue;
                TextView textView2 = this.sizeTextView;
                CleanUpActivity cleanUpActivity2 = this.activity;
                long j3 = this.totalSizeJunkToDelete;
                int i2 = CleanUpActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str, "$calculated_value");
                Intrinsics.checkNotNullParameter(textView2, "$sizeTextView");
                Intrinsics.checkNotNullParameter(cleanUpActivity2, "this$0");
                ArrayList arrayList = cleanUpActivity2.obsoleteFiles;
                // The unit suffix is the last two characters when the text contains MB, KB or GB,
                // and the last character otherwise. For example, '12.3 MB' gives 'MB' and '512 B'
                // gives 'B'.
                String roundTo = (StringUtils.contains((CharSequence) str, (CharSequence) "MB", false) || StringUtils.contains((CharSequence) str, (CharSequence) "KB", false) || StringUtils.contains((CharSequence) str, (CharSequence) "GB", false)) ? kotlin.text.StringsKt.takeLast(str, 2) : kotlin.text.StringsKt.takeLast(str, 1);
                // The number label gets the trimmed result of removing the suffix from the text,
                // so the number and the unit are shown in separate views.
                textView2.setText(StringUtils.trim(StringUtils.remove(roundTo, str)).toString());
                ((TextView) cleanUpActivity2._$_findCachedViewById(R.id.byteTypeTextView)).setText(roundTo);
                // The count counts as finished only when the shown text matches the formatted
                // target exactly. Every intermediate value just updates the labels and returns.
                if (Intrinsics.areEqual(FileUtils2.formatFileSize(j3), StringUtils.trim(str).toString())) {
                    cleanUpActivity2.scanning = false;
                    try {
                        // More than six obsolete entries collapse the obsolete section. Any
                        // failure here is logged and does not stop the section choice below.
                        if (arrayList.size() > 6) {
                            CleanUpActivity.collapseLayout((ConstraintLayout) cleanUpActivity2._$_findCachedViewById(R.id.obsolete_recyclerview_parent));
                        }
                    } catch (Throwable th) {
                        ErrorLogger.logException(th);
                    }
                    ArrayList arrayList2 = cleanUpActivity2.residualFiles;
                    // Opens one section: residuals if there are any. Otherwise it opens obsolete
                    // files, collapsed when there are more than six and with the indicator
                    // switched. Otherwise it opens ad junk. If all three lists are empty, nothing
                    // is opened.
                    if (arrayList2.size() > 0) {
                        ((RecyclerView) cleanUpActivity2._$_findCachedViewById(R.id.residuals_recyclerview)).setVisibility(0);
                    } else if (arrayList2.size() <= 0 && arrayList.size() > 0) {
                        if (arrayList.size() > 6) {
                            CleanUpActivity.collapseLayout((ConstraintLayout) cleanUpActivity2._$_findCachedViewById(R.id.obsolete_recyclerview_parent));
                        }
                        ((ImageView) cleanUpActivity2._$_findCachedViewById(R.id.obsolete_files_indicatore_icon)).setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                        ((ConstraintLayout) cleanUpActivity2._$_findCachedViewById(R.id.obsolete_recyclerview_parent)).setVisibility(0);
                    } else if (arrayList2.size() <= 0 && arrayList.size() <= 0 && cleanUpActivity2.adJunkFiles.size() > 0) {
                        ((ImageView) cleanUpActivity2._$_findCachedViewById(R.id.ad_junk_indicatore_icon)).setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                        ((RecyclerView) cleanUpActivity2._$_findCachedViewById(R.id.ad_junk_recyclerview)).setVisibility(0);
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) cleanUpActivity2._$_findCachedViewById(R.id.onCleaing_main_layout);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "onCleaing_main_layout");
                    // The main layout's children are enabled again only here, once the final size
                    // is on screen.
                    cleanUpActivity2.setChildrenEnabled(constraintLayout, true);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 1 constructor. Its argument order differs from the mode 0 constructor.
     */
    public CleanUpRunnable3(String str, TextView textView, CleanUpActivity cleanUpActivity, long j) {
        this.switching_field = 1;
        this.calculatedValue = str;
        this.sizeTextView = textView;
        this.activity = cleanUpActivity;
        this.totalSizeJunkToDelete = j;
    }
}
