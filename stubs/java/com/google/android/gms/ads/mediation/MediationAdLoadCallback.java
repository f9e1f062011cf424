// Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);

    void onFailure(String errorMessage);
}
