// Part of the Google Mobile Ads SDK stand-in (no SDK class of this name): the load and show flow
// its ad formats share, with every callback run on the main looper as the SDK runs them.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AdFlow {
    private AdFlow() {}

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The error of a request without an ad unit id: code 1 is the SDK's invalid-request code. */
    public static LoadAdError noAdUnitId() {
        return new LoadAdError(1, "Ad unit id is empty.", "com.google.android.gms.ads", null, null);
    }

    /** A load succeeds with ad for a non-empty ad unit id and fails for an empty one. */
    public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        // Every non-empty ad unit id loads, unlike the SDK, where loads can also fail with no
        // fill.
        boolean noAdUnitId = TextUtils.isEmpty(adUnitId);
        post(() -> {
            if (noAdUnitId) {
                callback.onAdFailedToLoad(noAdUnitId());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** A full-screen show: shown, impression, the reward if there is one, then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                // Dismissed at once, unlike the SDK, which waits for the user to close the ad.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
