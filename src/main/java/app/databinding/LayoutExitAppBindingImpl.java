/*
 * Binds the exit prompt layout by mapping three view ids to slots 1 to 3 of a four-slot array and
 * feeding them to the base out of order. It then retags the root and marks the binding dirty, and
 * executeBindings later only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LayoutExitAppBindingImpl extends LayoutExitAppBinding {

    /**
     * Written only under synchronized(this); any nonzero value keeps hasPendingBindings true.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Three mapped indexes plus slot 0 give the size 4 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296546, 1);
        viewIdMap.put(2131296530, 2);
        viewIdMap.put(2131296532, 3);
    }

    public LayoutExitAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageOne takes index 2, imageTwo index 3 and imageThree index 1, so the field names do
        // not follow map order.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1]);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after slot 0's tag is cleared and before invalidateAll, so the rebind it asks for
        // is made once all three images and the root link are in place.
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
