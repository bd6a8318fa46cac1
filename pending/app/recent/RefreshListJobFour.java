package app.recent;

import java.util.ArrayList;

import app.immutable.z_2;

/**
 * Coroutine body that gives its stored list to the fragment's updateList.
 */
public final class RefreshListJobFour extends ud.g implements ae.p_2 {
    public final ArrayList files;
    public final CleanerItemsFragment fragment;

    public RefreshListJobFour(ArrayList arrayList, sd.e continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        CleanerItemsFragment fragment = this.fragment;
        return new RefreshListJobFour(this.files, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new job on the continuation and runs its body straight away; unit is
        // always returned.
        RefreshListJobFour job = (RefreshListJobFour) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        int type = CleanerItemsFragment.NONE;
        // updateList gets the list reference held here, uncopied.
        this.fragment.updateList(this.files);
        return pd.k.a;
    }
}
