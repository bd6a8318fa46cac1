/*
 * Drives three chains of view animations on a BatteryManagerActivity, one listener per step; each
 * end handler starts the next animation and attaches a listener for the following step. The
 * slide-in chain runs steps 3, 2, 1, 0 over the sound, brightness and vibration panels and ends by
 * showing idBtnTaskKiller. The text chain runs 7, 6, 5, 4 across the description texts, timed by
 * timeoutMillis. The slide-out chain runs from any step outside 0 to 10 through 10, 9, 8, hiding
 * one panel per step. Start handlers make the next target visible as its animation begins.
 */
package app.cleaner;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import checks.NullChecks;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

public final class BatteryAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the branch in every callback. Steps 3 and 7 and values outside 0 to 10 are never
     * created here, so a listener with one of them heads a chain.
     */
    public final int step;
    /**
     * Supplies the cached views and the slideInDuration and timeoutMillis values that each step
     * reads.
     */
    public final BatteryManagerActivity activity;

    public BatteryAnimationListener(BatteryManagerActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    /**
     * Steps 0 to 2 and 4 to 6 show the view their own animation runs on. A view hidden before the
     * chain reaches it therefore appears just as it starts moving.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.step) {
            // Step 0 rides the vibration panel's slide-in; the value 0 is View.VISIBLE.
            case 0:
                NullChecks.checkNotNullParameter(animation, "animation");
                ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintVibration);
                NullChecks.checkNotNullExpressionValue(constraintLayout2, "idConstraintVibration");
                constraintLayout2.setVisibility(0);
                return;
            // Step 1 rides the brightness panel's slide-in.
            case 1:
                NullChecks.checkNotNullParameter(animation, "animation");
                ConstraintLayout constraintLayout3 = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintBrightness);
                NullChecks.checkNotNullExpressionValue(constraintLayout3, "idConstraintBrightness");
                constraintLayout3.setVisibility(0);
                return;
            // Step 2 rides the sound panel's slide-in.
            case 2:
                NullChecks.checkNotNullParameter(animation, "animation");
                ConstraintLayout constraintLayout4 = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintSound);
                NullChecks.checkNotNullExpressionValue(constraintLayout4, "idConstraintSound");
                constraintLayout4.setVisibility(0);
                return;
            // Steps 3 and 7 to 10 need nothing at start, since the slide-out steps hide views only
            // when they end.
            case 3:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            // Step 4 reveals idTextBatteryManageDesc4, the last text in the chain.
            case 4:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc4);
                NullChecks.checkNotNullExpressionValue(textView, "idTextBatteryManageDesc4");
                textView.setVisibility(0);
                return;
            // Step 5 reveals Desc3 as its move_in_out animation starts.
            case 5:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc3);
                NullChecks.checkNotNullExpressionValue(textView2, "idTextBatteryManageDesc3");
                textView2.setVisibility(0);
                return;
            // Step 6 reveals Desc2, the first text animated after Desc1.
            case 6:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView3 = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc2);
                NullChecks.checkNotNullExpressionValue(textView3, "idTextBatteryManageDesc2");
                textView3.setVisibility(0);
                return;
            case 7:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 8:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 9:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 10:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            default:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    /**
     * Most end handlers load the next animation, set its duration from the activity, start it on
     * the next view and attach the next step's listener. The text and slide-out steps first hide
     * the view just shown or finished, using 8, which is View.GONE.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation animation2;
        switch (this.step) {
            // Step 0 closes the slide-in chain by showing idBtnTaskKiller.
            case 0:
                NullChecks.checkNotNullParameter(animation, "animation");
                ((AppCompatButton) this.activity._$_findCachedViewById(R.id.idBtnTaskKiller)).setVisibility(0);
                AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_view).setDuration(this.activity.slideInDuration);
                return;
            // Step 1 ends once brightness has slid in, so the vibration panel slides in next under
            // step 0.
            case 1:
                NullChecks.checkNotNullParameter(animation, "animation");
                Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_view);
                loadAnimation.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintVibration)).startAnimation(loadAnimation);
                // The new listener receives this same activity, so every link in a chain reads the
                // same views and durations.
                loadAnimation.setAnimationListener(new BatteryAnimationListener(this.activity, 0));
                return;
            // Step 2 ends once sound has slid in, and the brightness panel follows under step 1.
            case 2:
                NullChecks.checkNotNullParameter(animation, "animation");
                Animation loadAnimation2 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_view);
                loadAnimation2.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintBrightness)).startAnimation(loadAnimation2);
                loadAnimation2.setAnimationListener(new BatteryAnimationListener(this.activity, 1));
                return;
            // Step 3 opens the slide-in chain with the sound panel and hands on to step 2.
            case 3:
                NullChecks.checkNotNullParameter(animation, "animation");
                Animation loadAnimation3 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_view);
                loadAnimation3.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintSound)).startAnimation(loadAnimation3);
                loadAnimation3.setAnimationListener(new BatteryAnimationListener(this.activity, 2));
                return;
            // Step 4 ends the text chain by hiding Desc4.
            case 4:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc4);
                NullChecks.checkNotNullExpressionValue(textView, "idTextBatteryManageDesc4");
                textView.setVisibility(8);
                AnimationUtils.loadAnimation(this.activity, R.anim.move_in_out_anim).setDuration(this.activity.timeoutMillis);
                return;
            // Step 5 hides Desc3 and moves Desc4 in under step 4, timed by timeoutMillis.
            case 5:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc3);
                NullChecks.checkNotNullExpressionValue(textView2, "idTextBatteryManageDesc3");
                textView2.setVisibility(8);
                Animation loadAnimation4 = AnimationUtils.loadAnimation(this.activity, R.anim.move_in_out_anim);
                loadAnimation4.setDuration(this.activity.timeoutMillis);
                ((TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc4)).startAnimation(loadAnimation4);
                animation2 = loadAnimation4;
                animation2.setAnimationListener(new BatteryAnimationListener(this.activity, 4));
                return;
            // Step 6 hides Desc2 and hands on to Desc3 under step 5.
            case 6:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView3 = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc2);
                NullChecks.checkNotNullExpressionValue(textView3, "idTextBatteryManageDesc2");
                textView3.setVisibility(8);
                Animation loadAnimation5 = AnimationUtils.loadAnimation(this.activity, R.anim.move_in_out_anim);
                loadAnimation5.setDuration(this.activity.timeoutMillis);
                ((TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc3)).startAnimation(loadAnimation5);
                animation2 = loadAnimation5;
                animation2.setAnimationListener(new BatteryAnimationListener(this.activity, 5));
                return;
            // Step 7 opens the text chain: Desc1 is hidden and Desc2 starts moving under step 6.
            // For example, step 6's start reveals Desc2, and its end hides Desc2 and moves Desc3
            // in. Steps 5 and 4 repeat this until Desc4 is hidden.
            case 7:
                NullChecks.checkNotNullParameter(animation, "animation");
                TextView textView4 = (TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc1);
                NullChecks.checkNotNullExpressionValue(textView4, "idTextBatteryManageDesc1");
                textView4.setVisibility(8);
                Animation loadAnimation6 = AnimationUtils.loadAnimation(this.activity, R.anim.move_in_out_anim);
                loadAnimation6.setDuration(this.activity.timeoutMillis);
                ((TextView) this.activity._$_findCachedViewById(R.id.idTextBatteryManageDesc2)).startAnimation(loadAnimation6);
                animation2 = loadAnimation6;
                animation2.setAnimationListener(new BatteryAnimationListener(this.activity, 6));
                return;
            // Step 8 ends the slide-out chain by hiding the timeout panel.
            case 8:
                NullChecks.checkNotNullParameter(animation, "animation");
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintTimeOut)).setVisibility(8);
                AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_of_view).setDuration(this.activity.slideInDuration);
                return;
            // Step 9 hides the sound panel and slides the timeout panel out under step 8.
            case 9:
                NullChecks.checkNotNullParameter(animation, "animation");
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintSound)).setVisibility(8);
                Animation loadAnimation7 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_of_view);
                loadAnimation7.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintTimeOut)).startAnimation(loadAnimation7);
                loadAnimation7.setAnimationListener(new BatteryAnimationListener(this.activity, 8));
                return;
            // Step 10 hides the brightness panel and slides the sound panel out under step 9.
            case 10:
                NullChecks.checkNotNullParameter(animation, "animation");
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintBrightness)).setVisibility(8);
                Animation loadAnimation8 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_of_view);
                loadAnimation8.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintSound)).startAnimation(loadAnimation8);
                loadAnimation8.setAnimationListener(new BatteryAnimationListener(this.activity, 9));
                return;
            // Any other step opens the slide-out chain: vibration is hidden and brightness slides
            // out under step 10. Traced from step 11, the vibration panel goes first, then
            // brightness under 10, sound under 9 and the timeout panel under 8.
            default:
                NullChecks.checkNotNullParameter(animation, "animation");
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintVibration)).setVisibility(8);
                Animation loadAnimation9 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_of_view);
                loadAnimation9.setDuration(this.activity.slideInDuration);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintBrightness)).startAnimation(loadAnimation9);
                loadAnimation9.setAnimationListener(new BatteryAnimationListener(this.activity, 10));
                return;
        }
    }

    /**
     * Repeats need no action, and every step only checks its argument.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.step) {
            case 0:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 2:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 3:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 4:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 5:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 6:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 7:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 8:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 9:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            case 10:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
            default:
                NullChecks.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
