/*
 * Subclass of CloseableResource that overrides close and gives finalize an empty body.
 */
package com.google.android.gms.internal.stats;

import resource.CloseableResource;

public final class zzd extends CloseableResource {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {}
}
