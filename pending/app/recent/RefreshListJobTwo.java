package app.recent;

import java.util.ArrayList;

import app.immutable.z_2;

/**
 * Coroutine body that passes a fixed list to the fragment's updateList.
 */
public final class RefreshListJobTwo extends ud.g implements ae.p_2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    public RefreshListJobTwo(ArrayList arrayList, sd.e continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobTwo(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new job for the given continuation and runs it immediately, always returning
        // unit.
        RefreshListJobTwo job = (RefreshListJobTwo) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // The held list goes to updateList as the same reference.
        this.fragment.updateList(this.files);
        return pd.k.a;
    }
}
