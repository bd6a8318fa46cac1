/*
 * Routes the lifecycle callbacks of a property animation to one of several screens. The type code
 * given at construction picks the screen, and param is cast to the owner class that code expects.
 * For most codes, start, repeat and cancel only log, while end posts a screen-specific runnable to
 * the main thread after 100 ms. Code 1 updates a landing screen's texts and button directly when
 * the animation ends. Code 6 acts only on repeat, finishing a compression screen once its work is
 * done. Any code outside 0 to 10 is handled as an image viewer fragment.
 */
package app.controls;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;

import app.fileactions.AnimationEndRunnable;
import app.fileactions.ImageViewerFragment;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import app.core.constants.Constants;

import app.alldocs.DeferredAction;

import app.cleaner.UiActionRunnable;

import app.logging.Logger2;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

import app.cleaner.callbacks.DownloadsActionRunnable;
import app.cleaner.callbacks.ImagesVideosDelayedTask;

import app.files3.AnimationTask;
import app.files3.FileListFragment;
import app.files3.FileListTask;
import app.files3.StorageDataFragment;

import app.util3.FileUtils2;

import app.recents.RecentsUpdater;

import app.almetix.SecureDataRunnable;

// One listener class shared by several screens; "type" selects the screen and "param" is its owner.
public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must be an instance of the class its type's branch casts to; a mismatch throws
     * ClassCastException only when a callback fires, not here in the constructor.
     */
    public final Object param;
    /**
     * Read on every callback; values 0 to 10 each have their own branch, and every other value
     * shares the default branch.
     */
    public final int type;

    public SwitchAnimatorListener(int type, Object param) {
        this.type = type;
        this.param = param;
    }

    /**
     * No branch posts work on cancel; codes 1 and 6 do nothing and the rest only log. A cancelled
     * Animator still receives onAnimationEnd afterwards, so the deferred work there runs anyway.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.type){
            case 0 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 1 : {
                return;
            }
            case 2 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 3 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 4 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 5 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 6 : {
                return;
            }
            case 7 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 8 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 9: {
                Logger2.log(new Object[0]);
                return;
            }
            case 10: {
                Logger2.log(new Object[0]);
                return;
            }
            default: {
                Logger2.log(new Object[0]);
                return;
            }
        }
    }

    /**
     * Every branch except 1 and 6 creates a Handler on the main looper and posts a runnable with a
     * 100 ms delay. The runnable therefore runs on the main thread after this callback has
     * returned, whatever thread the animator used.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.type){
            case 0:{
                Logger2.log(new Object[0]);
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewAction((VideoPlayerViewPagerActivity) this.param,3),100);
                return;
            }
            case 1:{
                AppCompatButton appCompatButton;
                System.out.println("onAnimationEnd");
                NewLandingActivity newLandingActivity = (NewLandingActivity) this.param;
                // Each view lookup below is null-checked on its own, so a missing view skips only
                // its own update while the rest still proceed.
                newLandingActivity.animationPending = Boolean.TRUE;
                AppCompatButton appCompatButton2 = (AppCompatButton) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                if (appCompatButton2 != null) {
                    appCompatButton2.setVisibility(View.VISIBLE);
                }
                TextView textView = (TextView) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingDes);
                if (textView != null) {
                    // The description is shown only in cleanNowMode and removed from layout
                    // otherwise.
                    textView.setVisibility(newLandingActivity.cleanNowMode ? View.VISIBLE : View.GONE);
                }
                textView = (TextView) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingDes);
                // This empty constant is the fallback for the description text and the starting
                // value of the button label, which is then reassigned below.
                String emptyText = Constants.emptyString;
                if (textView != null) {
                    String string = null;
                    // Without storage permission string stays null and the description gets the
                    // empty constant, so in cleanNowMode a visible but blank description appears.
                    if (FileUtils2.hasStoragePermission(newLandingActivity)) {
                        int i = R.string.after_perm_desc;
                        string = newLandingActivity.getString(i);
                    }
                    if (string == null) {
                        string = emptyText;
                    }
                    textView.setText(string);
                }
                appCompatButton = (AppCompatButton) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                if (appCompatButton != null) {
                    // The label follows a three-way table: cleanNowMode with permission gives
                    // clean_now_text, cleanNowMode without permission gives allow_access, and no
                    // cleanNowMode gives continue_text regardless of permission.
                    if (newLandingActivity.cleanNowMode) {
                        if (FileUtils2.hasStoragePermission(newLandingActivity)) {
                            int i2 = R.string.clean_now_text;
                            String string2 = newLandingActivity.getString(i2);
                            // Only this branch keeps the empty fallback when getString returns
                            // null; the other two assign its result directly.
                            if (string2 != null) {
                                emptyText = string2;
                            }
                        } else {
                            int i3 = R.string.allow_access;
                            emptyText = newLandingActivity.getString(i3);
                        }
                    } else {
                        int i4 = R.string.continue_text;
                        emptyText = newLandingActivity.getString(i4);
                    }
                    appCompatButton.setText(emptyText);
                }
                return;
            }
            case 2:{
                Logger2.log(new Object[0]);
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction((AllDocumentsActivity) this.param,6),100);
                return;
            }
            case 3:{
                Logger2.log(new Object[0]);
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(1,(AppsManagerActivity) this.param),100);
                return;
            }
            case 4:{
                Logger2.log(new Object[0]);
                    new Handler(Looper.getMainLooper()).postDelayed(new DownloadsActionRunnable((DownloadsAudiosActivity) this.param,4),100);
                return;
            }
            case 5:{
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new ImagesVideosDelayedTask((ImagesVideosActivity) this.param,1),100);
                return;
            }
            // Code 6 does nothing when the animation ends; its work happens in onAnimationRepeat.
            case 6:{
                return;
            }
            case 7: {
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new AnimationTask((FileListFragment) this.param,2), 100);
                return;
            }
            case 8:{
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new FileListTask((StorageDataFragment) this.param, 8), 100);
                return;
            }
            case 9: {
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new RecentsUpdater((RecentsActivity) this.param, 2), 100);
                return;
            }
            case 10: {
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new SecureDataRunnable((SecureDataActivity) this.param, 2), 100);
                return;
            }
            // Reached by any type outside 0 to 10, for example 11 or -1, so param must then be an
            // ImageViewerFragment.
            default: {
                Logger2.log(new Object[0]);
                new Handler(Looper.getMainLooper()).postDelayed(new AnimationEndRunnable((ImageViewerFragment) this.param,0), 100);
                return;
            }
        }
    }

    /**
     * Called only when the animation repeats, so code 6 depends on the animation being set up to
     * repeat at least once.
     */
    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.type){
            case 0 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 1: {
                System.out.println("onAnimationRepeat");
                return;
            }
            case 2 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 3 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 4 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 5: {
                Logger2.log(new Object[0]);
                return;
            }
            case 6: {
                CompressionActivity compressionActivity = (CompressionActivity) this.param;
                // Each repeat records that a cycle has passed. If compressionDone is already true,
                // the finish step runs now; otherwise this call only leaves the flag set.
                compressionActivity.animationRepeated = true;
                if (compressionActivity.compressionDone) {
                    // This branch has no guard of its own, so every later repeat that still sees
                    // compressionDone true calls the finish step again.
                    CompressionActivity.onCompressionFinished(compressionActivity);
                    return;
                }
                return;
            }
            case 7: {
                Logger2.log(new Object[0]);
                return;
            }
            case 8: {
                Logger2.log(new Object[0]);
                return;
            }
            case 9: {
                Logger2.log(new Object[0]);
                return;
            }
            case 10: {
                Logger2.log(new Object[0]);
                return;
            }
            default: {
                Logger2.log(new Object[0]);
                return;
            }
        }
    }

    /**
     * Start never changes state: code 1 prints to standard output, code 6 does nothing, and every
     * other code only logs.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.type){
            case 0 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 1 : {
                System.out.println("onAnimationStart");
                return;
            }
            case 2 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 3 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 4 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 5:{
                Logger2.log(new Object[0]);
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                Logger2.log(new Object[0]);
                return;
            }
            case 8 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 9 : {
                Logger2.log(new Object[0]);
                return;
            }
            case 10 : {
                Logger2.log(new Object[0]);
                return;
            }
            default : {
                Logger2.log(new Object[0]);
                return;
            }
        }
    }
}
