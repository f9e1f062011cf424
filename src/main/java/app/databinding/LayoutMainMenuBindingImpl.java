/*
 * Binds the menu layout. Ten view ids map to slots 1 to 10, and mapBindings fills an eleven-slot
 * array. The private constructor passes those slots to the base in the argument order it expects,
 * clears slot 0's tag, links the root and invalidates. Afterwards the dirty mask only flips
 * between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LayoutMainMenuBindingImpl extends LayoutMainMenuBinding {

    /**
     * Trace: -1 during construction, 1 once invalidateAll runs, 0 after executeBindings; every
     * write happens inside synchronized(this).
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Ten mapped indexes plus slot 0 give the size 11 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296531, 1);
        viewIdMap.put(2131296569, 2);
        viewIdMap.put(2131296579, 3);
        viewIdMap.put(2131296581, 4);
        viewIdMap.put(2131296572, 5);
        viewIdMap.put(2131296585, 6);
        viewIdMap.put(2131296582, 7);
        viewIdMap.put(2131296577, 8);
        viewIdMap.put(2131296580, 9);
        viewIdMap.put(2131296861, 10);
    }

    public LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items are not in index order: itemOne 2, itemTwo 5, itemThree 8, itemFour 3, itemFive 9,
        // itemSix 4, itemSeven 7, itemEight 6. iconView is 1 and labelText is 10, so editing the
        // map values changes which view each field gets.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
                (LinearLayout) bindings[6], (TextView) bindings[10]);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Kept between the tag clear and invalidateAll, so the rebind is requested only after all
        // ten views and the root link are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so this method never holds the monitor while
        // requesting the rebind.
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
