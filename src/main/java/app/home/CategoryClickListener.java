/*
 * Handles three kinds of main screen clicks, chosen by the action code given at construction. Code
 * 0 hides the bottom-sheet blur view and then shows favourites. Code 1 asks the activity to
 * highlight the on-trend tab label. Any other code opens CategoryListActivity with the category
 * list that matches the activity's AI selection.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import app.databinding.ActivityMainBinding;
import app.util.ActivityNavigator;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.category.CategoryListActivity;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public CategoryClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomSheetBlurView");
                // The blur view is hidden before favourites are shown, so it is not left visible
                // over the new content.
                ViewExt.hide(blurView);
                activity.showFavourites();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = ((ActivityMainBinding) activity.getBinding()).tvOnTrend;
                Intrinsics.checkNotNullExpressionValue(textView, "tvOnTrend");
                activity.highlightTab(textView);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Pair[] extras = new Pair[2];
                // Both extras come from the same aiSelected value. When it is true, the extras are
                // "isAiCategory" true and the aiCategories list. When it is false, they are false
                // and the regular categories list. The flag the target screen receives therefore
                // always matches its list.
                extras[0] = new Pair("isAiCategory", Boolean.valueOf(activity.aiSelected));
                ArrayList list = activity.aiSelected ? activity.aiCategories : activity.categories;
                extras[1] = new Pair("categoryList", list);
                ActivityNavigator.launch(activity, CategoryListActivity.class, extras);
                return;
        }
    }
}
