/*
 * Base for the exit prompt binding. It keeps three ImageViews assigned in constructor order,
 * offers a static inflate through DataBindingUtil, and has three getters that return the same
 * objects under other names.
 */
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
public abstract class LayoutExitAppBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    public LayoutExitAppBinding(Object component, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree) {
        super(component, root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    /**
     * Creates the layout without a parent and unattached, so the caller places the root itself.
     */
    public static LayoutExitAppBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_exit_app, null, false);
    }

    // Getters under the names the screen code reads.
    public ImageView getBtnCancel() { return imageOne; }
    /**
     * imageTwo and imageThree back getBtnExit and getBtnRate, matching getBtnCancel on imageOne;
     * each getter returns its field unchanged.
     */
    public ImageView getBtnExit() { return imageTwo; }
    public ImageView getBtnRate() { return imageThree; }
}
