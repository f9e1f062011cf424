package com.google.android.gms.internal.cloudmessaging;

import common.DefaultImplementation;

public final class zze {
    public static volatile DefaultImplementation a = new DefaultImplementation();

    public static zzb zza() {
        return a;
    }
}
