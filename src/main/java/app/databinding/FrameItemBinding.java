package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * dirtyFlags holds 0 until r() sets it to 1.
 */
public final class FrameItemBinding extends FrameWrapperBinding {
  public long dirtyFlags;

  public FrameItemBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, container);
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
