/*
 * Binds the update prompt layout by mapping two view ids to slots 1 and 2, handing them to the
 * base in crossed order, then retagging the root and invalidating. The dirty mask goes to -1, then
 * to 1 by the end of construction, then to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LayoutAppUpdateBindingImpl extends LayoutAppUpdateBinding {

    /**
     * Guarded by synchronized(this) in every method that touches it.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Two mapped indexes plus slot 0 give the size 3 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296873, 1);
        viewIdMap.put(2131296872, 2);
    }

    public LayoutAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LayoutAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed: firstLabel takes index 2 and secondLabel takes index 1, so
        // swapping the map values swaps the labels.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Follows the setTag(null) on slot 0 and comes before invalidateAll, so the rebind request
        // is made for a root already tied to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
