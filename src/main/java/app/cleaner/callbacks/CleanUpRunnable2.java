/*
 * Runnable that drives the stages of the cleanup screen. The type given to the constructor selects
 * one step, and several steps schedule further instances of this class with another type. Type 0
 * chooses, by language, between a thread-based size counter (type 1) and a handler-based one (type
 * 2). Type 5 ends scanning, fixes the sizes to clean, starts the colour animation and two counting
 * threads, and chains to type 6 after one second when nothing is selected. Other types swap a
 * category's Lottie animation for its OK icon, show results or cleaned sizes, or hand off to
 * CleanUpRunnable.
 */
package app.cleaner.callbacks;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import m2.w_2;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import app.util3.FileUtils2;

public final class CleanUpRunnable2 implements Runnable {
    /**
     * Step selector for run(). Values 0 to 16 have their own cases; any other value falls to the
     * default, which hands off to CleanUpRunnable with false.
     */
    public final int type;

    public final CleanUpActivity activity;

    public CleanUpRunnable2(CleanUpActivity cleanUpActivity, int i) {
        this.type = i;
        this.activity = cleanUpActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        CleanUpActivity cleanUpActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                // These locales count the size on a delayed handler instead of a thread
                if (!q8.a_2.b(Locale.getDefault().getLanguage(), "ar")) {
                    if (!q8.a_2.b(Locale.getDefault().getLanguage(), "in")) {
                        if (!q8.a_2.b(Locale.getDefault().getLanguage(), "tr")) {
                            if (!q8.a_2.b(Locale.getDefault().getLanguage(), "ru")) {
                                // Both outcomes post to the UI thread, where type 1 or type 2 then
                                // looks up the size TextView. Any language other than the four
                                // listed goes to the thread-based counter.
                                cleanUpActivity.runOnUiThread(new CleanUpRunnable2(cleanUpActivity, 1));
                                return;
                            }
                        }
                    }
                }
                cleanUpActivity.runOnUiThread(new CleanUpRunnable2(cleanUpActivity, 2));
                return;
            case 1:
                int i3 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                // Counting starts from the full totalSize: the float ref is seeded with it and
                // sizeText is its formatted form. These, the two long refs, the format held in the
                // object ref, the activity and the TextView all go to FileSizeCountdownRunnable on
                // a new thread.
                long j = cleanUpActivity.totalSize;
                TextView textView = (TextView) cleanUpActivity._$_findCachedViewById(R.id.sizeValueTextView);
                reflection.LongRef longRef = new reflection.LongRef();
                reflection.FloatRef floatRef = new reflection.FloatRef();
                floatRef.value = (float) j;
                reflection.LongRef longRef2 = new reflection.LongRef();
                reflection.ObjectRef objectRef = new reflection.ObjectRef();
                objectRef.value = "%.1f";
                String sizeText = FileUtils2.formatFileSize((long) floatRef.value);
                FileSizeCountdownRunnable countdownRunnable = new FileSizeCountdownRunnable(sizeText, longRef2, longRef, j, objectRef, floatRef, cleanUpActivity, textView);
                Thread thread = new Thread(countdownRunnable);
                thread.start();
                return;
            case 2:
                int i4 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                long j2 = cleanUpActivity.totalSize;
                TextView textView2 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.sizeValueTextView);
                // Looper.myLooper() is null on a thread without a looper, and new Handler(null)
                // would throw, so the main looper is the fallback. Because type 0 posts this case
                // through runOnUiThread, myLooper normally returns the main looper here.
                Looper myLooper = Looper.myLooper();
                if (myLooper == null) {
                    myLooper = Looper.getMainLooper();
                }
                // w_2 receives the size, the activity and the TextView, and is posted to run after
                // 60 ms.
                new Handler(myLooper).postDelayed(new w_2(j2, cleanUpActivity, textView2), 60);
                return;
            case 3:
                int i5 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_ok_icon_layout)).setVisibility(0);
                return;
            case 4:
                int i6 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                cleanUpActivity.showResult();
                return;
            case 5:
                int i7 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                // Scanning ends here. totalSize and pendingSize both take the size of the current
                // selection, and reservedSize adds the already trashed size. Example: a 300 MB
                // selection with 50 MB trashed gives totalSize 300 MB and reservedSize 350 MB.
                cleanUpActivity.scanning = false;
                long j3 = cleanUpActivity.trashedSize;
                long j4 = cleanUpActivity.computeSelectedSize();
                cleanUpActivity.totalSize = j4;
                cleanUpActivity.pendingSize = j4;
                cleanUpActivity.reservedSize = j4 + j3;
                // Shows the counting layout and hides the scanning views. The later views are
                // null-checked and skipped when absent; the counting layout is not checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.clean_top_counting_cleaning_lay);
                q8.a_2.q(constraintLayout, "clean_top_counting_cleaning_lay");
                constraintLayout.setVisibility(0);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.cleanUpTopAnim);
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(4);
                }
                TextView textView3 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.idScanningText);
                if (textView3 != null) {
                    textView3.setVisibility(8);
                }
                TextView textView4 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.waLoadDotsTxt);
                if (textView4 != null) {
                    textView4.setVisibility(8);
                }
                TextView textView5 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.idScannedPaths);
                if (textView5 != null) {
                    textView5.setVisibility(8);
                }
                // Animates from app_color01 to material_red1 over 4000 ms. ArgbEvaluator blends
                // the two ints per channel, and CleanUpColorAnimListener type 1 applies each
                // frame.
                int startColor = androidx.core.content.ContextCompat.getColor(cleanUpActivity, R.color.app_color01);
                int endColor = androidx.core.content.ContextCompat.getColor(cleanUpActivity, R.color.material_red1);
                ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(startColor), Integer.valueOf(endColor)});
                colorAnimator.setDuration(4000);
                colorAnimator.addUpdateListener(new CleanUpColorAnimListener(cleanUpActivity, 1));
                colorAnimator.addListener(new EmptyAnimatorListener());
                colorAnimator.start();
                app.logging.Logger2 logger2 = app.logging.Loggers.defaultLogger;
                long j5 = cleanUpActivity.trashedSize;
                FileUtils2.formatFileSize(cleanUpActivity.totalSize + j5);
                Object[] logArgs = new Object[0];
                logger2.getClass();
                app.logging.Logger2.logDebug(logArgs);
                TextView textView6 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.sizeValueTextView);
                q8.a_2.q(textView6, "sizeValueTextView");
                long j6 = cleanUpActivity.reservedSize;
                // f is one ninetieth of reservedSize, e.g. 900 bytes gives 10.0. It goes to
                // SizeCountTextRunnable on its own thread with the size, a fresh FloatRef, the
                // activity and the TextView.
                float f = ((float) j6) / 90.0f;
                kotlin.jvm.internal.Ref.FloatRef floatRef2 = new kotlin.jvm.internal.Ref.FloatRef();
                SizeCountTextRunnable sizeCountTextRunnable = new SizeCountTextRunnable(j6, floatRef2, f, cleanUpActivity, textView6);
                new Thread(sizeCountTextRunnable).start();
                TextView textView7 = (TextView) cleanUpActivity._$_findCachedViewById(R.id.sizeValueTextView);
                q8.a_2.q(textView7, "sizeValueTextView");
                long j7 = cleanUpActivity.totalSize;
                // The second counter uses totalSize with the same one-ninetieth step (900 bytes
                // gives 10.0) and receives no TextView.
                float f2 = ((float) j7) / 90.0f;
                kotlin.jvm.internal.Ref.FloatRef floatRef3 = new kotlin.jvm.internal.Ref.FloatRef();
                SizeCountRunnable sizeCountRunnable = new SizeCountRunnable(j7, floatRef3, f2, cleanUpActivity);
                new Thread(sizeCountRunnable).start();
                cleanUpActivity.showStopDialog = false;
                // When the selection is empty, skipLeaveDialog and canStop are cleared. If a stop
                // was already requested, the follow-up is only recorded in pendingFlag; otherwise
                // type 6 runs on the main looper after 1000 ms. A non-zero total returns without
                // scheduling anything here.
                if (cleanUpActivity.totalSize == 0) {
                    cleanUpActivity.skipLeaveDialog = false;
                    cleanUpActivity.canStop = false;
                    if (cleanUpActivity.isStopRequested) {
                        cleanUpActivity.pendingFlag = true;
                        return;
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new CleanUpRunnable2(cleanUpActivity, 6), 1000);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                int i8 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_animation)).postDelayed(new CleanUpAnimationRunnable(cleanUpActivity, () -> kotlin.Unit.INSTANCE, 0), 300);
                return;
            case 7:
                int i9 = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                cleanUpActivity.showResult();
                return;
            case 8:
                q8.a_2.r(cleanUpActivity, "this$0");
                app.logging.Logger2 logger22 = app.logging.Loggers.defaultLogger;
                Object[] logArgs2 = new Object[0];
                logger22.getClass();
                app.logging.Logger2.logDebug(logArgs2);
                // The hand-off to CleanUpRunnable with true happens only when no stop was
                // requested; otherwise this step ends after logging.
                if (!cleanUpActivity.isStopRequested) {
                    cleanUpActivity.runOnUiThread(new CleanUpRunnable(cleanUpActivity, true, 0));
                    return;
                }
                return;
            case 9:
                // Each category with a non-empty selection gets its cleaned size shown in its own
                // OK-size TextView; the views of empty categories are left untouched.
                if (!cleanUpActivity.selectedObsoleteFiles.isEmpty()) {
                    CleanUpActivity.showCleanedSize(cleanUpActivity, (TextView) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_ok_size));
                }
                if (!cleanUpActivity.selectedResidualFiles.isEmpty()) {
                    CleanUpActivity.showCleanedSize(cleanUpActivity, (TextView) cleanUpActivity._$_findCachedViewById(R.id.residual_files_ok_size));
                }
                if (!cleanUpActivity.selectedAdJunkFiles.isEmpty()) {
                    CleanUpActivity.showCleanedSize(cleanUpActivity, (TextView) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_ok_size));
                    return;
                }
                return;
            case 10:
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_ok_icon_layout)).setVisibility(0);
                return;
            // Cases 11 to 16 each hide one category's Lottie animation (GONE) and show its OK icon
            // layout (VISIBLE): obsolete files in 11 and 14, trashed items in 12 and 15, residual
            // files in 13 and 16.
            case 11:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_ok_icon_layout)).setVisibility(0);
                return;
            case 12:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.idTrashedItems_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.idTrashedItems_ok_icon_layout)).setVisibility(0);
                return;
            case 13:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_ok_icon_layout)).setVisibility(0);
                return;
            case 14:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_ok_icon_layout)).setVisibility(0);
                return;
            case 15:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.idTrashedItems_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.idTrashedItems_ok_icon_layout)).setVisibility(0);
                return;
            case 16:
                q8.a_2.r(cleanUpActivity, "this$0");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_ok_icon_layout)).setVisibility(0);
                return;
            default:
                q8.a_2.r(cleanUpActivity, "this$0");
                int i10 = CleanUpActivity.DEFAULT_STATE;
                // The default hands off to CleanUpRunnable with false on the UI thread, unlike
                // case 8, which passes true and first checks isStopRequested.
                cleanUpActivity.runOnUiThread(new CleanUpRunnable(cleanUpActivity, false, 0));
                return;
        }
    }
}
