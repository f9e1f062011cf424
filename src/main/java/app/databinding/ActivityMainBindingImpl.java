/*
 * Concrete main-screen binding that adds its layout's include table and id-to-slot table, and
 * makes the nested menu binding part of its own rebind cycle. Its dirty flag and the menu's state
 * act together: invalidation marks both, pending work in either counts, and execution clears the
 * local flag before running the menu's bindings. The local flag is touched only inside
 * synchronized(this), while every call on menuInclude happens outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import eightbitlab.com.blurview.BlurView;

public final class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Each of the three arrays has all 29 slots. Every slot except 1 stays null, because no other
     * view holds an include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Covers ordinary views only. The included menu is described by includedLayouts, not by this
     * table.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * 0 on construction and after executeBindings, 0x2 after invalidateAll. No other value is
     * written in this class.
     */
    public long dirtyFlags;

    static {
        // Entry [1] records one included layout, "layout_main_menu", at binding index 2. The three
        // arrays at [1] are parallel and must keep the same length.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts.layouts[1] = new String []{"layout_main_menu"};
        includedLayouts.indexes[1] = new int []{2};
        includedLayouts.layoutIds[1] = new int []{2131492924};
        // Values run from 3 to 28, and index 2 belongs to the include above, so a new view takes
        // index 29.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296739, 3);
        viewIdMap.put(2131296743, 4);
        viewIdMap.put(2131296745, 5);
        viewIdMap.put(2131296742, 6);
        viewIdMap.put(2131296578, 7);
        viewIdMap.put(2131296865, 8);
        viewIdMap.put(2131296362, 9);
        viewIdMap.put(2131296588, 10);
        viewIdMap.put(2131296541, 11);
        viewIdMap.put(2131296857, 12);
        viewIdMap.put(2131296586, 13);
        viewIdMap.put(2131296867, 14);
        viewIdMap.put(2131296863, 15);
        viewIdMap.put(2131296589, 16);
        viewIdMap.put(2131296527, 17);
        viewIdMap.put(2131296542, 18);
        viewIdMap.put(2131296880, 19);
        viewIdMap.put(2131296538, 20);
        viewIdMap.put(2131296882, 21);
        viewIdMap.put(2131296549, 22);
        viewIdMap.put(2131296883, 23);
        viewIdMap.put(2131296533, 24);
        viewIdMap.put(2131296881, 25);
        viewIdMap.put(2131296590, 26);
        viewIdMap.put(2131296740, 27);
        viewIdMap.put(2131296576, 28);
    }

    /**
     * Takes ready-made views instead of mapping them, and leaves dirtyFlags at 0. Until
     * invalidateAll runs, only the menu can report pending work.
     */
    public ActivityMainBindingImpl(Object component, View root, BlurView headerBlur, BlurView footerBlur,
            ConstraintLayout rootLayout, LinearLayout leftPanel, LinearLayout centerPanel,
            LinearLayout rightPanel, ImageView iconView, ImageView avatarView, LinearLayout menuContainer,
            LayoutMainMenuBinding menuInclude, LinearLayout panelOne, LinearLayout panelTwo,
            LinearLayout panelThree, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
            RecyclerView listFour, RecyclerView listFive, TextView titleText, TextView subtitleText,
            TextView captionText, TextView footerText, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour) {
        // Forwards component, root and all 26 view and binding arguments in the base constructor's
        // order, so one shifted argument would put a view in a neighbouring field of the same
        // type.
        super(component, root, headerBlur, footerBlur, rootLayout, leftPanel, centerPanel, rightPanel,
                iconView, avatarView, menuContainer, menuInclude, panelOne, panelTwo, panelThree, listOne,
                listTwo, listThree, listFour, listFive, titleText, subtitleText, captionText, footerText,
                dividerOne, dividerTwo, dividerThree, dividerFour);
    }

    /**
     * After this runs, both this binding and the menu report pending work, and one requestRebind
     * covers both, because executeBindings here also runs the menu's bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, not the 0x1 used by the other bindings here, so any test against this
            // mask must use the same bit.
            dirtyFlags = 0x2L;
        }
        // The included menu is invalidated outside the lock, after the local flags are set and
        // before a rebind is requested.
        menuInclude.invalidateAll();
        requestRebind();
    }

    /**
     * The local check returns early, so the menu is asked only when this binding's own flag is 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending here. It is checked after the local
        // lock is released.
        if (menuInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when the local flag was 0 and the menu reported nothing pending.
        return false;
    }

    /**
     * Trace: after invalidateAll, dirtyFlags is 0x2 and hasPendingBindings is true. This call sets
     * it to 0 and runs the menu, after which both checks in hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // This binding writes no views itself; the only other work is running the menu's pending
        // bindings.
        menuInclude.executePendingBindings();
    }
}
