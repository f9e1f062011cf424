/*
 * Builds a fresh zzavi on each call from values read off the zzs owner.
 */
package app.ads3;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

import java.util.concurrent.Callable;

public final class OwnerCallable implements Callable {
    public final zzs owner;

    public OwnerCallable(zzs owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Passes the owner's e.zza and h, with false, to zzavh.zzt and wraps the result.
        zzavh created = zzavh.zzt(owner.e.zza, owner.h, false);
        return new zzavi(created);
    }
}
