/*
 * Keeps a volatile static DefaultImplementation that zza returns as a zze, so every caller gets
 * the same object unless instance is reassigned.
 */
package com.google.android.gms.internal.stats;

import common.DefaultImplementation;

public final class zzh {
    public static volatile DefaultImplementation instance = new DefaultImplementation();

    public static zze zza() {
        return instance;
    }
}
