/*
 * Tracks whether the shimmer binding needs a rebind in one long under the instance monitor:
 * invalidateAll() sets it to 1 and schedules a pass, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether it is nonzero. Unlike the ad bindings, no id table is kept.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * dirtyFlags holds 0 until invalidateAll() sets it to 1.
 */
public final class NativeAdMediumShimmerBindingImpl extends NativeAdMediumShimmerBinding {
  public long dirtyFlags;

  public NativeAdMediumShimmerBindingImpl(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, shimmerLayout);
  }

  /**
   * Clears dirty bits under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * True while any bit is set.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached once executeBindings() has reset the flag, or before any invalidateAll().
    return false;
  }

  /**
   * Sets bit 1, then calls requestRebind() unlocked.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
