// Stand-in for com.google.android.gms.internal.ads.zzdzx of the Google Mobile Ads SDK (not served by a
// registry): the member app.ads.forwarding.AdEventForwarder calls.
package com.google.android.gms.internal.ads;

public class zzdzx {
    public final Receiver receiver;

    public zzdzx(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void zzk(String value);
    }
}
