/*
 * Gives code that inflates this row typed access to its FrameLayout, leaving rebinding to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one FrameLayout; passes 0 as the local field count.
 */
public abstract class ListItemAppBarHeightBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  public final FrameLayout container;

  public ListItemAppBarHeightBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
