/*
 * Coroutine body that replaces a FileListFragment2's pendingItems with the list q8.a_2.e0 builds
 * from one file, then hides the fragment's loading view. The flag only chooses the activity call
 * made first: ra.b_2.A with FALSE when it is set, m3_2.L otherwise. invoke builds a fresh instance
 * through create and runs invokeSuspend directly; the body has no suspension points, so it
 * completes within that call.
 */
package app.files3;

import java.util.ArrayList;
import java.util.List;

import app.fileitem.FileItem;

public final class ListReloader extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final androidx.fragment.app.FragmentActivity activity;
    public final FileListFragment2 fragment;
    public final FileItem file;

    public ListReloader(boolean flag, androidx.fragment.app.FragmentActivity activity, FileListFragment2 fragment, FileItem file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.activity = activity;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object param, kotlin.coroutines.Continuation continuation) {
        // A new instance copies the four captured values and binds to the new continuation; the
        // scope parameter is not kept.
        return new ListReloader(flag, activity, fragment, file, continuation);
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        ListReloader reloader = (ListReloader) create((kotlinx.coroutines.CoroutineScope) param, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        reloader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(result);
        boolean isWriteMode = flag;
        FileItem sourceFile = file;
        androidx.fragment.app.FragmentActivity ctx = activity;
        FileListFragment2 listFrag = fragment;

        if (isWriteMode) {
            q8.a_2.q(ctx, "it");
            ra.b_2.A(ctx, Boolean.FALSE);
            List paths = q8.a_2.e0(sourceFile);
            app.fileitem.FileItemList targetList = listFrag.pendingItems;
            // clear followed by addAll replaces the contents but keeps the same pendingItems
            // object, so any other holder of that reference sees the new items.
            targetList.clear();
            targetList.addAll(paths);
        } else {
            q8.a_2.q(ctx, "it");
            com.google.android.gms.internal.measurement.m3_2.L(ctx);
            List paths = q8.a_2.e0(sourceFile);
            app.fileitem.FileItemList targetList = listFrag.pendingItems;
            targetList.clear();
            targetList.addAll(paths);
        }

        FileListBinding binding = listFrag.binding;
        // A null binding ends in an exception here, after pendingItems has already been updated,
        // and the loading view is then never hidden.
        if (binding == null) {
            q8.a_2.w0("binding");
            throw null;
        }
        binding.loadingView.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}
