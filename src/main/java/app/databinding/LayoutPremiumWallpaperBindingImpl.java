/*
 * Binds the premium prompt layout. viewIndexById assigns six view ids to slots 1 to 6, and
 * mapBindings fills a seven-slot array. The private constructor hands three slots to the base,
 * casts the rest to check their types, clears the tag on the ConstraintLayout in slot 0, links the
 * root and invalidates. The three overrides then share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with a ConstraintLayout root in slot 0 and six more views in slots 1 to 6.
 */
public final class LayoutPremiumWallpaperBindingImpl extends LayoutPremiumWallpaperBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Maps view ids to bindings array slots; slot 0 is the root and is never listed.
    viewIndexById = new SparseIntArray();
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296575, 1);
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296869, 2);
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296859, 3);
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296860, 4);
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296550, 5);
    app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById.put(2131296866, 6);
  }

  /**
   * Starts at 0 as the Java default, goes to -1 and then 1 in the constructor, and back to 0 in
   * executeBindings.
   */
  public long dirtyFlags;

  public LayoutPremiumWallpaperBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Length 7 is the root slot plus six mapped ids, so it grows with the map.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, app.databinding.LayoutPremiumWallpaperBindingImpl.viewIndexById));
  }

  private LayoutPremiumWallpaperBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 3 fills llActionButton, 6 tvNotNow and 2 tvSubDesc, in the superclass parameter order.
    super(_bindingComponent, _root, (LinearLayout)_bindings[3], (TextView)_bindings[6], (TextView)_bindings[2]);
    // bound views without a field of their own are still type-checked
    ImageView imageView5 = (ImageView)_bindings[5];
    LinearLayout linearLayout1 = (LinearLayout)_bindings[1];
    LinearLayout linearLayout3 = (LinearLayout)_bindings[3];
    TextView textView4 = (TextView)_bindings[4];
    // invalidateAll() below replaces this with 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)_bindings[0]).setTag(null);
    // Runs after slot 0's tag is cleared. Slot 0 must be a ConstraintLayout here, unlike the
    // LinearLayout roots of the other bindings, or the cast above throws ClassCastException.
    setRootTag(_root);
    // Leaves dirtyFlags at 1, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  /**
   * Clears every dirty bit under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view is changed; the six slots only feed the constructor.
        dirtyFlags = 0;
    }
  }

  /**
   * Reads the flags under the same lock that executeBindings() and invalidateAll() write them.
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
   * Sets bit 1, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Once this returns, the nonzero mask makes hasPendingBindings report work until
    // executeBindings zeroes it.
    requestRebind();
  }
}
