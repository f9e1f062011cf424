/*
 * Exposes an image row's ConstraintLayout, rounded photo and icon as final fields filled by the
 * constructor, with getters under the names screen code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a ConstraintLayout, a rounded photo and an icon; passes 0 as the local field count.
 */
public abstract class ListItemImageBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final RoundedImageView photo;

  public final ImageView icon;

  public ListItemImageBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      RoundedImageView photo, ImageView icon) {
    // The base class keeps _root; this class keeps its own typed reference in root.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.photo = photo;
    this.icon = icon;
  }

  // Getters under the names the screen code reads.
  public ConstraintLayout getConstraintLayout() { return root; }
  public RoundedImageView getIvImage() { return photo; }
  /**
   * Returns icon, so getIvPremium() and the icon field give the same ImageView.
   */
  public ImageView getIvPremium() { return icon; }
}
