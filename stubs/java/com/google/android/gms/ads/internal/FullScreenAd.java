// Part of the Google Mobile Ads SDK stand-in (no SDK class of this name): what the interstitial,
// rewarded and app open formats share.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Runs the full-screen callbacks, with the reward (if any) before the dismissal. */
    protected void showAd(Runnable reward) {
        AdFlow.show(fullScreenContentCallback, reward);
    }
}
