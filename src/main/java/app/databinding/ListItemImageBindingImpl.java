/*
 * Tracks this image row's rebind state in one flag and holds a static table from two ids to slots
 * 1 and 2. invalidateAll() sets the flag and schedules a pass, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero, all under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views arrive as constructor arguments; the map lists two ids.
 */
public final class ListItemImageBindingImpl extends ListItemImageBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Ids map to slots 1 and 2; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    // This id also holds slot 1 in both category row tables; each class reads only its own table,
    // so the match ties nothing together.
    app.databinding.ListItemImageBindingImpl.viewIndexById.put(2131296537, 1);
    app.databinding.ListItemImageBindingImpl.viewIndexById.put(2131296544, 2);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public ListItemImageBindingImpl(Object _bindingComponent, View _root, ConstraintLayout root,
      RoundedImageView photo, ImageView icon) {
    // Passes the three views on unchanged; the base class stores them in final fields.
    super(_bindingComponent, _root, root, photo, icon);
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
