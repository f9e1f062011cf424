/*
 * Holds the small ad binding's rebind flag and a static table from five ids to slots. The ad view
 * comes in through the constructor; invalidateAll() sets the flag and schedules a pass,
 * executeBindings() clears it, and hasPendingBindings() reports it, each under the instance
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Takes the ad view directly; the map lists five ids.
 */
public final class NativeAdSmallBindingImpl extends NativeAdSmallBinding {
  public static final SparseIntArray viewIndexById;

  static {
    // Ids take slots 1 to 5, slot 0 being the root; slots differ from other ad maps.
    viewIndexById = new SparseIntArray();
    // This id is slot 1 here, slot 3 in the large ad table and slot 10 in the medium one.
    app.databinding.NativeAdSmallBindingImpl.viewIndexById.put(2131296327, 1);
    app.databinding.NativeAdSmallBindingImpl.viewIndexById.put(2131296330, 2);
    app.databinding.NativeAdSmallBindingImpl.viewIndexById.put(2131296328, 3);
    app.databinding.NativeAdSmallBindingImpl.viewIndexById.put(2131296333, 4);
    app.databinding.NativeAdSmallBindingImpl.viewIndexById.put(2131296329, 5);
  }

  /**
   * Holds 0 until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public NativeAdSmallBindingImpl(Object _bindingComponent, View _root, NativeAdView adView) {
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
    // Called once the monitor is released and the flag reads 1.
    requestRebind();
  }
}
