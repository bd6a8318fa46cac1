/*
 * Drives the cleanup screen's size display. Kind 1 starts a background thread that counts toward a
 * total size. Kind 2 writes a size string into the clean button and, once the check against the
 * formatted total passes, ends scanning, opens one file list and re-enables the layout's children.
 * Kind 0 forwards a first-frame event. All fields are final, so each instance runs a single job.
 */
package m2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

import app.immutable.ErrorLogger;

/**
 * Runs one of four jobs chosen by kind. Each job casts first and second differently, so a caller
 * must pair them with the right kind or run throws ClassCastException: kind 0 expects media3's
 * VideoRendererEventListener.EventDispatcher, kind 1 a CleanUpActivity and a TextView, kind 2 a
 * String and a CleanUpActivity.
 */
public final class w_2 implements Runnable {
    /**
     * Chooses the job in run; only 0, 1 and 2 have one.
     */
    public final int kind;
    /**
     * Total size handed to formatFileSize; kind 1 counts toward it, kind 2 checks against its
     * formatted text, and kind 0 ignores it.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * Always builds a kind 1 job that counts value into the TextView for the activity.
     */
    public w_2(long value, CleanUpActivity first, TextView second) {
        kind = 1;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        long value = this.value;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // First frame rendered to the given output: media3's own dispatcher tells its listener
                    ((VideoRendererEventListener.EventDispatcher) first).renderedFirstFrame(second);
                    return;
                }
            case 1:
                {
                    CleanUpActivity activity = (CleanUpActivity) first;
                    TextView view = (TextView) second;
                    // Counts the size up in 20 steps on a background thread
                    long step = Math.max(1L, value / 20);
                    // counted starts at the total and is shared with the new thread, which also
                    // gets the formatted total, the step and the raw total.
                    reflection.LongRef counted = new reflection.LongRef();
                    counted.value = value;
                    String sizeText = app.util3.FileUtils2.formatFileSize(value);
                    // The thread holds the activity and view, and this call returns at once
                    // without waiting for it.
                    new Thread(new app.cleaner.callbacks.FileSizeDisplayRunnable(sizeText, counted, step, activity, value, view)).start();
                    return;
                }
            case 2:
                {
                    String sizeText = (String) first;
                    CleanUpActivity activity = (CleanUpActivity) second;
                    ArrayList obsoleteFiles = activity.obsoleteFiles;
                    String unit;
                    // The match is case-sensitive: "12.5 MB" keeps the two-letter unit "MB", while
                    // "512 B" takes only its last character "B". The unit is then cut off and the
                    // number trimmed, so the button reads the clean label, "12.5", then "MB".
                    if (!kotlin.text.StringsKt.endsWith(sizeText, "MB", false) && !kotlin.text.StringsKt.endsWith(sizeText, "KB", false) && !kotlin.text.StringsKt.endsWith(sizeText, "GB", false)) {
                        unit = kotlin.text.StringsKt.takeLast(sizeText, 1);
                    } else {
                        unit = kotlin.text.StringsKt.takeLast(sizeText, 2);
                    }
                    ((TextView) activity._$_findCachedViewById(R.id.cleanable_data_main_btn_card))
                            .setText(activity.getString(R.string.cleaner_text_clean) + " "
                            + kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removeSuffix(sizeText, unit)).toString() + " " + unit);
                    // Counting has reached the total size
                    if (q8.a_2.b(app.util3.FileUtils2.formatFileSize(value), kotlin.text.StringsKt.trim(sizeText).toString())) {
                        // Scanning is marked over before the button is shown and the lists are
                        // changed.
                        activity.scanning = false;
                        ((TextView) activity._$_findCachedViewById(R.id.cleanable_data_main_btn_card))
                                .setVisibility(0);
                        // A failing resize is caught and passed to ErrorLogger, so the list
                        // opening and re-enabling below still run.
                        try {
                            if (obsoleteFiles.size() > 6) {
                                CleanUpActivity.resizeList((ConstraintLayout) activity._$_findCachedViewById(R.id.obsolete_recyclerview_parent));
                            }
                        } catch (Throwable e) {
                            ErrorLogger.y(e);
                        }
                        // Opens the first list that has entries
                        ArrayList residualFiles = activity.residualFiles;
                        // Order is residual, then obsolete, then ad junk; only the first non-empty
                        // list is opened, and if all three are empty none is.
                        if (residualFiles.size() > 0) {
                            ((RecyclerView) activity._$_findCachedViewById(R.id.residuals_recyclerview))
                                    .setVisibility(0);
                        } else if (residualFiles.size() <= 0 && obsoleteFiles.size() > 0) {
                            // The obsolete list can be resized a second time here, again only
                            // above six entries.
                            if (obsoleteFiles.size() > 6) {
                                CleanUpActivity.resizeList((ConstraintLayout) activity._$_findCachedViewById(R.id.obsolete_recyclerview_parent));
                            }
                            ((ImageView) activity._$_findCachedViewById(R.id.obsolete_files_indicatore_icon))
                                    .setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                            ((ConstraintLayout) activity._$_findCachedViewById(R.id.obsolete_recyclerview_parent))
                                    .setVisibility(0);
                        } else if (residualFiles.size() <= 0 && obsoleteFiles.size() <= 0 && activity.adJunkFiles.size() > 0) {
                            ((ImageView) activity._$_findCachedViewById(R.id.ad_junk_indicatore_icon))
                                    .setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                            ((RecyclerView) activity._$_findCachedViewById(R.id.ad_junk_recyclerview))
                                    .setVisibility(0);
                        }
                        // Children are re-enabled whichever branch ran, but only once the check
                        // above has passed.
                        ConstraintLayout layout = (ConstraintLayout) activity._$_findCachedViewById(R.id.onCleaing_main_layout);
                        activity.setChildrenEnabled(layout, true);
                    }
                    return;
                }
            default:
                {
                    // Nothing constructs this class with another kind, and the classes the first commit
                    // named here (listing.FileListing, items.ItemsUpdate) exist nowhere.
                    throw new IllegalStateException("w_2: no job for kind " + kind);
                }
        }
    }

    /**
     * General constructor: kind is not checked here, so a kind outside 0 to 2 only fails when run
     * throws, and first and second must match the types that kind casts them to.
     */
    public w_2(Object first, Object second, long value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
