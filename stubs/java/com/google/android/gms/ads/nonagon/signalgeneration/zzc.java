// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzc of the Google Mobile Ads SDK (not
// served by a registry): the size cap and eviction list app.ads.signals.SignalPairCache uses.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class zzc {
    public final int maxSize;
    public final List<Pair<String, String>> evictedPairs = new ArrayList<>();

    public zzc(int maxSize) {
        this.maxSize = maxSize;
    }
}
