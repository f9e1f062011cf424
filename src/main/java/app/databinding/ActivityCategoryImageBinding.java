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
  public final BlurView topBar;

  public final ConstraintLayout clMain;

  public final ImageView ivBackButton;

  public final LinearLayout llMainNativeSmall;

  public final LinearLayout emptyView;

  public final RecyclerView rvList;

  public final TextView tvTitle;

  public ActivityCategoryImageBinding(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout root, ImageView icon, LinearLayout container, LinearLayout viewDist,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, 0);
    this.topBar = blurView;
    this.clMain = root;
    this.ivBackButton = icon;
    this.llMainNativeSmall = container;
    this.emptyView = viewDist;
    this.rvList = list;
    this.tvTitle = title;
  }
}
