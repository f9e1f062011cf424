/*
 * Base binding for the category list screen. It keeps the category RecyclerView and its
 * surrounding views in public final fields that screen code reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for blurred list layouts; holds six views and passes 0 as the local field count.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final ConstraintLayout clMain;

  public final ImageView ivBack;

  public final LinearLayout llMainNativeSmall;

  public final RecyclerView rvCategoryList;

  public final TextView tvTitle;

  /**
   * Parameter order sets which view lands in each field, so subclasses follow it exactly.
   */
  public ActivityCategoryListBinding(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout root, ImageView icon, LinearLayout container, RecyclerView list,
      TextView title) {
    // With 0, the base class has no local fields to observe.
    super(_bindingComponent, _root, 0);
    this.blurView = blurView;
    // Parameter names differ from field names: root fills clMain, icon fills ivBack, container
    // fills llMainNativeSmall and list fills rvCategoryList.
    this.clMain = root;
    this.ivBack = icon;
    this.llMainNativeSmall = container;
    this.rvCategoryList = list;
    this.tvTitle = title;
  }
}
