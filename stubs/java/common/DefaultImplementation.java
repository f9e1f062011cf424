// Stands in for the default factory of play-services-cloud-messaging and play-services-stats (not
// rebuilt) that com.google.android.gms.internal.cloudmessaging.zze and stats.zzh hold.
package common;

public class DefaultImplementation implements com.google.android.gms.internal.cloudmessaging.zzb,
        com.google.android.gms.internal.stats.zze {
}
