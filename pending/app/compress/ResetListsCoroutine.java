package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.z_2;

/**
 * Same steps as ClearListsCoroutine: it resets the recycler view if one is set, then empties all
 * three shared lists.
 */
public final class ResetListsCoroutine extends ud.g implements ae.p_2 {
    public final CompressionResultActivity activity;

    public ResetListsCoroutine(CompressionResultActivity compressionResultActivity, sd.e continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new ResetListsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetListsCoroutine) create(obj, (sd.e) obj2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        if (recyclerView != null) {
            recyclerView.k0();
        }
        SelectedItemsHolder.sourceItems.clear();
        SelectedItemsHolder.resultItems.clear();
        SelectionHolder.items.clear();

        return pd.k.a;
    }
}
