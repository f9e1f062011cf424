/*
 * Three-argument callback that runs when a category is picked, with a view, a position and a
 * CategoryData. It copies the activity's current aiSelected flag onto the category and opens
 * CategoryImageActivity with that category as the "category" extra.
 */
package app.home;

import android.view.View;

import app.util.ActivityNavigator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;
import com.ixbevia.wallpaper.modules.main.MainActivity;

public final class CategoryClickHandler extends Lambda<Unit> implements Function3<View, Integer, CategoryData, Unit> {
    public final MainActivity activity;

    public CategoryClickHandler(MainActivity mainActivity) {
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(View view, Integer position, CategoryData categoryData) {
        Pair[] extras = new Pair[1];
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(categoryData, "category");
        MainActivity mainActivity = this.activity;
        // The shared CategoryData instance is changed before launch. The AI flag therefore travels
        // inside the extra and also stays set on the caller's object.
        categoryData.setAiCategory(mainActivity.aiSelected);
        extras[0] = new Pair("category", categoryData);
        ActivityNavigator.launch(mainActivity, CategoryImageActivity.class, extras);
        return Unit.INSTANCE;
    }
}
