/*
 * Holds one shared DefaultImplementation in a volatile static field, and zza hands that same
 * object out as a zzb.
 */
package com.google.android.gms.internal.cloudmessaging;

import common.DefaultImplementation;

public final class zze {
    public static volatile DefaultImplementation instance = new DefaultImplementation();

    public static zzb zza() {
        return instance;
    }
}
