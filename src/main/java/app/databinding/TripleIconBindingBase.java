package app.databinding;

import android.view.View;
import android.widget.ImageView;

import binding.BindingViewHolder;

/**
 * Holds three ImageViews that are fixed at construction, and passes 0 as the base count.
 */
public abstract class TripleIconBindingBase extends BindingViewHolder {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    public TripleIconBindingBase(Object component, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree) {
        super(component, root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }
}
