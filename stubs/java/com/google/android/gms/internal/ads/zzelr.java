// Stand-in for com.google.android.gms.internal.ads.zzelr of the Google Mobile Ads SDK (not served by a
// registry): the aggregating callback app.ads.forwarding.AdEventForwarder reports each
// outcome to; its state and delivery are left to a subclass.
package com.google.android.gms.internal.ads;

public abstract class zzelr {
    public final State state;

    protected zzelr(State state) {
        this.state = state;
    }

    /** Delivers the aggregated result. */
    public abstract void deliver(Object result);

    public interface State {
        Object result();

        void recordFailure(zzfgm failed);

        void recordSuccess(zzemi result, zzfgm source);

        boolean isComplete();
    }
}
