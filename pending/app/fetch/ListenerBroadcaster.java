/*
 * Forwards an enabled-state change to every RemoteConfig held in PageHits' shared instance map;
 * any value that is not a RemoteConfig makes the loop throw ClassCastException.
 */
package app.fetch;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.format.FormatHelper;

public final class ListenerBroadcaster implements FormatHelper {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onEnabledChanged(boolean z) {
        Random random = PageHits.random;
        // Holding the PageHits class lock guards the iteration against other code that locks the
        // same class.
        synchronized (PageHits.class) {
            Iterator it = PageHits.instances.values().iterator();
            while (it.hasNext()) {
                ((RemoteConfig) it.next()).updateEnabled(z);
            }
        }
    }
}
