package app.databinding;

import android.view.View;
import android.widget.ImageView;

import Y.d_2;

/**
 * Exposes four image views; subclasses decide which bound slot fills each. Passes 0 as the local
 * field count.
 */
public abstract class FourImageBinding extends d_2 {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public FourImageBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }
}
