// Stand-in for com.google.android.gms.internal.ads.zzcec of the Google Mobile Ads SDK (not served by a
// registry): the SDK's logger, writing to android.util.Log under the SDK's tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcec {
    private static final String TAG = "Ads";

    private zzcec() {}

    public static void zze(String message) {
        Log.d(TAG, message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }
}
