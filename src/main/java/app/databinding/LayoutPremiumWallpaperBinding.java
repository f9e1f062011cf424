/*
 * Base for the premium prompt binding: three final views supplied by the subclass, plus a static
 * inflate that builds the layout through DataBindingUtil with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.wallpaper.R;

/**
 * Holds a llActionButton and two text views; the 0 passed up is the local field count.
 */
public abstract class LayoutPremiumWallpaperBinding extends ViewDataBinding {
  public final LinearLayout llActionButton;

  public final TextView tvNotNow;

  public final TextView tvSubDesc;

  public LayoutPremiumWallpaperBinding(Object _bindingComponent, View _root, LinearLayout llActionButton,
      TextView tvNotNow, TextView tvSubDesc) {
    super(_bindingComponent, _root, 0);
    this.llActionButton = llActionButton;
    this.tvNotNow = tvNotNow;
    this.tvSubDesc = tvSubDesc;
  }

  /**
   * The caller gets an unattached root and must add it to a container itself.
   */
  public static LayoutPremiumWallpaperBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_premium_wallpaper, null, false);
  }
}
