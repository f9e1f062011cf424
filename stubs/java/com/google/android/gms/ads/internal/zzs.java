// Stand-in for com.google.android.gms.ads.internal.zzs of the Google Mobile Ads SDK (not served by a
// registry): only the fields app.ads3.OwnerCallable and OwnerTouchListener read.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzavi;

public class zzs {
    public final VersionInfoParcel e;
    public final Context h;
    public zzavi l;

    public zzs(VersionInfoParcel version, Context context) {
        this.e = version;
        this.h = context;
    }
}
