// Stands in for com.google.android.gms.internal.cloudmessaging.zzb of play-services-cloud-messaging
// (not rebuilt): the type of the default factory zze hands out; nothing calls its members.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
