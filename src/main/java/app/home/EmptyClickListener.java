package app.home;

import android.view.View;

/**
 * A click here has no effect.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
