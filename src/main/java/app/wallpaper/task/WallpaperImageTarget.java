package app.wallpaper.task;

import android.graphics.drawable.Drawable;

import app.databinding.ImageViewerBindingBase;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import W1.c_2;

/**
 * Shows a loaded drawable in the activity's touchImage view.
 */
public final class WallpaperImageTarget extends c_2<Drawable> {
    public final SetWallpaperActivity activity;

    public WallpaperImageTarget(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    // Nothing to release when the load is cleared.
    @Override
    public final void g(Drawable drawable) {
    }

    @Override
    public final void h(Object obj) {
        // The result arrives untyped; anything other than a Drawable throws ClassCastException.
        Drawable drawable = (Drawable) obj;
        int i = SetWallpaperActivity.COMPANION;
        ((ImageViewerBindingBase) activity.getBinding()).touchImage.setImageDrawable(drawable);
    }
}
