package app.databinding;

import android.view.View;

import binding.BindingViewHolder;

/**
 * Adds no fields. SingleTextBinding passes 0 as localFieldCount.
 */
public abstract class SimpleBindingBase extends BindingViewHolder {
    public SimpleBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
