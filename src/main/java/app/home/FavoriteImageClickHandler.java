/*
 * Adapts a Kotlin (View, Integer, ImageData) -> Unit click callback: invoke checks its arguments,
 * wraps the main activity and the tapped image in a new SelectedImageDetailsCallback, and gives
 * that to showInterstitialAd.
 */
package app.home;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.main.MainActivity;

/**
 * Image tap. Shows an interstitial and passes a callback that opens DetailsActivity for the
 * selected image.
 */
public final class FavoriteImageClickHandler extends Lambda<Unit> implements Function3<View, Integer, ImageData, Unit> {
    public final MainActivity activity;

    public FavoriteImageClickHandler(MainActivity mainActivity) {
        // The 3 is the arity of invoke: view, position and image.
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(View view, Integer position, ImageData imageData) {
        // A null view or image throws here, so no ad is requested for it; position is not checked.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(imageData, "s");
        MainActivity mainActivity = this.activity;
        // Navigation is left to the callback given to showInterstitialAd.
        mainActivity.showInterstitialAd(new SelectedImageDetailsCallback(mainActivity, imageData));
        return Unit.INSTANCE;
    }
}
