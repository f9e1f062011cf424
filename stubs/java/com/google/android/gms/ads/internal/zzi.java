// Stand-in for com.google.android.gms.ads.internal.zzi of the Google Mobile Ads SDK (not served by a
// registry): only the latency reporter app.ads3.AnalyticsBridge reports to.
package com.google.android.gms.ads.internal;

public class zzi {
    public final LatencyReporter latencyReporter;

    public zzi(LatencyReporter reporter) {
        this.latencyReporter = reporter;
    }

    public interface LatencyReporter {
        void zzd(int code, long latencyMillis);

        void zze(int code, long latencyMillis, String message);
    }
}
