package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import app.immutable.z_2;

/**
 * Coroutine body bound to a CompressionActivity. create() builds a fresh instance for each new
 * continuation, so every launch runs on its own copy.
 */
public final class ClearRecyclerCoroutine extends ud.g implements ae.p_2 {
    public final CompressionActivity activity;

    public ClearRecyclerCoroutine(CompressionActivity compressionActivity, sd.e continuation) {
        super(2, continuation);
        this.activity = compressionActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new ClearRecyclerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearRecyclerCoroutine) create(obj, (sd.e) obj2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // The recycler view field may not be set yet, so it is checked before use; the shared
        // selection list below is cleared either way.
        if (recyclerView != null) {
            recyclerView.k0();
        }
        SelectionHolder.items.clear();

        return pd.k.a;
    }
}
