package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainScreenBindingBase;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;

/**
 * Hides the category strip and the "view all" row once the grid has scrolled down past threshold.
 * Any upward scroll shows them again.
 */
public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    public final IntRef scrollState;
    public final int threshold;

    public CategoryScrollListener(MainActivity mainActivity, IntRef intRef, int i) {
        this.activity = mainActivity;
        this.scrollState = intRef;
        this.threshold = i;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        MainActivity mainActivity = this.activity;
        boolean hasCategories = mainActivity.hasCategories;
        IntRef intRef = this.scrollState;
        // Without categories the accumulated offset is reset to 0, and neither view is touched.
        if (!hasCategories) {
            intRef.element = 0;
        } else {
            // The offset accumulates dy across calls. For example, three scrolls of 30 with a
            // threshold of 80 reach 90, which passes the threshold.
            intRef.element = intRef.element + dy;
            // Any upward movement (dy below 0) shows both views, whatever the accumulated offset.
            if (dy < 0) {
                View view = ((MainScreenBindingBase) mainActivity.getBinding()).rvCategory;
                Intrinsics.checkNotNullExpressionValue(view, "rvCategory");
                view.setVisibility(0);
                View view2 = ((MainScreenBindingBase) mainActivity.getBinding()).llViewAllCategories;
                Intrinsics.checkNotNullExpressionValue(view2, "llViewAllCategories");
                view2.setVisibility(0);
            } else if (dy > 4 && intRef.element > this.threshold) {
                View view3 = ((MainScreenBindingBase) mainActivity.getBinding()).rvCategory;
                Intrinsics.checkNotNullExpressionValue(view3, "rvCategory");
                if (view3.getVisibility() == 0) {
                    View view4 = ((MainScreenBindingBase) mainActivity.getBinding()).rvCategory;
                    Intrinsics.checkNotNullExpressionValue(view4, "rvCategory");
                    view4.setVisibility(8);
                    View view5 = ((MainScreenBindingBase) mainActivity.getBinding()).llViewAllCategories;
                    Intrinsics.checkNotNullExpressionValue(view5, "llViewAllCategories");
                    view5.setVisibility(8);
                }
            }
        }
    }
}
