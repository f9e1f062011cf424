/*
 * Lets the concrete large-ad binding choose its observable field count while adding no view fields
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; the caller chooses the local field count.
 */
public abstract class NativeAdLargeBinding extends ViewDataBinding {
  public NativeAdLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
