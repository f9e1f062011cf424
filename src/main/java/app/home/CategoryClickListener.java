package app.home;

import android.view.View;
import android.widget.TextView;

import app.databinding.MainScreenBindingBase;
import app.util.ActivityNavigator;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.category.CategoryListActivity;
import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;

/**
 * Action codes: 0 hides the blur view and shows favourites, and 1 highlights the trending tab. Any
 * other code opens CategoryListActivity.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public CategoryClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BlurView blurView = ((MainScreenBindingBase) mainActivity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomSheetBlurView");
                ViewExt.hide(blurView);
                mainActivity.showFavourites();
                return;
            case 1:
                int i3 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                TextView textView = ((MainScreenBindingBase) mainActivity.getBinding()).getTvOnTrend();
                Intrinsics.checkNotNullExpressionValue(textView, "tvOnTrend");
                // Only the tab highlight changes. The blur view is left as it is.
                mainActivity.highlightTab(textView);
                return;
            default:
                int i4 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Pair[] pairArr = new Pair[2];
                // isAiCategory and the list sent with it come from the same aiSelected value, so
                // the list always matches the flag.
                pairArr[0] = new Pair("isAiCategory", Boolean.valueOf(mainActivity.aiSelected));
                // AI categories are sent when aiSelected is true, and regular categories
                // otherwise.
                ArrayList list = mainActivity.aiSelected ? mainActivity.aiCategories : mainActivity.categories;
                pairArr[1] = new Pair("categoryList", list);
                ActivityNavigator.launch(mainActivity, CategoryListActivity.class, pairArr);
                return;
        }
    }
}
