package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a ConstraintLayout, a rounded photo and an icon; passes 0 as the local field count.
 */
public abstract class ConstraintRoundedBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final RoundedImageView ivImage;

  public final ImageView ivPremium;

  public ConstraintRoundedBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      RoundedImageView photo, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = root;
    this.ivImage = photo;
    this.ivPremium = icon;
  }
}
