package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.z_2;

/**
 * Coroutine body that resets the result screen's list and every shared selection list.
 */
public final class ClearListsCoroutine extends ud.g implements ae.p_2 {
    public final CompressionResultActivity activity;

    public ClearListsCoroutine(CompressionResultActivity compressionResultActivity, sd.e continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new ClearListsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearListsCoroutine) create(obj, (sd.e) obj2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        if (recyclerView != null) {
            recyclerView.k0();
        }
        // All three shared lists are cleared together, so any other screen still reading them will
        // see them empty.
        SelectedItemsHolder.sourceItems.clear();
        SelectedItemsHolder.resultItems.clear();
        SelectionHolder.items.clear();

        return pd.k.a;
    }
}
