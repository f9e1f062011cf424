/*
 * Adapts a Kotlin (View, Integer, ImageData) -> Unit click callback for wallpaper images: invoke
 * unboxes the position and forwards to onImageSelected, which checks its arguments and passes a
 * new OpenDetailsAction to showInterstitialAd.
 */
package app.home;

import android.view.View;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Click handler that shows the interstitial, then opens the details screen for the selected image.
public final class WallpaperImageClickHandler extends Lambda<Unit> implements Function3<View, Integer, ImageData, Unit> {
    /**
     * Kept so the click can pass this same activity to the action it starts.
     */
    public final MainActivity activity;

    /**
     * The 3 given to super is this lambda's arity: view, position and image.
     */
    public WallpaperImageClickHandler(MainActivity mainActivity) {
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(View view, Integer position, ImageData imageData) {
        // Unboxing with intValue() throws NullPointerException for a null position, before
        // onImageSelected is entered.
        onImageSelected(view, position.intValue(), imageData);
        return Unit.INSTANCE;
    }

    public final void onImageSelected(View view, int position, ImageData image) {
        // Both arguments must be non-null or the call throws before any action runs. The position
        // argument is not used.
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(image, "image");
        // A new action is built per tap around this image, so each action carries only its own
        // tap's image.
        this.activity.showInterstitialAd(new OpenDetailsAction(this.activity, image));
    }
}
