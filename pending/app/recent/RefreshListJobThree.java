package app.recent;

import java.util.ArrayList;

import app.immutable.z_2;

/**
 * Coroutine body whose only work is handing its list to the fragment's updateList.
 */
public final class RefreshListJobThree extends ud.g implements ae.p_2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    public RefreshListJobThree(ArrayList arrayList, sd.e continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobThree(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a new job with the continuation and runs its body directly; unit is always
        // returned.
        RefreshListJobThree job = (RefreshListJobThree) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // No copy is made; updateList receives the list given at construction.
        this.fragment.updateList(this.files);
        return pd.k.a;
    }
}
