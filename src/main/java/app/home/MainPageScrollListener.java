/*
 * Passes the next page number to the activity's loadImages each time the base scroll listener
 * calls onLoadMore.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import app.ui.grid.EndlessScrollListener;

public final class MainPageScrollListener extends EndlessScrollListener {

    public final MainActivity activity;

    public MainPageScrollListener(GridLayoutManager gridLayoutManager, MainActivity mainActivity) {
        super(gridLayoutManager);
        this.activity = mainActivity;
    }

    // Loads the page that follows the one just reached.
    @Override
    public final void onLoadMore(int i) {
        // With i = 2, page 3 is requested.
        this.activity.loadImages(i + 1);
    }
}
