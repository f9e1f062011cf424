/*
 * Three-argument Kotlin callback for an image click. It ignores the position argument and wraps
 * the chosen ImageData in OpenDetailsLambda, which is handed to
 * CategoryImageActivity.showInterstitialAd.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;

public final class ImageSelectLambda extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final CategoryImageActivity activity;
    public ImageSelectLambda(CategoryImageActivity activity) {
        super(3);
        this.activity = activity;
    }
    @Override
    public final Unit invoke(Object view, Object integer, Object imageData) {
        View clicked = (View) view;
        ImageData image = (ImageData) imageData;
        Intrinsics.checkNotNullParameter(clicked, "<anonymous parameter 0>");
        // A null view or image throws before anything else happens.
        Intrinsics.checkNotNullParameter(image, "s");
        // Navigation goes through the interstitial gate instead of starting directly.
        activity.showInterstitialAd(new OpenDetailsLambda(activity, image));
        return Unit.INSTANCE;
    }
}
