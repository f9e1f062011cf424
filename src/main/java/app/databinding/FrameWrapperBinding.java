package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import Y.d_2;

/**
 * Base holding one FrameLayout; passes 0 as the local field count.
 */
public abstract class FrameWrapperBinding extends d_2 {
  public final FrameLayout container;

  public FrameWrapperBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
