// Stand-in for com.google.android.gms.internal.ads.zzdyr of the Google Mobile Ads SDK (not served by a
// registry): the member app.ads.forwarding.AdEventForwarder calls.
package com.google.android.gms.internal.ads;

public interface zzdyr {
    void zze();
}
