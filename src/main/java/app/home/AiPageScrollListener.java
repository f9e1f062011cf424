/*
 * Drives paging for the AI image grid: the layout manager goes only to the base class, and each
 * onLoadMore call asks the main activity for the page after the one reported.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.grid.EndlessScrollListener;

import com.ixbevia.wallpaper.modules.main.MainActivity;

public final class AiPageScrollListener extends EndlessScrollListener {
    public final MainActivity activity;

    public AiPageScrollListener(GridLayoutManager gridLayoutManager, MainActivity mainActivity) {
        super(gridLayoutManager);
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadMore(int page) {
        // Loads the page after the one reported. For example, onLoadMore(1) requests AI images
        // page 2.
        this.activity.loadAiImages(page + 1);
    }
}
