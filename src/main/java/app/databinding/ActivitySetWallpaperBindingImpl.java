/*
 * Concrete binding for the wallpaper preview screen. It keeps a static table from view id to
 * binding slot and one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it. With no included
 * layout, nothing else takes part in this binding's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ortiz.touchview.TouchImageView;

public final class ActivitySetWallpaperBindingImpl extends ActivitySetWallpaperBinding {

    /**
     * Keyed by view id, with the binding slot as the value. This class never reads the table
     * itself.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * 0 on construction and after executeBindings, 1 after invalidateAll. No other value is
     * written here.
     */
    public long dirtyFlags;

    static {
        // Binding indexes run from 1 to 11 without gaps. A new view takes 12.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296537, 1);
        viewIdMap.put(2131296587, 2);
        viewIdMap.put(2131296870, 3);
        viewIdMap.put(2131296862, 4);
        viewIdMap.put(2131296593, 5);
        viewIdMap.put(2131296858, 6);
        viewIdMap.put(2131296711, 7);
        viewIdMap.put(2131296588, 8);
        viewIdMap.put(2131296528, 9);
        viewIdMap.put(2131296539, 10);
        viewIdMap.put(2131296480, 11);
    }

    /**
     * Views are passed in directly and dirtyFlags stays 0, so a new instance reports nothing
     * pending until invalidateAll.
     */
    public ActivitySetWallpaperBindingImpl(Object component, View root, ConstraintLayout rootLayout,
            FrameLayout frameContainer, ImageView backgroundImage, TouchImageView touchImage,
            ImageView closeImage, LinearLayout topPanel, LinearLayout bottomPanel,
            LottieAnimationView loadingAnimation, ProgressBar progressBar, ImageView iconImage,
            TextView titleText, TextView subtitleText) {
        // Arguments go up in the same order. No view is looked up through viewIdMap here.
        super(component, root, rootLayout, frameContainer, backgroundImage, touchImage, closeImage,
                topPanel, bottomPanel, loadingAnimation, progressBar, iconImage, titleText, subtitleText);
    }

    /**
     * The flag is set under the lock and the rebind is requested after it, so hasPendingBindings
     * already sees 1 by the time any rebind runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks the full invalidate here, and there is no included binding to pass it
            // on to.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under, so
     * it sees their latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read 0. There is no nested binding to ask.
        return false;
    }

    /**
     * Once this runs, the instance reports nothing pending until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole update; no view is written.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
