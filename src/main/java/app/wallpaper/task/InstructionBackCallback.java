package app.wallpaper.task;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

/**
 * Built enabled, so it handles back presses from the start.
 */
public final class InstructionBackCallback extends OnBackPressedCallback {
    public final SetWallpaperActivity activity;

    public InstructionBackCallback(SetWallpaperActivity activity) {
        super(true);
        this.activity = activity;
    }

    // Hides the instruction overlay if shown; otherwise disables this callback and goes back.
    @Override
    public final void handleOnBackPressed() {
        View flInstruction = activity.getBinding().flInstruction;
        Intrinsics.checkNotNullExpressionValue(flInstruction, "flInstruction");
        // Hiding sets GONE, so the overlay also gives up its layout space.
        if (flInstruction.getVisibility() == View.VISIBLE) {
            flInstruction.setVisibility(View.GONE);
        } else {
            // Disabling this first lets the back press below pass on instead of landing here
            // again.
            setEnabled(false);
            activity.onBackPressed();
        }
    }
}
