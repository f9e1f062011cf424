package app.ui;

import I4.Pair;
import I4.Unit;
import U4.Function0;
import V4.Lambda;
import app.util.ActivityNavigator;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;

/**
 * Deferred action that opens the details screen for one image.
 */
public final class OpenDetailsLambda extends Lambda implements Function0 {
    public final CategoryImageActivity activity;
    public final ImageData imageData;
    public OpenDetailsLambda(CategoryImageActivity activity, ImageData imageData) {
        // Zero arguments.
        super(0);
        this.activity = activity;
        this.imageData = imageData;
    }
    @Override
    public final Object b() {
        CategoryImageActivity this$0 = activity;
        ImageData img = imageData;
        // DetailsActivity receives the image under the key "imageData".
        ActivityNavigator.start(this$0, DetailsActivity.class, new Pair[]{new Pair<>("imageData", img)});
        return Unit.a;
    }
}
