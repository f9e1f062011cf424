/*
 * Builds the wallpaper target binding. Four view ids map to slots 1 to 4, and mapBindings fills a
 * five-slot array. The private constructor passes the images to the base in a reordered sequence,
 * then clears slot 0's tag, links the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LinearLayout root in slot 0 and four images in slots 1 to 4.
 */
public final class LayoutSetWallpaperBindingImpl extends LayoutSetWallpaperBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Example: the id put at slot 3 ends up as firstImage, and so behind getIvBoth.
    viewIndexById = new SparseIntArray();
    app.databinding.LayoutSetWallpaperBindingImpl.viewIndexById.put(2131296536, 1);
    app.databinding.LayoutSetWallpaperBindingImpl.viewIndexById.put(2131296540, 2);
    app.databinding.LayoutSetWallpaperBindingImpl.viewIndexById.put(2131296529, 3);
    app.databinding.LayoutSetWallpaperBindingImpl.viewIndexById.put(2131296543, 4);
  }

  public long dirtyFlags;

  public LayoutSetWallpaperBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Length 5 is the root slot plus four mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, app.databinding.LayoutSetWallpaperBindingImpl.viewIndexById));
  }

  private LayoutSetWallpaperBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot order differs from field order: 3 is firstImage, 1 second, 2 third, 4 fourth.
    super(_bindingComponent, _root, (ImageView)_bindings[3], (ImageView)_bindings[1], (ImageView)_bindings[2], (ImageView)_bindings[4]);
    // All bits are set first; invalidateAll two lines down narrows the mask to 1, so a new
    // instance reports pending bindings.
    this.dirtyFlags = -1L;
    ((LinearLayout)_bindings[0]).setTag(null);
    // Must come after the ImageViews reach the base and slot 0's tag is cleared, and before
    // invalidateAll.
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * Clears every dirty bit under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the mask; no image is changed.
        dirtyFlags = 0;
    }
  }

  /**
   * True while any dirty bit is set.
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
   * Sets bit 1, then calls requestRebind() outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
