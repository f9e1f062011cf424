/*
 * Keeps this list row's rebind state in one flag and holds a static table from three ids to slots
 * 1 to 3. invalidateAll() sets the flag to 1 and schedules a pass, executeBindings() clears it,
 * and hasPendingBindings() reports it, each under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Same ids and slots as ListItemCategoryBindingImpl's map; views arrive as constructor arguments.
 */
public final class ListItemCategoryListBindingImpl extends ListItemCategoryListBinding {
  /**
   * Static and final, so every instance shares the one table built when the class loads.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Ids map to slots 1 to 3; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    // SparseIntArray.put replaces the value of an existing key, so a repeated id would keep only
    // its last slot.
    app.databinding.ListItemCategoryListBindingImpl.viewIndexById.put(2131296537, 1);
    app.databinding.ListItemCategoryListBindingImpl.viewIndexById.put(2131296871, 2);
    app.databinding.ListItemCategoryListBindingImpl.viewIndexById.put(2131296864, 3);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public ListItemCategoryListBindingImpl(Object _bindingComponent, View _root, FrameLayout container,
      RoundedImageView photo, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, container, photo, title, subtitle);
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
    // Reached only after the lock is released with the flag at 0.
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
