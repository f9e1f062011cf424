// Stands in for com.google.android.gms.common.api.internal.zabz of play-services-base (not rebuilt):
// the connection callbacks one half of a combined GoogleApiClient reports through.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void zaa(ConnectionResult connectionResult);

    void zab(Bundle bundle);

    void zac(int cause, boolean flag);
}
