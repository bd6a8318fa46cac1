/*
 * Coroutine body that reports a failed Drive operation and closes its progress UI. The error's
 * message picks the text: a message containing "Software caused connection abort" selects the
 * no-internet string, and anything else selects the generic error string, including a null
 * message. Either string goes to c_2.e0 together with the activity. Afterwards, as in
 * DeletionsProgressHider, the loading flag is cleared and the deletions panel is hidden.
 */
package app.drive2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import bls.filesmanager.easy.R;

import coroutines.impl.SuspendLambda;

import kotlin.text.StringsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DriveErrorHandler extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Throwable whose message decides which string is shown. It is only read here and is never
     * rethrown.
     */
    public final Throwable error;
    public final DriveLandingActivity activity;

    public DriveErrorHandler(Throwable th, DriveLandingActivity driveLandingActivity, Continuation continuation) {
        super(2, continuation);
        this.error = th;
        this.activity = driveLandingActivity;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DriveErrorHandler(this.error, this.activity, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DriveErrorHandler driveErrorHandler = (DriveErrorHandler) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        driveErrorHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        String message = this.error.getMessage();
        // The match is case-sensitive (ignoreCase is false) and may occur anywhere in the message.
        // For example, "java.net.SocketException: Software caused connection abort" matches, while
        // a null message short-circuits to false.
        boolean z = message != null && StringsKt.contains(message, "Software caused connection abort", false);
        DriveLandingActivity driveLandingActivity = this.activity;
        if (z) {
            String string = driveLandingActivity.getString(R.string.no_internet_toast);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet_toast)");
            com.bumptech.glide.c_2.e0(driveLandingActivity, string);
        } else {
            String string2 = driveLandingActivity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.something_went_wrong)");
            com.bumptech.glide.c_2.e0(driveLandingActivity, string2);
        }
        // This cleanup runs after either branch, once the message has been passed on.
        this.activity.isLoading = false;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.a_3;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.root");
        // 8 is View.GONE.
        constraintLayout.setVisibility(8);
        return UnitValue.UNIT_VALUE;
    }
}
