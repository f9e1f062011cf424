package app.wallpaper.task;

import V4.j_2;

import android.view.View;

import c.o_2;

import app.databinding.ImageViewerBindingBase;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

/**
 * Built enabled, so it handles back presses from the start.
 */
public final class InstructionBackCallback extends o_2 {
    public final SetWallpaperActivity activity;

    public InstructionBackCallback(SetWallpaperActivity activity) {
        super(true);
        this.activity = activity;
    }

    // Hides the instruction overlay if shown; otherwise disables this callback and goes back.
    @Override
    public final void a() {
        int i = SetWallpaperActivity.COMPANION;
        SetWallpaperActivity act = activity;

        View container = ((ImageViewerBindingBase) act.getBinding()).frameContainer;
        j_2.d(container, "flInstruction");
        // 0 is View.VISIBLE; 8 below is View.GONE, so the overlay also gives up its layout space.
        if (container.getVisibility() == 0) {
            View container1 = ((ImageViewerBindingBase) act.getBinding()).frameContainer;
            j_2.d(container1, "flInstruction");
            container1.setVisibility(8);
        } else {
            // Disabling this first lets the back press below pass on instead of landing here
            // again.
            this.a = false;
            U4.a_2<I4.k_2> callback = this.c;
            if (callback != null) {
                callback.b();
            }
            act.onBackPressed();
        }
    }
}
