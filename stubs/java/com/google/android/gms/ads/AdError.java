// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error as the SDK's internal error parcel. */
    public final zze zza() {
        return new zze(code, message, domain);
    }

    @Override
    public String toString() {
        // This stub prints one plain line, whereas the SDK's AdError prints its fields as indented
        // JSON.
        return "Code: " + code + ", Message: " + message + ", Domain: " + domain;
    }
}
