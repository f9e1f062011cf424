// Stands in for com.google.android.gms.internal.stats.zze of play-services-stats (not rebuilt): the
// type of the default factory zzh hands out; nothing calls its members.
package com.google.android.gms.internal.stats;

public interface zze {
}
