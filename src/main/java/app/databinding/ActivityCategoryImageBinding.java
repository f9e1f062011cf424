/*
 * Holds seven views of the category images screen as public final fields that screen code reads
 * directly. The subclass only passes them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

/**
 * Base for the category images screen; the parameters keep ActivityCategoryImageBindingImpl's order.
 */
public abstract class ActivityCategoryImageBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final ConstraintLayout clMain;

  public final ImageView ivBack;

  public final LinearLayout llMainNativeSmall;

  public final LinearLayout llNoImageView;

  public final RecyclerView rvList;

  public final TextView tvTitle;

  /**
   * Parameters and fields share names and order, so each view lands in its namesake field.
   * Swapping the two LinearLayout arguments would still compile and bind the wrong view.
   */
  public ActivityCategoryImageBinding(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout clMain, ImageView ivBack, LinearLayout llMainNativeSmall, LinearLayout llNoImageView,
      RecyclerView rvList, TextView tvTitle) {
    // With 0, the base class has no local fields to observe for this layout.
    super(_bindingComponent, _root, 0);
    this.blurView = blurView;
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.llMainNativeSmall = llMainNativeSmall;
    this.llNoImageView = llNoImageView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
