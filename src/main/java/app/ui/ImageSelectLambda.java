package app.ui;

import I4.Unit;
import U4.Function3;
import V4.Intrinsics;
import V4.Lambda;

import android.view.View;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;

/**
 * Image tap handler taking the view, position and image.
 */
public final class ImageSelectLambda extends Lambda implements Function3 {
    public final CategoryImageActivity activity;
    public ImageSelectLambda(CategoryImageActivity activity) {
        super(3);
        this.activity = activity;
    }
    @Override
    public final Object f(Object view, Object integer, Object imageData) {
        View clicked = (View) view;
        // Only the image decides the destination.
        Number p = (Number) integer;
        p.intValue();
        ImageData s = (ImageData) imageData;
        Intrinsics.e(clicked, "<anonymous parameter 0>");
        Intrinsics.e(s, "s");
        // Navigation goes through runAction instead of starting directly.
        activity.runAction(new OpenDetailsLambda(activity, s));
        return Unit.a;
    }
}
