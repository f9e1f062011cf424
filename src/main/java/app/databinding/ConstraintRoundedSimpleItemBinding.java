package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views arrive as constructor arguments; the map lists one id.
 */
public final class ConstraintRoundedSimpleItemBinding extends ConstraintRoundedSimpleBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // The single id takes slot 1; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    app.databinding.ConstraintRoundedSimpleItemBinding.viewIndexById.put(2131296545, 1);
  }

  /**
   * Holds 0 until r() sets it to 1.
   */
  public long dirtyFlags;

  public ConstraintRoundedSimpleItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, RoundedImageView photo) {
    super(_bindingComponent, _root, root, photo);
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
