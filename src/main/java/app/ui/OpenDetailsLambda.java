/*
 * Zero-argument callback that starts DetailsActivity with the captured ImageData under the
 * "imageData" key. ImageSelectLambda passes it to CategoryImageActivity.showInterstitialAd, which
 * decides when to invoke it; each invoke launches the screen again.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.ActivityNavigator;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;

public final class OpenDetailsLambda extends Lambda implements Function0 {
    public final CategoryImageActivity activity;
    public final ImageData imageData;
    public OpenDetailsLambda(CategoryImageActivity activity, ImageData imageData) {
        super(0);
        this.activity = activity;
        this.imageData = imageData;
    }
    @Override
    public final Object invoke() {
        ActivityNavigator.launch(activity, DetailsActivity.class, new Pair[]{new Pair<>("imageData", imageData)});
        return Unit.INSTANCE;
    }
}
