// Stand-in for com.google.android.gms.measurement.internal.zznd of the Google Analytics for Firebase
// measurement SDK (not served by a registry): the network-response handler app.ads3.AnalyticsBridge calls.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface zznd {
    void o(String name, int status, Throwable error, byte[] response, Map headers);
}
