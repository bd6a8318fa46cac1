/*
 * Click handler for the process manager screen. Kind 0 acts as a back button through the
 * activity's dispatcher. Any other kind starts the kill sequence: it hides the kill button, sets
 * blockBack, and brings the animation view to the front and shows it. It then runs a 12-second
 * animator from 0 to 100 with an update listener and a lifecycle listener, and launches a
 * coroutine that works through the activity's process list on the IO dispatcher.
 */
package app.cleaner;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.AnimationUpdateDispatcher;
import app.logging.Logger2;
import bls.filesmanager.easy.R;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class ProcessKillClickListener implements View.OnClickListener {

    public final int kind;
    public final ProcessManagerActivity activity;

    public ProcessKillClickListener(ProcessManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ProcessManagerActivity activity = this.activity;

        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                ((AppCompatButton) activity._$_findCachedViewById(R.id.idBtnTaskKillerProcess)).setVisibility(View.INVISIBLE);
                // blockBack is set before the animation and the coroutine start, so it is already
                // true while both run.
                activity.blockBack = true;
                ((ConstraintLayout) activity._$_findCachedViewById(R.id.idAnimationView)).bringToFront();
                View animationView = (ConstraintLayout) activity._$_findCachedViewById(R.id.idAnimationView);
                animationView.setVisibility(View.VISIBLE);
                // The animator covers 0 to 100 in 12000 ms, which averages one unit every 120 ms.
                ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                animator.setDuration(12000L);
                animator.addUpdateListener(new AnimationUpdateDispatcher(3, activity));
                animator.addListener(new ProcessAnimatorListener(activity, 1));
                animator.start();
                // The scope uses the main dispatcher, but launch passes Dispatchers.getIO(), so
                // the coroutine body runs on IO threads.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                // This is the activity's own list, not a copy, so the coroutine works on the same
                // list the activity holds.
                ArrayList processList = activity.processList;
                processList.size();
                Logger2.logError(new Object[0]);
                // Kill the listed processes off the main thread
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ProcessKillCoroutineKt.processKillCoroutine(processList, activity, (kotlin.coroutines.Continuation) c));
                break;
        }
    }
}
