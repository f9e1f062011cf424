/*
 * Binds the loader dialog layout. The public constructor collects views by id through mapBindings,
 * and the private one checks their types, retags the root and marks everything dirty. After that
 * the dirty mask goes from -1 to 1 during construction and to 0 once executeBindings runs, which
 * is all hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class DialogAppLoaderBindingImpl extends DialogAppLoaderBinding {

    /**
     * Bit mask of pending work, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Only index 1 is mapped, so mapBindings is asked for 2 slots, with slot 0 as the
        // LinearLayout cleared below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296856, 1);
    }

    public DialogAppLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DialogAppLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        // The header view is only type-checked here, it is not kept in a field.
        TextView headerText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after slot 0's tag is cleared. Slot 0 must be a LinearLayout, or the cast above
        // throws ClassCastException.
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully set up object; it leaves dirtyFlags at
        // 1.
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
        // Only clears the mask; no view is updated here.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
