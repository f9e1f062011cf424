/*
 * Defers opening the details screen: the constructor captures the main activity and an image, and
 * invoke later launches DetailsActivity through ActivityNavigator with that image as its only
 * extra.
 */
package app.home;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import app.util.ActivityNavigator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens the details screen for the given image.
public final class OpenDetailsAction extends Lambda<Unit> implements Function0<Unit> {

    public final MainActivity activity;

    /**
     * Stored without a null check.
     */
    public final ImageData imageData;

    /**
     * Both references are held until invoke runs, which happens only when the action is run.
     */
    public OpenDetailsAction(MainActivity mainActivity, ImageData imageData) {
        // Zero is the arity, since invoke takes no arguments.
        super(0);
        this.activity = mainActivity;
        this.imageData = imageData;
    }

    @Override
    public Unit invoke() {
        // The receiving screen must read the image under this exact "imageData" key.
        Pair[] extras = {new Pair<>("imageData", this.imageData)};
        // Navigation goes through the main activity, so the details screen opens on top of it.
        ActivityNavigator.launch(this.activity, DetailsActivity.class, extras);
        // Returning Unit lets Kotlin code call this as a () -> Unit.
        return Unit.INSTANCE;
    }
}
