/*
 * No-argument callback that opens DetailsActivity for one image, passing the ImageData captured at
 * construction as the "imageData" extra through ActivityNavigator.
 */
package app.home;

import app.util.ActivityNavigator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.main.MainActivity;

public final class ImageDetailsCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final ImageData imageData;

    public ImageDetailsCallback(MainActivity mainActivity, ImageData imageData) {
        super(0);
        this.activity = mainActivity;
        this.imageData = imageData;
    }

    @Override
    public final Unit invoke() {
        // The activity and the image are fixed when the callback is built, so each image needs its
        // own instance.
        Pair[] extras = {new Pair("imageData", this.imageData)};
        ActivityNavigator.launch(this.activity, DetailsActivity.class, extras);
        return Unit.INSTANCE;
    }
}
