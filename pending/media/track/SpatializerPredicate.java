/*
 * Decides for one format whether it stays eligible, given the selector's spatializer state, and
 * reads that state while holding selector.c. A format can only be rejected when selector.g.j0 is
 * set, selector.f is not set, and the format's Y is above 2.
 */
package media.track;

import android.media.Spatializer;

import e2.g0;

import media.track.q_2;

import x1.y_2;

public final class SpatializerPredicate implements la.i {

    public final q_2 selector;

    public SpatializerPredicate(final q_2 a) {
        this.selector = a;
    }

    @Override
    public final boolean apply(final Object o) {
        final q_2 selector = this.selector;
        final u1.u_2 u_2 = (u1.u_2) o;
        boolean eligible;

        synchronized (selector.c) {
            eligible = true;
            if (selector.g.j0 && !selector.f && u_2.Y > 2) {
                String mimeType = u_2.K;
                boolean dolby = false;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "audio/ac3":
                        case "audio/ac4":
                        case "audio/eac3":
                            dolby = true;
                            break;
                        default:
                            break;
                    }
                }
                // These formats stay eligible when spatialization is unavailable on the device
                if (!dolby || (y_2.a >= 32 && selector.h != null && selector.h.a)) {
                    // Because the checks short-circuit, isAvailable, isEnabled and h.b run only
                    // when y_2.a is at least 32 and h is non-null with h.a set. For example, with
                    // h null an audio/ac3 format stays eligible, while any other qualifying type
                    // is rejected.
                    g0 spatializer;
                    if (y_2.a < 32 || (spatializer = selector.h) == null || !spatializer.a
                            || !((Spatializer) spatializer.b).isAvailable()
                            || !((Spatializer) selector.h.b).isEnabled()
                            || !selector.h.b(selector.i_2, u_2)) {
                        eligible = false;
                    }
                }
            }
        }

        return eligible;
    }


}
