// Stand-in for com.google.android.gms.measurement.internal.zzmi of the Google Analytics for Firebase
// measurement SDK (not served by a registry): a type app.ads.forwarding.AdEventForwarder only holds.
package com.google.android.gms.measurement.internal;

public class zzmi {
}
