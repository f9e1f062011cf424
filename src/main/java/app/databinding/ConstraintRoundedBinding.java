package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import Y.d_2;

/**
 * Base holding a ConstraintLayout, a rounded photo and an icon; passes 0 as the local field count.
 */
public abstract class ConstraintRoundedBinding extends d_2 {
  public final ConstraintLayout root;

  public final RoundedImageView photo;

  public final ImageView icon;

  public ConstraintRoundedBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      RoundedImageView photo, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.photo = photo;
    this.icon = icon;
  }
}
