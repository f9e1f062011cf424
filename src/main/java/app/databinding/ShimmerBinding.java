package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import Y.d_2;

/**
 * Base holding one ShimmerFrameLayout; passes 0 as the local field count.
 */
public abstract class ShimmerBinding extends d_2 {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
