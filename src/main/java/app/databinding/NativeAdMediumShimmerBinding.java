/*
 * Exposes the shimmer placeholder's ShimmerFrameLayout as a final field the constructor sets once,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one ShimmerFrameLayout; passes 0 as the local field count.
 */
public abstract class NativeAdMediumShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public NativeAdMediumShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    // Stored as given, with no null check.
    this.shimmerLayout = shimmerLayout;
  }
}
