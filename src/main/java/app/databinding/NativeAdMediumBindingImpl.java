/*
 * Holds the medium ad binding's rebind flag and a static table from twelve ids to slots 1 to 12.
 * The ad view arrives ready-made through the constructor; invalidateAll() sets the flag and
 * schedules a pass, executeBindings() clears it, and hasPendingBindings() reports it, each under
 * the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Takes the ad view directly; the map below lists twelve ids.
 */
public final class NativeAdMediumBindingImpl extends NativeAdMediumBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Slots are per layout: an id used here can hold a different slot in another binding's map.
    viewIndexById = new SparseIntArray();
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296595, 1);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296379, 2);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296517, 3);
    // For example, this id holds slot 4 here but slot 9 in the large ad table.
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296331, 4);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296562, 5);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296330, 6);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296328, 7);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296329, 8);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296347, 9);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296327, 10);
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296326, 11);
    // Keys are distinct within this table, so each of the twelve ids resolves to exactly one slot.
    app.databinding.NativeAdMediumBindingImpl.viewIndexById.put(2131296333, 12);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public NativeAdMediumBindingImpl(Object _bindingComponent, View _root, NativeAdView adView) {
    super(_bindingComponent, _root, adView);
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
    // Also reached right after construction, since the flag starts at the long default of 0.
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
    // Runs after the synchronized block, with the flag already set to 1.
    requestRebind();
  }
}
