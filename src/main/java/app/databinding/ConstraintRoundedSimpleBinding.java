package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import Y.d_2;

/**
 * Base holding a ConstraintLayout and a rounded photo; passes 0 as the local field count.
 */
public abstract class ConstraintRoundedSimpleBinding extends d_2 {
  public final ConstraintLayout root;

  public final RoundedImageView photo;

  public ConstraintRoundedSimpleBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, RoundedImageView photo) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.photo = photo;
  }
}
