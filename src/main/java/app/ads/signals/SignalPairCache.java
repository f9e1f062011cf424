/*
 * Keeps an insertion-ordered map within the maxSize of a shared zzc object, and adds each evicted
 * key, paired with the second element of its Pair value, to that object's evictedPairs.
 */
package app.ads.signals;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignalPairCache extends LinkedHashMap {
    public final zzc signalConfig;

    public SignalPairCache(zzc config) {
        this.signalConfig = config;
    }

    // Entries pushed out past the configured size are recorded in the config's list.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Holding the config's lock keeps reading its limit and adding to its list together.
        synchronized (this.signalConfig) {
            // LinkedHashMap calls this after each put that adds a new key, so size already counts
            // that entry. With maxSize 3, the fourth key gives 4 and the eldest entry is evicted.
            int size = size();
            zzc config = this.signalConfig;
            // Evicts only past config.maxSize, first recording the evicted key and the second element of
            // its value pair.
            if (size > config.maxSize) {
                // A value that is not an android.util.Pair, or a key or second element that is not
                // a String, throws ClassCastException here.
                config.evictedPairs.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
                return size() > config.maxSize;
            }
            return false;
        }
    }
}
