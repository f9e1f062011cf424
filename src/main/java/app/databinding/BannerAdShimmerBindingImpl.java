/*
 * Concrete shimmer binding that only tracks a dirty mask: invalidateAll marks it,
 * hasPendingBindings reports it and executeBindings clears it, with every access under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Has no view map; the ShimmerFrameLayout is handed in whole by the caller.
 */
public final class BannerAdShimmerBindingImpl extends BannerAdShimmerBinding {

    public long dirtyFlags;
    /**
     * dirtyFlags starts at 0 and stays there until invalidateAll sets bit 0x1.
     */
    public BannerAdShimmerBindingImpl(Object component, View root, ShimmerFrameLayout shimmerLayout) {
        // Nothing here calls setRootTag or invalidateAll, so a fresh instance reports no pending
        // bindings until some caller invalidates it.
        super(component, root, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
