package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import Y.d_2;

/**
 * Base holding one LinearLayout; passes 0 as the local field count.
 */
public abstract class LinearWrapperBinding extends d_2 {
  public final LinearLayout container;

  public LinearWrapperBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
