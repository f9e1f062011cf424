/*
 * Field-free base for the loader dialog binding; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields. DialogAppLoaderBindingImpl passes 0 as localFieldCount.
 */
public abstract class DialogAppLoaderBinding extends ViewDataBinding {
    public DialogAppLoaderBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
