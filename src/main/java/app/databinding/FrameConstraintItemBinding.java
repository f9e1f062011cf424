package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Takes both views directly; the map lists five ids.
 */
public final class FrameConstraintItemBinding extends FrameConstraintBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Ids take slots 1 to 5; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    app.databinding.FrameConstraintItemBinding.viewIndexById.put(2131296874, 1);
    app.databinding.FrameConstraintItemBinding.viewIndexById.put(2131296481, 2);
    app.databinding.FrameConstraintItemBinding.viewIndexById.put(2131296710, 3);
    app.databinding.FrameConstraintItemBinding.viewIndexById.put(2131296583, 4);
    app.databinding.FrameConstraintItemBinding.viewIndexById.put(2131296547, 5);
  }

  /**
   * Holds 0 until r() sets it to 1.
   */
  public long dirtyFlags;

  public FrameConstraintItemBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ConstraintLayout root) {
    super(_bindingComponent, _root, frame, root);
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
