/*
 * Builds the rate dialog binding. mapBindings gathers the views into a three-slot array, and the
 * private constructor casts slots 1 and 2 into the base fields, clears slot 0's tag, ties the root
 * to this binding and calls invalidateAll. After construction only the dirty mask changes, from 1
 * to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixbevia.wallpaper.R;

public final class DialogRateUsBindingImpl extends DialogRateUsBinding {

    /**
     * Pending-work mask guarded by this instance's monitor; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Two mapped indexes plus slot 0 give the size 3 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296866, 1);
        viewIdMap.put(2131296868, 2);
    }

    public DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvNotNow takes index 1 and tvRateNow takes index 2. A view of another type at either
        // index throws ClassCastException before any field is set.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Inflates the rate dialog layout with no parent and without attaching it; the generic result
     * is inferred as this Impl type.
     */
    public static DialogRateUsBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_rate_us, null, false);
    }
}
