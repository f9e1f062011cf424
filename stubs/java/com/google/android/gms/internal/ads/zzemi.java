// Stand-in for com.google.android.gms.internal.ads.zzemi of the Google Mobile Ads SDK (not served by a
// registry): a type app.ads.forwarding.AdEventForwarder only passes on.
package com.google.android.gms.internal.ads;

public class zzemi {
}
