/*
 * Coroutine body that acts on a single file item for an apps fragment. When isGranted is true it
 * calls FileUtils2.startOtpActivityForResult on the activity with Boolean.FALSE; otherwise it
 * passes the activity to m3_2.L. In both cases it then replaces the fragment's pending items with
 * the list returned by q8.a_2.e0(item).
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.callbacks.ActionWithTwoArgs;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;

import java.util.List;

public final class RefreshFileListLambda extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final FileItem item;
    public final AllAppsFragment fragment;
    /**
     * Picks the branch in invokeSuspend; like the other three fields, it is fixed at construction
     * and copied by create into each new instance.
     */
    public final boolean isGranted;
    public final FragmentActivity activity;

    public RefreshFileListLambda(boolean isGranted, FragmentActivity activity, AllAppsFragment fragment, FileItem item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isGranted = isGranted;
        this.activity = activity;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation p2) {
        return new RefreshFileListLambda(this.isGranted, this.activity, this.fragment,this.item,  p2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshFileListLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ErrorLogger.throwOnFailure(value);
        boolean isGranted = this.isGranted;
        FileItem item = this.item;
        AllAppsFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        // The activity call always comes before the pending items change, and clear() before
        // addAll() means no earlier pending item survives either branch.
        if(isGranted){
            q8.a_2.q(activity, "it");
            FileUtils2.startOtpActivityForResult(activity, Boolean.FALSE);
            List<FileItem> fileItems = q8.a_2.e0(item);
            fragment.getPendingItems().clear();
            fragment.getPendingItems().addAll(fileItems);
        }else{
            q8.a_2.q(activity, "it");
            com.google.android.gms.internal.measurement.m3_2.L(activity);
            List<FileItem> fileItems = q8.a_2.e0(item);
            fragment.getPendingItems().clear();
            fragment.getPendingItems().addAll(fileItems);
        }
        return UnitValue.UNIT_VALUE;
    }
}
