package app.databinding;

import android.view.View;

import binding.BindingViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Wraps one ShimmerFrameLayout and passes 0 as the base count.
 */
public abstract class ShimmerBindingBase extends BindingViewHolder {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBindingBase(Object component, View root, ShimmerFrameLayout shimmerLayout) {
        super(component, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
