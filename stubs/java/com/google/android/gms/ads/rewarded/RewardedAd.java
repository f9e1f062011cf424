// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.AdFlow;
import com.google.android.gms.ads.internal.FullScreenAd;

public final class RewardedAd extends FullScreenAd {
    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        AdFlow.load(adUnitId, loadCallback, new RewardedAd());
    }

    /** Runs the full-screen callbacks and, before the dismissal, grants one reward. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // A fixed amount of 1 granted on every show, where the SDK gives the ad unit's reward only
        // when earned.
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "";
            }
        };
        showAd(() -> listener.onUserEarnedReward(reward));
    }
}
