// Stand-in for Google Mobile Ads (play-services-ads at the API the app calls is not served here,
// and an ad service is not rebuilt): a plain stand-in. A load reports an ad loaded; showing it
// reports shown, then dismissed; a banner or native view loads with no content.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
