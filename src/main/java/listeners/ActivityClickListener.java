/*
 * Routes a view click to one of six actions chosen by kind, with target cast to the type that
 * action needs. Kinds 0 to 4 each call one method on the target or run it as a function. Any other
 * kind toggles password masking on a delegate's text view. One class serves many click sites, so
 * the kind and target given to the constructor must match, or the cast in onClick throws
 * ClassCastException.
 */
package listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.wallpaper.FirstActivity;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import app.databinding.ActivitySetWallpaperBinding;

import kotlin.jvm.functions.Function0;

import textfield.IconDelegate;
import textfield.PasswordToggleDelegate;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the password toggle.
     */
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mask = 0;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FirstActivity firstActivity = (FirstActivity) target;
                firstActivity.init();
                return;
            case 1:
                DetailsActivity detailsActivity = (DetailsActivity) target;
                detailsActivity.onBackPressed();
                return;
            case 2:
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) target;
                // Only makes the instruction layout visible; this listener never hides it again.
                View flInstruction = ((ActivitySetWallpaperBinding) setWallpaperActivity.getBinding()).flInstruction;
                flInstruction.setVisibility(View.VISIBLE);
                return;
            case 3:
                Function0 action = (Function0) target;
                action.invoke();
                return;
            case 4:
                IconDelegate iconDelegate = (IconDelegate) target;
                iconDelegate.onIconClick();
                return;
            default:
                // Toggles the password mask while keeping the cursor position.
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                final TextView textView = delegate.textView;
                if (textView != null) {
                    // Read before the transformation changes, because swapping the transformation
                    // method can move the cursor. It is -1 when there is no selection, and the
                    // check below then skips restoring it.
                    final int selectionEnd = textView.getSelectionEnd();
                    if (textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // mask becomes 1 when the text is currently shown plainly, so this click
                        // masks it; otherwise the mask is removed and the text shows.
                        mask = 1;
                    }
                    if (mask != 0) {
                        delegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        delegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        delegate.textView.setSelection(selectionEnd);
                    }
                    delegate.refreshState();
                    return;
                }
                return;
        }
    }
}
