package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields. SingleTextBinding passes 0 as localFieldCount.
 */
public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
