package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * No constructor code sets dirtyFlags, so it holds 0 until r() sets 1.
 */
public final class LinearItemBinding extends LinearWrapperBinding {
  public long dirtyFlags;

  public LinearItemBinding(Object _bindingComponent, View _root, LinearLayout container) {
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
