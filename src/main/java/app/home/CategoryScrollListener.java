/*
 * Scroll listener that keeps a running total of the grid's vertical movement in an IntRef passed
 * in by its creator, and uses it to collapse or restore the category strip. Any other holder of
 * the same IntRef sees this total and can reset it. While the activity reports no categories, no
 * view is changed and the total is held at zero.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;

/**
 * Hides the category strip and the "rvCategory all" row once the grid has scrolled down past threshold.
 * Any upward scroll shows them again.
 */
public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    public final IntRef scrolledDistance;
    public final int threshold;

    public CategoryScrollListener(MainActivity activity, IntRef scrolledDistance, int threshold) {
        this.activity = activity;
        this.scrolledDistance = scrolledDistance;
        this.threshold = threshold;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        boolean hasCategories = activity.hasCategories;
        IntRef distance = this.scrolledDistance;
        if (!hasCategories) {
            // The total is reset on every scroll event while there are no categories. When
            // categories appear, the threshold is therefore measured from the next scroll rather
            // than from earlier movement.
            distance.element = 0;
        } else {
            // dy is positive when scrolling down and negative when scrolling up, so the total is a
            // net distance. Upward scrolls lower it but do not reset it.
            distance.element = distance.element + dy;
            if (dy < 0) {
                View rvCategory = ((ActivityMainBinding) activity.getBinding()).rvCategory;
                Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                rvCategory.setVisibility(View.VISIBLE);
                View llViewAllCategories = ((ActivityMainBinding) activity.getBinding()).llViewAllCategories;
                Intrinsics.checkNotNullExpressionValue(llViewAllCategories, "llViewAllCategories");
                llViewAllCategories.setVisibility(View.VISIBLE);
            } else if (dy > 4 && distance.element > this.threshold) {
                View rvCategory = ((ActivityMainBinding) activity.getBinding()).rvCategory;
                Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                // The views change only while the strip is still visible, so further downward
                // scrolls do not set GONE again.
                if (rvCategory.getVisibility() == View.VISIBLE) {
                    rvCategory.setVisibility(View.GONE);
                    View llViewAllCategories = ((ActivityMainBinding) activity.getBinding()).llViewAllCategories;
                    Intrinsics.checkNotNullExpressionValue(llViewAllCategories, "llViewAllCategories");
                    llViewAllCategories.setVisibility(View.GONE);
                }
            }
        }
    }
}
