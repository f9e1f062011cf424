/*
 * Concrete binding for that layout. It forwards the two views unchanged, keeps a static id-to-slot
 * table, and tracks one dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Takes both views directly; the map lists five ids.
 */
public final class ActivityFirstBindingImpl extends ActivityFirstBinding {
  /**
   * Five slots are taken, so a new id would take slot 6.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Ids take slots 1 to 5; slot 0 is the root.
    viewIndexById = new SparseIntArray();
    app.databinding.ActivityFirstBindingImpl.viewIndexById.put(2131296874, 1);
    app.databinding.ActivityFirstBindingImpl.viewIndexById.put(2131296481, 2);
    app.databinding.ActivityFirstBindingImpl.viewIndexById.put(2131296710, 3);
    app.databinding.ActivityFirstBindingImpl.viewIndexById.put(2131296583, 4);
    app.databinding.ActivityFirstBindingImpl.viewIndexById.put(2131296547, 5);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public ActivityFirstBindingImpl(Object _bindingComponent, View _root, FrameLayout frame,
      ConstraintLayout root) {
    // Views are passed up as given. Neither is looked up through viewIndexById.
    super(_bindingComponent, _root, frame, root);
  }

  /**
   * Clears dirty bits under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view is written here, so the only effect is that pending work now reads as done.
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
    // Reached only when the flag read 0 under the lock.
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
    // Made after leaving the synchronized block, so the rebind request never runs under this
    // object's monitor.
    requestRebind();
  }
}
