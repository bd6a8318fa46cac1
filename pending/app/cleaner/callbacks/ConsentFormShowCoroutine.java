/*
 * Shows the consent form during the splash screen once a consent value arrives, or lets the splash
 * continue when there is no form. The code looks for a loaded form in the activity's
 * ConsentController state. With no form, it posts a splash action to the continue button 2000 ms
 * later. With a form, it stops the progress timer and shows the form in a full-screen dialog that
 * the user cannot cancel, and it registers SplashTimerStarter as the dismiss listener. If the form
 * is already showing, or the dialog has no window, the countdown restarts at once. Must run on the
 * main thread.
 */
package app.cleaner.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import app.callbacks.ActionWithTwoArgs;
import app.consent.ConsentForm;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.files2.ConsentController;
import app.files2.ConsentValue;
import app.files2.LoadedResult;
import app.immutable.ConsentFormImpl;
import app.immutable.ErrorLogger;
import app.immutable.FormActivityCallbacks;
import app.immutable.FormError;
import app.immutable.HandlerHolder;
import app.logging.Logger2;
import app.logging.Loggers;
import bls.filesmanager.easy.R;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

import java.util.Objects;

public final class ConsentFormShowCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Holds the ConsentValue given to invoke; create stores it here before invokeSuspend reads it.
     */
    public Object L$0;
    public final SplashActivity this$0;

    public ConsentFormShowCoroutine(final SplashActivity splashActivity, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashActivity;
    }

    /**
     * Returns a new instance bound to the same activity and carrying value in L$0, so each
     * invocation has its own state.
     */
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ConsentFormShowCoroutine consentFormShowCoroutine = new ConsentFormShowCoroutine(this.this$0, continuation);
        consentFormShowCoroutine.L$0 = value;
        return consentFormShowCoroutine;
    }

    /**
     * Casts the first argument to ConsentValue, so any other type throws ClassCastException. The
     * body then runs once, synchronously, on the new instance. The result of invokeSuspend is
     * discarded and UNIT_VALUE is returned.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ConsentFormShowCoroutine coroutine = (ConsentFormShowCoroutine) this.create((ConsentValue) o, (Continuation) o1);
        final UnitValue unit = UnitValue.UNIT_VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ErrorLogger.throwOnFailure(o);
        final ConsentValue consentValue = (ConsentValue) this.L$0;
        final Logger2 logger = Loggers.DEFAULT;
        Objects.toString(consentValue);
        Objects.toString(consentValue);
        final Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);
        final SplashActivity activity = this.this$0;
        final ConsentController helper = activity.helper;
        ConsentForm consentForm = null;
        // A form is found only when the controller exists and the current value of its state flow
        // is a LoadedResult. Any other state leaves consentForm null and takes the
        // delayed-continue branch.
        if (helper != null) {
            final Object value = helper.stateFlow.getValue();
            LoadedResult loadedResult;
            if (value instanceof LoadedResult) {
                loadedResult = (LoadedResult) value;
            }
            else {
                loadedResult = null;
            }
            if (loadedResult != null) {
                consentForm = loadedResult.value;
            }
        }
        logger.setTag("cmp");
        Objects.toString(consentForm);
        Logger2.logWarn();
        if (consentForm == null) {
            // no form to show: continue after a short delay
            final View continueButton = (AppCompatButton) activity._$_findCachedViewById(R.id.idTextLandingContinueBtn);
            if (continueButton != null) {
                // If the continue button is not found in the layout, this branch schedules
                // nothing.
                continueButton.postDelayed(new SplashActionRunnable(activity, 4), 2000L);
            }
            logger.setTag("cmp");
            Logger2.logWarn();
        }
        else {
            activity.isAdLoadFinished = true;
            logger.setTag("cmp");
            Logger2.logWarn();
            activity.isNavigating = true;
            // Cancelling the progress timer stops its ticks while the form is up;
            // SplashTimerStarter restarts it later.
            final CountDownTimer progressTimer = activity.progressTimer;
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            // A single starter serves two roles: it is the fallback when showing fails, and it is
            // the dismiss listener stored in the form.
            final SplashTimerStarter splashTimerStarter = new SplashTimerStarter(activity);
            // The cast assumes the loaded form is a ConsentFormImpl; any other implementation
            // throws ClassCastException.
            final ConsentFormImpl form = (ConsentFormImpl) consentForm;
            final Handler mainHandler = HandlerHolder.mainHandler;
            // The thread check throws before any form state is touched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet makes showing one-shot. Only the caller that flips isShowing from
            // false to true shows the dialog. Later callers build a FormError, whose message
            // depends on privacyOptionsLoading, and restart the countdown.
            if (!form.isShowing.compareAndSet(false, true)) {
                new FormError(3,
                        form.privacyOptionsLoading ? "Privacy options form is being loading. Please try again later."
                        : "ConsentForm#show can only be invoked once.").build();
                splashTimerStarter.startCountdown();
            }
            else {
                // The callbacks are registered on the application and kept in
                // activityCallbacksRef, and the current activity is recorded in activityHolder.
                final FormActivityCallbacks callbacks = new FormActivityCallbacks(form, activity);
                form.application.registerActivityLifecycleCallbacks(callbacks);
                form.activityCallbacksRef.set(callbacks);
                form.activityHolder.activity = activity;
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // With setCancelable(false), the back key and outside touches do not dismiss the
                // dialog.
                dialog.setCancelable(false);
                final Window window = dialog.getWindow();
                if (window == null) {
                    new FormError(3, "Activity with null windows is passed in.").build();
                    splashTimerStarter.startCountdown();
                }
                else {
                    // -1 is MATCH_PARENT in both directions, and the transparent background lets
                    // the form view fill the screen.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The dismiss listener is set before show(), so it is in place whenever the
                    // dialog closes.
                    form.dismissListenerRef.set(splashTimerStarter);
                    dialog.show();
                    form.dialog = dialog;
                    form.formView.dispatchEvent("UMP_messagePresented", "");
                }
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
