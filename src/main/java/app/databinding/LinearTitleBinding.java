package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import Y.d_2;

/**
 * Holds a container and two text views; the 0 passed up is the local field count.
 */
public abstract class LinearTitleBinding extends d_2 {
  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  public LinearTitleBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
