/*
 * Adapts a Kotlin (View, Integer, ImageData) -> Unit click callback for the AI image grid: invoke
 * checks its arguments, wraps the main activity and the tapped image in a new OpenDetailsCallback,
 * and gives that to showInterstitialAd.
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
 * Grid item click. Shows an interstitial and hands it a callback that opens DetailsActivity with
 * the tapped image.
 */
public final class AiImageClickHandler extends Lambda<Unit> implements Function3<View, Integer, ImageData, Unit> {
    public final MainActivity activity;

    public AiImageClickHandler(MainActivity mainActivity) {
        // The 3 is the arity of invoke: view, position and image.
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(View view, Integer position, ImageData imageData) {
        // A null view or image throws here, before any ad is requested; position is not checked.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(imageData, "s");
        MainActivity mainActivity = this.activity;
        // The details screen is opened through this callback only, not directly from the click.
        mainActivity.showInterstitialAd(new OpenDetailsCallback(mainActivity, imageData));
        return Unit.INSTANCE;
    }
}
