// Stand-in for Google Mobile Ads (play-services-ads at the API the app calls is not served here,
// and an ad service is not rebuilt): a plain stand-in. A load reports an ad loaded; showing it
// reports shown, then dismissed; a banner or native view loads with no content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    /** There is no ad service to start: it only notes the call. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize: stand-in, no ad service");
    }
}
