/*
 * Coroutine body that takes one FileItem and an AllAppsFragment and builds a MimeType from the
 * name getName extracts from the item's path. It then passes the path and that MimeType, each
 * wrapped by q8.a_2.e0, to shareFiles. invoke builds a fresh instance through create, runs the
 * body once and returns Unit. The body itself never suspends.
 */
package app.files3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.fileitem.FileItem;
import app.fileitem.MimeType;
import app.collections.CollectionWindowsKt;

/**
 * Coroutine body that shares a single item through AllAppsFragment.shareFiles.
 */
public final class ItemOpenCoroutine extends SuspendLambda implements Function2 {
    public final FileItem item;
    /**
     * Holds the AllAppsFragment whose shareFiles method receives the item.
     */
    public final AllAppsFragment viewModel;

    public ItemOpenCoroutine(FileItem fileItem, AllAppsFragment allAppsFragment, Continuation continuation) {
        super(2, continuation);
        this.item = fileItem;
        this.viewModel = allAppsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemOpenCoroutine(item, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemOpenCoroutine itemOpenCoroutine = (ItemOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        itemOpenCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        FileItem fileItem = this.item;
        // The MimeType is built from this name, not from any type field stored on the item.
        String name = CollectionWindowsKt.getName(fileItem.path);
        int i = AllAppsFragment.DEFAULT_INDEX;
        // Path and MimeType are each passed through q8.a_2.e0 and handed to shareFiles in that
        // order.
        this.viewModel.shareFiles(q8.a_2.e0(fileItem.path), q8.a_2.e0(new MimeType(name)));
        return Unit.INSTANCE;
    }
}
