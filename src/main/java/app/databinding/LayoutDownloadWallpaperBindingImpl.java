/*
 * Turns the download options layout into its binding. The public constructor asks mapBindings for
 * eight slots keyed by seven view ids. The private constructor casts those slots into the seven
 * base fields, clears slot 0's tag, links the root and invalidates. After that only the dirty mask
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LayoutDownloadWallpaperBindingImpl extends LayoutDownloadWallpaperBinding {

    /**
     * Example trace: it is -1 after the first assignment and 1 after invalidateAll, so
     * hasPendingBindings is true; executeBindings then sets 0 and it turns false.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Seven mapped indexes plus slot 0 give the size 8 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296573, 1);
        viewIdMap.put(2131296534, 2);
        viewIdMap.put(2131296574, 3);
        viewIdMap.put(2131296535, 4);
        viewIdMap.put(2131296859, 5);
        viewIdMap.put(2131296860, 6);
        viewIdMap.put(2131296550, 7);
    }

    public LayoutDownloadWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LayoutDownloadWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets image indexes 2, 4 and 7, then layout indexes 1, 3 and 5, then text index
        // 6. Each cast must match the view type at that index.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[5], (TextView) bindings[6]);
        // All bits stay set until invalidateAll narrows the mask to 0x1.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Must follow the super call and the tag clear; invalidateAll after it then requests the
        // first rebind.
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
        // Does nothing but reset the mask; none of the seven views is updated here.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
