package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes four image views; subclasses decide which bound slot fills each. Passes 0 as the local
 * field count.
 */
public abstract class FourImageBinding extends ViewDataBinding {
  public final ImageView criclHome;

  public final ImageView btnHome;

  public final ImageView criclLock;

  public final ImageView criclBoth;

  public FourImageBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, 0);
    this.criclHome = firstImage;
    this.btnHome = secondImage;
    this.criclLock = thirdImage;
    this.criclBoth = fourthImage;
  }
}
