/*
 * Checks that a SignalPairCache built over a zzc made with 2 holds at most two entries. Each
 * evicted key and its pair value are reported through that zzc's evictedPairs list.
 */
package app.ads.signals;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalPairCacheTest {
    @Test
    public void capsSizeAndLogsEvictions() {
        zzc config = new zzc(2);
        SignalPairCache cache = new SignalPairCache(config);
        cache.put("a", new Pair<>(1L, "sig-a"));
        cache.put("b", new Pair<>(2L, "sig-b"));
        assertEquals(0, config.evictedPairs.size());
        // The third put goes past two entries, so the oldest, a, is evicted and reported. The
        // first two puts evict nothing.
        cache.put("c", new Pair<>(3L, "sig-c"));

        assertEquals(2, cache.size());
        assertEquals(1, config.evictedPairs.size());
        assertEquals("a", config.evictedPairs.get(0).first);
        assertEquals("sig-a", config.evictedPairs.get(0).second);
    }
}
