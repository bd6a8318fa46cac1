/*
 * Empty binder interface for rewarded callbacks, declaring no methods of its own.
 */
package ads.client.bridge;

import android.os.IInterface;

public interface RewardedCallbackListener extends IInterface {
}
