/*
 * Concrete binding for the details screen. A static table gives each of eleven view ids its
 * binding slot, and a single dirty flag drives the three binding hooks: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it without writing
 * any view. The flag is touched only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Passes its ten views straight through, so argument order follows the superclass constructor.
 */
public final class ActivityDetailsBindingImpl extends ActivityDetailsBinding {
  /**
   * Eleven slots are taken, so a new view would take slot 12.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Eleven ids take slots 1 to 11, slot 0 being the root; each slot stays unique.
    viewIndexById = new SparseIntArray();
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296537, 1);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296588, 2);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296528, 3);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296548, 4);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296570, 5);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296466, 6);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296467, 7);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296544, 8);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296468, 9);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296711, 10);
    app.databinding.ActivityDetailsBindingImpl.viewIndexById.put(2131296571, 11);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  /**
   * Position decides the field: root becomes clMain, imgAction becomes btnInfo, imgHead becomes
   * btnDownload, imgLocation becomes ivFavoriteToggle, imgState becomes ivBack, photo becomes
   * ivImage, icon becomes ivPremium, img becomes btnApply, pnl1 becomes llDetailBanner and
   * bodyAction becomes llTopBar.
   */
  public ActivityDetailsBindingImpl(Object _bindingComponent, View _root, ConstraintLayout root,
      ImageView imgAction, ImageView imgHead, ImageView imgLocation, ImageView imgState,
      ImageView photo, ImageView icon, ImageView img, LinearLayout pnl1, LinearLayout bodyAction) {
    super(_bindingComponent, _root, root, imgAction, imgHead, imgLocation, imgState, photo, icon, img, pnl1, bodyAction);
  }

  /**
   * Clears dirty bits under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole update, so once this runs, hasPendingBindings is false
        // until invalidateAll.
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
    // Runs after the lock is released, so the rebind request is made without this object's monitor
    // held.
    requestRebind();
  }
}
