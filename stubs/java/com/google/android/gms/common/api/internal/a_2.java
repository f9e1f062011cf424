// Stands in for play-services-base's combined GoogleApiClient (R8 name common.api.internal.a_2 as
// app.ads3.AnalyticsBridge names it; not rebuilt): the lock, the two halves' connection results, the
// suspension flag, and the callbacks it reports to.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public final Lock q = new ReentrantLock();
    public ConnectionResult o;
    public ConnectionResult n;
    public boolean p;
    public final zabz f;
    public final BaseGmsClient.BaseConnectionCallbacks h;

    public a_2(zabz f, BaseGmsClient.BaseConnectionCallbacks h) {
        this.f = f;
        this.h = h;
    }

    /**
     * Once both halves have a result, reports connected if both succeeded, else the first failure.
     */
    public static void d(a_2 client) {
        if (client.o == null || client.n == null) {
            return;
        }
        if (!client.o.isSuccess()) {
            client.f.zaa(client.o);
        } else if (!client.n.isSuccess()) {
            client.f.zaa(client.n);
        } else {
            client.f.zab(null);
        }
    }
}
