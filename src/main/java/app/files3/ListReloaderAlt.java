/*
 * Coroutine body with the same flow as the FileListFragment2 reloader, aimed at a
 * StorageDataFragment. Depending on flag, it calls ra.b_2.A with FALSE or m3_2.L on the activity.
 * It then replaces the fragment's pendingItems with the list q8.a_2.e0 builds from the file. It
 * touches no views, so it does not depend on the fragment's binding.
 */
package app.files3;

import java.util.ArrayList;
import java.util.List;

import app.fileitem.FileItem;

public final class ListReloaderAlt extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final StorageDataFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Only chooses which activity call runs first; both branches then update pendingItems the same
     * way.
     */
    public final boolean flag;
    public final FileItem file;

    public ListReloaderAlt(boolean flag, androidx.fragment.app.FragmentActivity activity, StorageDataFragment fragment, FileItem file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.activity = activity;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object param, kotlin.coroutines.Continuation continuation) {
        return new ListReloaderAlt(this.flag, this.activity, this.fragment, this.file, continuation);
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        // invoke builds a new instance through create and runs its body at once. It returns Unit
        // whatever invokeSuspend returns.
        ListReloaderAlt wrapper = (ListReloaderAlt) create((kotlinx.coroutines.CoroutineScope) coroutine, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit finalResult = kotlin.Unit.INSTANCE;
        wrapper.invokeSuspend(finalResult);
        return finalResult;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        app.immutable.ErrorLogger.R0(source);
        boolean isReload = flag;
        androidx.fragment.app.FragmentActivity hostActivity = activity;
        StorageDataFragment fragmentRef = fragment;
        FileItem target = file;

        if (isReload) {
            q8.a_2.q(hostActivity, "it");
            ra.b_2.A(hostActivity, Boolean.FALSE);
            List copiedList = q8.a_2.e0(target);
            // The list is typed as a Collection here. clear followed by addAll keeps the same
            // instance and swaps its contents.
            java.util.Collection trackedList = fragmentRef.pendingItems;
            trackedList.clear();
            trackedList.addAll(copiedList);
        } else {
            q8.a_2.q(hostActivity, "it");
            com.google.android.gms.internal.measurement.m3_2.L(hostActivity);
            List copiedList = q8.a_2.e0(target);
            java.util.Collection trackedList = fragmentRef.pendingItems;
            trackedList.clear();
            trackedList.addAll(copiedList);
        }

        return kotlin.Unit.INSTANCE;
    }
}
