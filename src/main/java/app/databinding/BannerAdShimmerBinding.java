/*
 * Base binding that exposes a single shimmer layout as a final field, set once in the constructor
 * and passed to ViewDataBinding along with a count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Wraps one ShimmerFrameLayout and passes 0 as the base count.
 */
public abstract class BannerAdShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdShimmerBinding(Object component, View root, ShimmerFrameLayout shimmerLayout) {
        super(component, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
