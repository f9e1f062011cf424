/*
 * Runs once for each loaded page of ImageData and branches on whether the activity's
 * HomeFeedAdapter is still empty. An empty adapter gets the page through
 * MainActivity.submitImages, together with the rvImages RecyclerView taken from the activity
 * binding, and a non-empty one gets addItems. Each branch reads activity.imageAdapter again.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.model.PaginatedData;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import app.databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Puts a loaded page into the image list: the first page is submitted, later ones are appended.
public final class PageLoadCallback extends Lambda<Unit> implements Function1<PaginatedData<ImageData>, Unit> {

    public final MainActivity activity;

    public PageLoadCallback(MainActivity mainActivity) {
        // Arity 1 for the Kotlin Lambda base, matching the single page argument.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(PaginatedData<ImageData> page) {
        // A null page throws here, before the adapter is touched.
        Intrinsics.checkParameterIsNotNull(page, "page");
        // imageAdapter must be set before any page arrives; otherwise every branch throws
        // UninitializedPropertyAccessException.
        HomeFeedAdapter currentAdapter = activity.imageAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
        // The double negation is true only when items is empty; e.g. with 0 items the page is
        // submitted, and with 20 items it is appended.
        if (!(!currentAdapter.items.isEmpty())) {
            // This reads the field again instead of reusing currentAdapter, so each branch repeats
            // the null check.
            HomeFeedAdapter adapter = activity.imageAdapter;
            if (adapter != null) {
                RecyclerView recyclerView = ((ActivityMainBinding) activity.getBinding()).getRvImages();
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvImages");
                MainActivity.submitImages(activity, adapter, recyclerView, page.getData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                throw null;
            }
        } else {
            HomeFeedAdapter adapter = activity.imageAdapter;
            if (adapter != null) {
                adapter.addItems(page.getData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
