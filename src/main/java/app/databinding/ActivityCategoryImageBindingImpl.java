/*
 * Concrete binding for the category images screen, made of a static id-to-slot table, a one-word
 * dirty flag and the three binding hooks, none of which writes a view. invalidateAll marks the
 * flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it. All
 * three touch dirtyFlags only while holding this instance's lock.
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
 * Arguments pass straight through in the superclass order, with viewDist between container and
 * list.
 */
public final class ActivityCategoryImageBindingImpl extends ActivityCategoryImageBinding {
  /**
   * Keyed by view id, with the binding slot as the value. Eight slots are taken, so a new view
   * would take slot 9.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Matches ActivityCategoryListBindingImpl's map in slots 2 to 8; only the id in slot 1 differs.
    viewIndexById = new SparseIntArray();
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296744, 1);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296578, 2);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296865, 3);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296362, 4);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296588, 5);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296528, 6);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296857, 7);
    app.databinding.ActivityCategoryImageBindingImpl.viewIndexById.put(2131296576, 8);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  /**
   * Arguments map by position: root becomes clMain, icon becomes ivBack, container becomes
   * llMainNativeSmall, viewDist becomes llNoImageView, list becomes rvList and title becomes
   * tvTitle.
   */
  public ActivityCategoryImageBindingImpl(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout root, ImageView icon, LinearLayout container, LinearLayout viewDist,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, blurView, root, icon, container, viewDist, list, title);
  }

  /**
   * Clears dirty bits under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until the next invalidateAll.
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
    // The rebind is requested after the lock is released, so the request never runs while this
    // object's monitor is held.
    requestRebind();
  }
}
