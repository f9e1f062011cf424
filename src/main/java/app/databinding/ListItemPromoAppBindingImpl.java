/*
 * Tracks this promo row's rebind state in one flag and holds a static table with a single id at
 * slot 1. invalidateAll() sets the flag and schedules a pass, executeBindings() clears it, and
 * hasPendingBindings() reports it, each under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views arrive as constructor arguments; the map lists one id.
 */
public final class ListItemPromoAppBindingImpl extends ListItemPromoAppBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // The single id takes slot 1; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    // With one entry, SparseIntArray.get for any other id returns its default of 0.
    app.databinding.ListItemPromoAppBindingImpl.viewIndexById.put(2131296545, 1);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public ListItemPromoAppBindingImpl(Object _bindingComponent, View _root,
      ConstraintLayout root, RoundedImageView photo) {
    super(_bindingComponent, _root, root, photo);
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
    // Runs outside the synchronized block, once dirtyFlags already reads 1.
    requestRebind();
  }
}
