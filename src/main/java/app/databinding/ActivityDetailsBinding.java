/*
 * Base binding for the image details screen. It keeps the top bar, the banner container, the image
 * and its action buttons in public final fields for screen code to read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the details screen; the parameters keep ActivityDetailsBindingImpl's order.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  public final ImageView btnInfo;

  public final ImageView btnDownload;

  public final ImageView ivFavoriteToggle;

  public final ImageView ivBack;

  public final ImageView ivImage;

  public final ImageView ivPremium;

  public final ImageView btnApply;

  public final LinearLayout llDetailBanner;

  public final LinearLayout llTopBar;

  /**
   * Each argument lands in the field of the same name. Because most of them are ImageViews,
   * swapping two would compile and attach the wrong button.
   */
  public ActivityDetailsBinding(Object _bindingComponent, View _root, ConstraintLayout clMain,
      ImageView btnInfo, ImageView btnDownload, ImageView ivFavoriteToggle, ImageView ivBack,
      ImageView ivImage, ImageView ivPremium, ImageView btnApply, LinearLayout llDetailBanner, LinearLayout llTopBar) {
    // With 0, this base class has no local fields to observe.
    super(_bindingComponent, _root, 0);
    this.clMain = clMain;
    this.btnInfo = btnInfo;
    this.btnDownload = btnDownload;
    this.ivFavoriteToggle = ivFavoriteToggle;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivPremium = ivPremium;
    this.btnApply = btnApply;
    this.llDetailBanner = llDetailBanner;
    this.llTopBar = llTopBar;
  }
}
