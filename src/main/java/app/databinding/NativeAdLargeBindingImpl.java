/*
 * Binds the large native-ad layout by walking its view tree once: the public constructor has
 * ViewDataBinding.mapBindings place the root and each view whose id is in viewIndexById into a
 * fourteen-cell array, and the private constructor casts the cells. Construction ends with
 * invalidateAll(), so a new binding starts with a pass pending, which executeBindings() clears.
 * Every later read and write of dirtyFlags holds the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a native ad layout with a LinearLayout root and thirteen more views, but keeps none of
 * them in fields.
 */
public final class NativeAdLargeBindingImpl extends NativeAdLargeBinding {
  /**
   * Handed to mapBindings, which puts each matching view into the array cell its slot names.
   */
  public static final SparseIntArray viewIndexById;

  static {
    // Slots 1 to 13 stay unique, since each picks one cell of the bindings array; slot 0 is the
    // root.
    viewIndexById = new SparseIntArray();
    // For example, the view with this id lands in _bindings[1] and is cast below to NativeAdView.
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296656, 1);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296563, 2);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296327, 3);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296330, 4);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296328, 5);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296326, 6);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296333, 7);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296560, 8);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296331, 9);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296591, 10);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296332, 11);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296334, 12);
    app.databinding.NativeAdLargeBindingImpl.viewIndexById.put(2131296329, 13);
  }

  /**
   * Set to -1 and then 1 during construction, so unlike the other bindings here this one is dirty
   * from the start.
   */
  public long dirtyFlags;

  public NativeAdLargeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Length 14 is the root slot plus thirteen mapped ids, so it grows with the map.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, app.databinding.NativeAdLargeBindingImpl.viewIndexById));
  }

  /**
   * Private; only the public constructor calls it, with the array from mapBindings.
   */
  private NativeAdLargeBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Passes 0 as the local field count.
    super(_bindingComponent, _root, 0);
    // bound views without a field of their own are still type-checked
    TextView textView6 = (TextView)_bindings[6];
    // Each cast throws ClassCastException if its cell holds another type, so a layout that swaps
    // one of these widgets fails here at construction; a cell left null by a missing view passes
    // the cast.
    ImageView imageView3 = (ImageView)_bindings[3];
    TextView textView5 = (TextView)_bindings[5];
    TextView textView13 = (TextView)_bindings[13];
    TextView textView4 = (TextView)_bindings[4];
    MediaView mediaView9 = (MediaView)_bindings[9];
    TextView textView11 = (TextView)_bindings[11];
    RatingBar ratingBar7 = (RatingBar)_bindings[7];
    TextView textView12 = (TextView)_bindings[12];
    LinearLayout linearLayout8 = (LinearLayout)_bindings[8];
    LinearLayout linearLayout2 = (LinearLayout)_bindings[2];
    RelativeLayout relativeLayout10 = (RelativeLayout)_bindings[10];
    NativeAdView nativeAdView1 = (NativeAdView)_bindings[1];
    // invalidateAll() below replaces this with 1.
    this.dirtyFlags = -1L;
    ((LinearLayout)_bindings[0]).setTag(null);
    // Runs after the root tag is cleared and before invalidateAll().
    setRootTag(_root);
    // Replaces the -1 with 1 and asks the base class for a pass, so hasPendingBindings() is true
    // right after construction.
    invalidateAll();
  }

  /**
   * Clears every dirty bit under the instance lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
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
    // False only after executeBindings() has zeroed the flag with no later invalidateAll().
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
    requestRebind();
  }
}
