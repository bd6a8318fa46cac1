/*
 * Runs as a coroutine body that sets up the host activity's window bars. It wraps the window's
 * decor view, picks an insets controller class by platform level, calls applyBehavior on it and
 * then setLevel(7). create rebuilds the lambda around the same activity for a new continuation.
 * invoke does that and runs invokeSuspend at once with the unit value, so each invoke does the
 * work once.
 */
package app.loading;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.dispatch2.HostActivity;
import app.immutable.ErrorLogger;

import decor.DecorViewWrapper;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerBase;

import shape.CallbackAdapter;

public final class SystemBarsAppearanceCoroutine extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final HostActivity activity;

    public SystemBarsAppearanceCoroutine(HostActivity componentActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SystemBarsAppearanceCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SystemBarsAppearanceCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        Activity componentActivity = this.activity;
        Window window = componentActivity.getWindow();
        View decorView = componentActivity.getWindow().getDecorView();
        CallbackAdapter callbackAdapter;
        DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);

        // On API 30 and up the Api30 controller is used, from 26 to 29 the Api26 one, and below 26
        // the base one. A device on level 29, for example, gets InsetsControllerApi26.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            callbackAdapter = new InsetsControllerApi30(window, decorWrapper);
        } else if (sdk >= 26) {
            callbackAdapter = new InsetsControllerApi26(window, decorWrapper);
        } else {
            callbackAdapter = new InsetsControllerBase(window, decorWrapper);
        }
        callbackAdapter.applyBehavior();
        callbackAdapter.setLevel(7);
        return UnitValue.UNIT_VALUE;
    }
}
