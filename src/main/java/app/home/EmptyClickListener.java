package app.home;

import android.view.View;

import com.ixbevia.wallpaper.modules.main.MainActivity;

/**
 * A click here has no effect. Its only statement reads a constant.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MainActivity.ZERO_INDEX;
    }
}
