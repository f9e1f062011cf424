/*
 * Exposes a category row's container, rounded photo and two text views as final fields that the
 * constructor sets once, plus getters under the names screen code reads. Each getter returns its
 * field directly, so a field and its getter always give the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a frame, a rounded photo and two text views; passes 0 as the local field count.
 */
public abstract class ListItemCategoryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RoundedImageView photo;

  public final TextView title;

  public final TextView subtitle;

  public ListItemCategoryBinding(Object _bindingComponent, View _root, FrameLayout container,
      RoundedImageView photo, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.photo = photo;
    this.title = title;
    this.subtitle = subtitle;
  }

  // Getters under the names the screen code reads.
  public FrameLayout getClickTarget() { return container; }
  public RoundedImageView getIvImage() { return photo; }
  /**
   * Returns title, so code calling getTvNewLabel() and code reading title reach one TextView.
   */
  public TextView getTvNewLabel() { return title; }
  public TextView getTvItemTitle() { return subtitle; }
}
