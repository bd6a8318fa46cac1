/*
 * Coroutine body that ShowInfoCoroutine runs on the main dispatcher. If isEncrypted is true, it
 * starts the OTP activity for a result with FileUtils2.startOtpActivityForResult; otherwise, it
 * calls m3_2.L with the activity. Either way, the fragment's pendingItems is then left holding
 * only this file. invoke builds a fresh instance through create and runs its body straight away.
 */
package app.fileactions;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.util3.FileUtils2;

import coroutines.impl.SuspendLambda;

public final class RefreshPathsCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Read from preferences by ShowInfoCoroutine; it chooses which of the two screens is started.
     */
    public final boolean isEncrypted;
    public final FragmentActivity activity;
    public final ImageViewerFragment fragment;
    public final FileItem fileInfo;

    public RefreshPathsCoroutine(boolean isEncrypted, FragmentActivity fragmentActivity, ImageViewerFragment imageViewerFragment, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.isEncrypted = isEncrypted;
        this.activity = fragmentActivity;
        this.fragment = imageViewerFragment;
        this.fileInfo = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshPathsCoroutine(this.isEncrypted, this.activity, this.fragment, this.fileInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshPathsCoroutine refreshPathsCoroutine = (RefreshPathsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.UNIT_VALUE;
        refreshPathsCoroutine.invokeSuspend(unit);
        // The body has no suspension point, so it runs to completion inside invoke, which then
        // returns UNIT_VALUE.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object datas) {
        ErrorLogger.throwOnFailure(datas);
        if (this.isEncrypted) {
            FragmentActivity fragmentActivity = this.activity;
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
            FileUtils2.startOtpActivityForResult(fragmentActivity, Boolean.FALSE);
            ImageViewerFragment imageViewerFragment = this.fragment;
            ArrayList arrayList = imageViewerFragment.pendingItems;
            // The list is cleared before the add, so afterwards it holds exactly this one file,
            // whatever was pending before.
            arrayList.clear();
            arrayList.add(this.fileInfo);
        } else {
            FragmentActivity fragmentActivity2 = this.activity;
            Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "it");
            // In the non-encrypted path, only this call differs; the pendingItems update below
            // matches the other branch.
            m3_2.L(fragmentActivity2);
            ImageViewerFragment imageViewerFragment2 = this.fragment;
            ArrayList arrayList2 = imageViewerFragment2.pendingItems;
            arrayList2.clear();
            arrayList2.add(this.fileInfo);
        }
        return UnitValue.UNIT_VALUE;
    }
}
