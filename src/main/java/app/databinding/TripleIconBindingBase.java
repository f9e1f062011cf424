package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.wallpaper.R;

/**
 * Holds three ImageViews that are fixed at construction, and passes 0 as the base count.
 */
public abstract class TripleIconBindingBase extends ViewDataBinding {
    public final ImageView btnCancel;
    public final ImageView btnExit;
    public final ImageView btnRate;

    public TripleIconBindingBase(Object component, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree) {
        super(component, root, 0);
        this.btnCancel = imageOne;
        this.btnExit = imageTwo;
        this.btnRate = imageThree;
    }

    public static TripleIconBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_exit_app, null, false);
    }
}
