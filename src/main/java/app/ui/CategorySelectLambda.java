/*
 * Three-argument Kotlin callback for a category click. It ignores the position argument, copies
 * the host's isAiCategory flag onto the chosen CategoryData, and starts CategoryImageActivity with
 * that category under the "category" key.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.util.ActivityNavigator;

import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;
import com.ixbevia.wallpaper.modules.category.CategoryListActivity;

public final class CategorySelectLambda extends Lambda implements Function3 {
    public final CategoryListActivity activity;
    public CategorySelectLambda(CategoryListActivity activity) {
        super(3);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object view, Object integer, Object categoryData) {
        View clicked = (View) view;
        Pair[] pairs = new Pair[1];
        CategoryData category = (CategoryData) categoryData;
        // A null view or category throws here, before any navigation.
        Intrinsics.checkNotNullParameter(clicked, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(category, "category");
        CategoryListActivity host = activity;
        // The passed category object itself is changed, so the launched screen receives it with
        // the flag set.
        category.setAiCategory(host.isAiCategory);
        pairs[0] = new Pair<>("category", category);
        ActivityNavigator.launch(host, CategoryImageActivity.class, pairs);
        return Unit.INSTANCE;
    }
}
