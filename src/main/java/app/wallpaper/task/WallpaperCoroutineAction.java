/*
 * Wraps a no-argument Kotlin function that starts a WallpaperApplier coroutine with the given mode
 * in the activity's lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.wallpaper.task;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import kotlin.jvm.functions.Function0;

public final class WallpaperCoroutineAction extends Lambda<Unit> implements Function0<Unit> {
    public final SetWallpaperActivity activity;

    public final int mode;

    public WallpaperCoroutineAction(SetWallpaperActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        // Launch returns at once; invoke does not wait for the applier, which gets a null
        // continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperApplier(activity, mode, null));
        return Unit.INSTANCE;
    }
}
