// Stand-in for com.google.android.gms.ads.ResponseInfo of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

import java.util.UUID;

/** Describes one ad response; each loaded ad gets its own id. */
public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    public String getResponseId() {
        return responseId;
    }
}
