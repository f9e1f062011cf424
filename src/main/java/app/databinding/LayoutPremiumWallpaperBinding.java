package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.wallpaper.R;

/**
 * Holds a container and two text views; the 0 passed up is the local field count.
 */
public abstract class LayoutPremiumWallpaperBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  public LayoutPremiumWallpaperBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static LayoutPremiumWallpaperBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_premium_wallpaper, null, false);
  }

  // Getters under the names the screen code reads.
  public TextView getTvSubDesc() { return subtitle; }
}
