/*
 * Performs one of four task-list screen steps, chosen by mode. Mode 0 passes the banner frame, its
 * placeholder, BANNER_AD_TASK_LIST and a HidePlaceholderLambda to d.t. Mode 1 zooms the junk-files
 * icon and schedules mode 2 one second later on the icon's label. Mode 2 zooms that label and
 * starts typewriterCoroutine on an IO scope. Any other mode builds a coloured remaining-task
 * message and shows it in a bottom sheet labelled with the continue_text and go_back strings.
 */
package app.cleaner;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ads2.BannerAdSlot;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import androidx.core.content.ContextCompat;

import app.collections.CollectionWindowsKt;
import dialogs.ViewUtils;
import bls.filesmanager.easy.R;
import com.bumptech.glide.d;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import q8.a_2;

public final class TaskListRunnable implements Runnable {
    /**
     * 0 loads the banner, 1 and 2 are the chained zoom steps, and any other value builds the
     * back-press sheet.
     */
    public final int mode;
    public final TaskListActivity activity;

    public TaskListRunnable(TaskListActivity taskListActivity, int i) {
        this.mode = i;
        this.activity = taskListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskListActivity taskListActivity = this.activity;
        switch (this.mode) {
            case 0:
                // reading the static field makes sure the activity class is initialised
                int i = TaskListActivity.initTrigger;
                a_2.r(taskListActivity, "this$0");
                FrameLayout frameLayout = (FrameLayout) taskListActivity.findViewById(R.id.ad_BannerTaskList);
                // When the layout has no ad_BannerTaskList frame, nothing is loaded and run just
                // returns.
                if (frameLayout != null) {
                    BannerAdSlot slot = BannerAdSlot.BANNER_AD_TASK_LIST;
                    // The same id is looked up a second time. The first result becomes the first
                    // argument and this one the third.
                    View adViewHolder = taskListActivity.findViewById(R.id.ad_BannerTaskList);
                    a_2.q(adViewHolder, "findViewById<FrameLayout>(R.id.ad_BannerTaskList)");
                    FrameLayout frameLayout2 = (FrameLayout) adViewHolder;
                    // The placeholder lookup is passed without a null check. HidePlaceholderLambda
                    // gets the activity and mode 0.
                    d.t(frameLayout, slot, frameLayout2, (FrameLayout) taskListActivity._$_findCachedViewById(R.id.ad_BannerPlaceHolder), Boolean.TRUE, new HidePlaceholderLambda(taskListActivity, 0), "TaskList Banner", null, Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                int i2 = TaskListActivity.initTrigger;
                a_2.r(taskListActivity, "this$0");
                ImageView imageView = (ImageView) taskListActivity._$_findCachedViewById(R.id.idBotJunksFiles);
                a_2.q(imageView, "idBotJunksFiles");
                // The label then posts a new TaskListRunnable with mode 2, so the label animates
                // 1000 ms after the icon.
                FileUtils2.startZoomAnimation(taskListActivity, imageView, R.anim.btn_zoomin1, (ImageView) taskListActivity._$_findCachedViewById(R.id.idBotJunksFiles), 8);
                ((TextView) taskListActivity._$_findCachedViewById(R.id.idBotJunksFilesText)).postDelayed(new TaskListRunnable(taskListActivity, 2), 1000L);
                return;
            case 2:
                int i3 = TaskListActivity.initTrigger;
                a_2.r(taskListActivity, "this$0");
                TextView textView = (TextView) taskListActivity._$_findCachedViewById(R.id.idBotJunksFilesText);
                a_2.q(textView, "idBotJunksFilesText");
                FileUtils2.startZoomAnimation(taskListActivity, textView, R.anim.btn_zoomin1, (TextView) taskListActivity._$_findCachedViewById(R.id.idBotJunksFilesText), 8);

                // typewriterCoroutine runs in a scope built on Dispatchers.IO, not on the thread
                // that ran this step. The null, 0 and 3 arguments go to launchCoroutineWithStart
                // unchanged.
                FileUtils2.launchCoroutineWithStart(FileUtils2.createScope(kotlinx.coroutines.Dispatchers.getIO()), null, 0, (s, c) -> TypewriterCoroutineKt.typewriterCoroutine(taskListActivity, (kotlin.coroutines.Continuation) c), 3);
                return;
            default:
                a_2.r(taskListActivity, "this$0");
                int i5 = TaskListActivity.initTrigger;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // getTaskState is read twice, once here for formatting and once for the -1 check
                // below.
                String str = CollectionWindowsKt.formatCount(" ", taskListActivity.getTaskState(), " ");
                // A taskState of -1 shows " 3 " instead of the formatted count.
                if (taskListActivity.getTaskState() == -1) {
                    str = " 3 ";
                }
                SpannableString spannableString = new SpannableString(str);
                // -65536 is 0xFFFF0000, opaque red, so the count stands out from the surrounding
                // text in -16777216, which is 0xFF000000, opaque black.
                spannableString.setSpan(new ForegroundColorSpan(-65536), 0, str.length(), 0);
                String string = taskListActivity.getString(R.string.remaing_task);
                a_2.q(string, "getString(R.string.remaing_task)");
                SpannableString spannableString2 = new SpannableString(string);
                spannableString2.setSpan(new ForegroundColorSpan(-16777216), 0, string.length(), 0);
                String string2 = taskListActivity.getString(R.string.remaing_task2);
                a_2.q(string2, "getString(R.string.remaing_task2)");
                SpannableString spannableString3 = new SpannableString(string2);
                spannableString3.setSpan(new ForegroundColorSpan(-16777216), 0, string2.length(), 0);
                // The message reads remaing_task, then the red count, then remaing_task2.
                CharSequence charSequence = spannableStringBuilder.append(spannableString2).append(spannableString).append(spannableString3);
                FragmentManager supportFragmentManager = taskListActivity.getSupportFragmentManager();
                int i6 = TaskListActivity.initTrigger;
                ContextCompat.getDrawable(taskListActivity, R.drawable.ic_baseline_block_24);
                String string3 = taskListActivity.getString(R.string.go_back_dialog_new_title);
                a_2.q(string3, "getString(R.string.go_back_dialog_new_title)");
                String string4 = taskListActivity.getString(R.string.continue_text);
                a_2.q(string4, "getString(R.string.continue_text)");
                String string5 = taskListActivity.getString(R.string.go_back);
                a_2.q(string5, "getString(R.string.go_back)");
                // The sheet gets a ResultFinishListener built with 0 and the activity.
                DialogFragment backPressDialog = ViewUtils.createBottomSheet(string3, charSequence, string4, string5, new ResultFinishListener(0, taskListActivity));
                Object unitResult;
                // Any Throwable from the show step is caught and turned into a failure value, so
                // run never propagates it.
                try {
                    // show is skipped once the fragment manager has saved its state or the
                    // activity is destroyed, because committing a fragment after state is saved
                    // throws IllegalStateException.
                    if (!supportFragmentManager.isStateSaved() && !taskListActivity.isDestroyed()) {
                        backPressDialog.show(supportFragmentManager, "BackPressBottomSheet");
                    }
                    unitResult = UnitValue.UNIT_VALUE;
                } catch (Throwable th) {
                    unitResult = ErrorLogger.toFailure(th);
                }

                // The return value is not used, so the caught failure stops here.
                ResultBox.exceptionOrNull(unitResult);

                return;
        }
    }
}
