// Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK (not served by a registry):
// a FrameLayout that draws no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.AdFlow;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports loaded and impression for a non-empty ad unit id, or a failed load, to the listener
     * set when the main looper runs the result.
     */
    public void loadAd(AdRequest adRequest) {
        // An empty ad unit id reaches the listener as a failed load here and a missing size is
        // ignored; the SDK throws IllegalStateException when either is unset.
        boolean noAdUnitId = TextUtils.isEmpty(adUnitId);
        AdFlow.post(() -> {
            if (adListener == null) {
                return;
            }
            if (noAdUnitId) {
                adListener.onAdFailedToLoad(AdFlow.noAdUnitId());
                return;
            }
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }
}
