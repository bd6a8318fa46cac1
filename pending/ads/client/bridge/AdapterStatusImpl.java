/*
 * Empty AdapterStatus implementation that adds no members of its own.
 */
package ads.client.bridge;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
}
