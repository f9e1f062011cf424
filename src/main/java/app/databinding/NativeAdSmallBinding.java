/*
 * Exposes the small ad layout's NativeAdView as a final field set once by the constructor, so
 * callers need no lookup.
 */
package app.databinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one NativeAdView; passes 0 as the local field count.
 */
public abstract class NativeAdSmallBinding extends ViewDataBinding {
  public final NativeAdView adView;

  public NativeAdSmallBinding(Object _bindingComponent, View _root, NativeAdView adView) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
  }
}
