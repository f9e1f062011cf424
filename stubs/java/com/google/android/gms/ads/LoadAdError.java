// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** A failed load of the stand-in has no cause or response to keep. */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
