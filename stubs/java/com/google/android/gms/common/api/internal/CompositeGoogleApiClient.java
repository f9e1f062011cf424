// Stands in for play-services-base's combined GoogleApiClient (package-private in the library, so
// not reachable; not rebuilt), as app.ads3.AnalyticsBridge reaches it: the lock, the two halves'
// connection results, the suspension flag, and the callbacks it reports to.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CompositeGoogleApiClient {
    public final Lock lock = new ReentrantLock();
    public ConnectionResult halfResult;
    public ConnectionResult otherHalfResult;
    public boolean suspending;
    public final zabz callbacks;
    public final BaseGmsClient.BaseConnectionCallbacks otherHalf;

    public CompositeGoogleApiClient(zabz callbacks, BaseGmsClient.BaseConnectionCallbacks otherHalf) {
        this.callbacks = callbacks;
        this.otherHalf = otherHalf;
    }

    /**
     * Once both halves have a result, reports connected if both succeeded, else the first failure.
     */
    public static void reportResult(CompositeGoogleApiClient client) {
        if (client.halfResult == null || client.otherHalfResult == null) {
            return;
        }
        if (!client.halfResult.isSuccess()) {
            client.callbacks.zaa(client.halfResult);
        } else if (!client.otherHalfResult.isSuccess()) {
            client.callbacks.zaa(client.otherHalfResult);
        } else {
            client.callbacks.zab(null);
        }
    }
}
