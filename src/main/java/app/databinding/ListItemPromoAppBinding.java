/*
 * Exposes a promo row's ConstraintLayout and rounded image as final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a ConstraintLayout and a rounded photo; passes 0 as the local field count.
 */
public abstract class ListItemPromoAppBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final RoundedImageView ivPromo;

  public ListItemPromoAppBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, RoundedImageView photo) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    // The photo parameter is stored as ivPromo, so callers pass the image view fourth.
    this.ivPromo = photo;
  }
}
