/*
 * Base for an ad list row: a single final LinearLayout from the constructor, also returned
 * unchanged by getClickTarget under the name callers use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one LinearLayout; passes 0 as the local field count.
 */
public abstract class ListItemAdBinding extends ViewDataBinding {
  public final LinearLayout container;

  public ListItemAdBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  // Getters under the names the screen code reads.
  public LinearLayout getClickTarget() { return container; }
}
