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

  public final ImageView ivFavorite;

  public final ImageView btnBack;

  public final ImageView ivImage;

  public final ImageView ivPremium;

  public final ImageView btnApply;

  public final LinearLayout llDetailBanner;

  public final LinearLayout llContent;

  public ActivityDetailsBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ImageView imgAction, ImageView imgHead, ImageView imgLocation, ImageView imgState,
      ImageView photo, ImageView icon, ImageView img, LinearLayout pnl1, LinearLayout bodyAction) {
    super(_bindingComponent, _root, 0);
    this.clMain = root;
    this.btnInfo = imgAction;
    this.btnDownload = imgHead;
    this.ivFavorite = imgLocation;
    this.btnBack = imgState;
    this.ivImage = photo;
    this.ivPremium = icon;
    this.btnApply = img;
    this.llDetailBanner = pnl1;
    this.llContent = bodyAction;
  }
}
