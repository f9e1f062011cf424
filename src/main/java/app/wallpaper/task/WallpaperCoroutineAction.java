package app.wallpaper.task;

import E0.E_2;

import V4.k_2;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import U4.a_2;

public final class WallpaperCoroutineAction extends k_2 implements a_2 {
    public final SetWallpaperActivity activity;

    public final int mode;

    public WallpaperCoroutineAction(SetWallpaperActivity activity, int i) {
        super(0);
        this.activity = activity;
        this.mode = i;
    }

    @Override
    public final Object b() {
        SetWallpaperActivity act = activity;
        // Each call builds a new WallpaperApplier from the activity and the mode fixed at
        // construction.
        E_2.z(E_2.v(act), null, new WallpaperApplier(act, mode, null), 3);
        return I4.k_2.a;
    }
}
