/*
 * Base binding for a layout whose code needs only a FrameLayout and the root ConstraintLayout.
 * Both are kept in public final fields that are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a FrameLayout and a ConstraintLayout; passes 0 as the local field count.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final ConstraintLayout root;

  public ActivityFirstBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.root = root;
  }
}
