// Stand-in for com.google.android.gms.internal.ads.zzcjk of the Google Mobile Ads SDK (not served by a
// registry): the ad web view, to which a message for its JavaScript is sent.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzcjk {
    void zzd(String name, Map params);
}
