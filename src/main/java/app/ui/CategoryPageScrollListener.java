/*
 * Links EndlessScrollListener to CategoryImageActivity: whenever the base listener reports a page,
 * loadImages is called with that page plus one. For example, page 1 requests page 2.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;

import app.ui.grid.EndlessScrollListener;

public final class CategoryPageScrollListener extends EndlessScrollListener {
    public final CategoryImageActivity activity;
    public CategoryPageScrollListener(GridLayoutManager layoutManager, CategoryImageActivity activity) {
        super(layoutManager);
        this.activity = activity;
    }
    @Override
    public final void onLoadMore(int page) {
        activity.loadImages(page + 1);
    }
}
