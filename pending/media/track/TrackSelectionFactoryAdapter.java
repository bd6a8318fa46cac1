/*
 * Serves two separate callbacks through the same three untyped fields. f builds one f entry per
 * track index of a group for a q_2 selector, and l stores and returns ErrorLogger.Q of a bc.f on a
 * bc.e. The constructor used decides which method can run; calling the other one fails its casts
 * with ClassCastException.
 */
package media.track;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.Arrays;
import java.util.HashMap;

import media.track.f;
import media.track.i;
import media.track.n_2;
import media.track.q_2;
import ma.w0_2;

import u1.l1_2;

public final class TrackSelectionFactoryAdapter implements n_2, d8.h {

    // Variant that refreshes the cached result of the client
    public TrackSelectionFactoryAdapter(final bc.e target, final bc.f value) {
        this.target = target;
        this.flag = true;
        this.value = value;
    }

    // Variant that builds track entries for the given selector and parameters
    public TrackSelectionFactoryAdapter(final q_2 target, final i value, final boolean flag) {
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final w0_2 f(final int n, final l1_2 l1_2, final int[] array) {
        final q_2 selector = (q_2) this.target;
        final i parameters = (i) this.value;
        final boolean n2 = this.flag;
        selector.getClass();
        // One predicate is shared by every entry built below.
        final SpatializerPredicate spatializerPredicate = new SpatializerPredicate(selector);
        Object[] items = new Object[4];
        int count = 0;

        // array must hold at least l1_2.a_3 entries, because each index in that range is read from
        // it.
        for (int index = 0; index < l1_2.a_3; index++) {
            f trackSelectionFactories = new f(n, l1_2, index, parameters, array[index], n2, spatializerPredicate);
            int size = count + 1;
            if (items.length < size) {
                // Grow the backing array
                items = Arrays.copyOf(items, m3_2.o(items.length, size));
            }
            items[count] = trackSelectionFactories;
            count = size;
        }

        return w0_2.n(count, items);
    }

    @Override
    public final d8.q_2 l(final Object o) {
        final bc.e a = (bc.e) this.target;
        final boolean b = this.flag;
        final bc.f f = (bc.f) this.value;
        final Void void1 = (Void)o;
        final HashMap d = bc.e.d;
        if (b) {
            // The store into a.c happens under a's lock, and Q is called again for the return
            // value, so the stored and returned objects come from separate calls.
            synchronized (a) {
                a.c = app.immutable.ErrorLogger.Q(f);
            }
        }
        else {
            // Without the flag this only throws NullPointerException when target is null.
            a.getClass();
        }
        return app.immutable.ErrorLogger.Q(f);
    }

    public final Object target;
    public final boolean flag;
    public final Object value;
}
