// Stand-in for com.google.android.gms.internal.ads.zzelr of the Google Mobile Ads SDK (not served by a
// registry): the aggregating callback app.ads.forwarding.AdEventForwarder reports each
// outcome to; its state h and delivery a are left to a subclass.
package com.google.android.gms.internal.ads;

public abstract class zzelr {
    public final State h;

    protected zzelr(State state) {
        this.h = state;
    }

    /** Delivers the aggregated result. */
    public abstract void a(Object result);

    public interface State {
        Object a();

        void b(zzfgm failed);

        void c(zzemi result, zzfgm source);

        boolean d();
    }
}
