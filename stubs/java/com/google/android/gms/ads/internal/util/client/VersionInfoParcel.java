// Stand-in for com.google.android.gms.ads.internal.util.client.VersionInfoParcel of the Google Mobile
// Ads SDK (not served by a registry): the SDK version string.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
    public final String zza;

    public VersionInfoParcel(String version) {
        this.zza = version;
    }
}
