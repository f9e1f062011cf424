/*
 * Receives an image loaded by Glide and shows it in the activity's touchImage view; the drawable
 * is never stored here, so clearing needs no cleanup.
 */
package app.wallpaper.task;

import android.graphics.drawable.Drawable;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperImageTarget extends CustomTarget {
    public final SetWallpaperActivity activity;

    public WallpaperImageTarget(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    // Nothing to release when the load is cleared.
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource arrives as Object and is cast; a load of any other type would fail here.
        Drawable drawable = (Drawable) resource;
        activity.getBinding().touchImage.setImageDrawable(drawable);
    }
}
