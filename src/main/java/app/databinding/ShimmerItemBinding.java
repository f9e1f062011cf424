package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * dirtyFlags holds 0 until r() sets it to 1.
 */
public final class ShimmerItemBinding extends ShimmerBinding {
  public long dirtyFlags;

  public ShimmerItemBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, shimmerLayout);
  }

  /**
   * Clears dirty bits under the instance lock.
   */
  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * True while any bit is set.
   */
  @Override
  public final boolean q() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bit 1, then calls u() unlocked.
   */
  @Override
  public final void r() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    u();
  }
}
