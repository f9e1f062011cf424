package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import Y.d_2;

/**
 * Base for blurred list layouts; holds six views and passes 0 as the local field count.
 */
public abstract class BlurListBaseBinding extends d_2 {
  public final BlurView blurView;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final LinearLayout container;

  public final RecyclerView list;

  public final TextView title;

  /**
   * Parameter order sets which view lands in each field, so subclasses follow it exactly.
   */
  public BlurListBaseBinding(Object _bindingComponent, View _root, BlurView blurView,
      ConstraintLayout root, ImageView icon, LinearLayout container, RecyclerView list,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.blurView = blurView;
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.title = title;
  }
}
