package app.recent;

import java.util.ArrayList;

import app.immutable.z_2;

/**
 * Coroutine body that hands a fixed list to the fragment's updateList.
 */
public final class RefreshListJobOne extends ud.g implements ae.p_2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    public RefreshListJobOne(ArrayList arrayList, sd.e continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobOne(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job on the given continuation and runs its body at once; the result is
        // always unit.
        RefreshListJobOne job = (RefreshListJobOne) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // The same list reference is passed on, not a copy.
        this.fragment.updateList(this.files);
        return pd.k.a;
    }
}
