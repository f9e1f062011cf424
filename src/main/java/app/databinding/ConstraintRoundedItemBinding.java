package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views arrive as constructor arguments; the map lists two ids.
 */
public final class ConstraintRoundedItemBinding extends ConstraintRoundedBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Ids map to slots 1 and 2; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    app.databinding.ConstraintRoundedItemBinding.viewIndexById.put(2131296537, 1);
    app.databinding.ConstraintRoundedItemBinding.viewIndexById.put(2131296544, 2);
  }

  /**
   * Holds 0 until r() sets it to 1.
   */
  public long dirtyFlags;

  public ConstraintRoundedItemBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      RoundedImageView photo, ImageView icon) {
    super(_bindingComponent, _root, root, photo, icon);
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
