// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.AdFlow;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Nothing needs starting here, so initialization completes at once (on the main looper). */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            AdFlow.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
