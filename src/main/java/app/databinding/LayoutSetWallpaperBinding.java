/*
 * Holds four final ImageViews fixed at construction and republishes them under the getter names
 * screen code reads. The getters only return fields, so whatever view was passed in each position
 * is what the matching getter returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes four image views; subclasses decide which bound slot fills each. Passes 0 as the local
 * field count.
 */
public abstract class LayoutSetWallpaperBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public LayoutSetWallpaperBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  // Getters under the names the screen code reads.
  public ImageView getIvBoth() { return firstImage; }
  /**
   * getIvHome, getIvLock and getIvOther follow the second, third and fourth arguments, and
   * getIvBoth reads the first.
   */
  public ImageView getIvHome() { return secondImage; }
  public ImageView getIvLock() { return thirdImage; }
  public ImageView getIvOther() { return fourthImage; }
}
