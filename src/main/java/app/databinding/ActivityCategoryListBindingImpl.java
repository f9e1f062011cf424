/*
 * Concrete binding for the category list layout. It adds a static table from view id to binding
 * slot and a dirty flag, and implements the binding hooks: invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without updating
 * any view. The flag is read and written only under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

/**
 * Arguments pass straight through in the superclass order.
 */
public final class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {
  /**
   * Eight entries fill slots 1 to 8, so a new id would take slot 9.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Matches ActivityCategoryImageBindingImpl's map in slots 2 to 8; only the id in slot 1 differs.
    viewIndexById = new SparseIntArray();
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296741, 1);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296578, 2);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296865, 3);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296362, 4);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296588, 5);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296528, 6);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296857, 7);
    app.databinding.ActivityCategoryListBindingImpl.viewIndexById.put(2131296576, 8);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  /**
   * No views are looked up here. Each argument is forwarded in order to the base constructor.
   */
  public ActivityCategoryListBindingImpl(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout root, ImageView icon, LinearLayout container, RecyclerView list,
      TextView title) {
    super(_bindingComponent, _root, blurView, root, icon, container, list, title);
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
    // Reached only when dirtyFlags read 0 under the lock.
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
    // Called outside the lock, so the rebind request never runs while this object's monitor is
    // held.
    requestRebind();
  }
}
