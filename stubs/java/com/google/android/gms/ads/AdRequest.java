// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

/** An ad request; the stand-in needs no targeting from it. */
public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
