/*
 * Row binding that takes its LinearLayout ready-made and only tracks a dirty mask, which
 * invalidateAll raises, hasPendingBindings reads and executeBindings clears under the instance
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * No constructor code sets dirtyFlags, so it holds 0 until invalidateAll() sets 1.
 */
public final class ListItemAdBindingImpl extends ListItemAdBinding {
  public long dirtyFlags;

  public ListItemAdBindingImpl(Object _bindingComponent, View _root, LinearLayout container) {
    // There is no mapBindings, setRootTag or invalidateAll call here, so hasPendingBindings stays
    // false until invalidateAll is called.
    super(_bindingComponent, _root, container);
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
