package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Same ids and slots as FrameRoundedItemBinding's map; views arrive as constructor arguments.
 */
public final class FrameRoundedPosterItemBinding extends FrameRoundedPosterBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Ids map to slots 1 to 3; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    app.databinding.FrameRoundedPosterItemBinding.viewIndexById.put(2131296537, 1);
    app.databinding.FrameRoundedPosterItemBinding.viewIndexById.put(2131296871, 2);
    app.databinding.FrameRoundedPosterItemBinding.viewIndexById.put(2131296864, 3);
  }

  /**
   * Holds 0 until r() sets it to 1.
   */
  public long dirtyFlags;

  public FrameRoundedPosterItemBinding(Object _bindingComponent, View _root, FrameLayout container,
      RoundedImageView photo, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, container, photo, title, subtitle);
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
