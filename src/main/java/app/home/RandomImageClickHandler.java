/*
 * Adapts a Kotlin (View, Integer, ImageData) -> Unit click callback: invoke unboxes the position
 * and forwards to onImageSelected, which checks the view and image and gives showInterstitialAd a
 * new OpenDetailsAction for the image.
 */
package app.home;

import android.view.View;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that opens the details screen for the selected image.
public final class RandomImageClickHandler extends Lambda<Unit> implements Function3<View, Integer, ImageData, Unit> {
    public final MainActivity activity;

    /**
     * The 3 given to super is the arity of invoke: view, position, image.
     */
    public RandomImageClickHandler(MainActivity mainActivity) {
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(View view, Integer position, ImageData imageData) {
        // Unboxing with intValue() throws NullPointerException for a null position, before the
        // checks in onImageSelected run.
        onImageSelected(view, position.intValue(), imageData);
        return Unit.INSTANCE;
    }

    /**
     * Public, so it can also be called directly with a primitive position.
     */
    public final void onImageSelected(View view, int position, ImageData image) {
        // A null view or image throws here, so no details screen opens for it.
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(image, "image");
        // The position is ignored; only the image decides which details screen opens.
        this.activity.showInterstitialAd(new OpenDetailsAction(this.activity, image));
    }
}
