/*
 * Base for the update prompt binding: two final TextViews passed in by the subclass, which chooses
 * which mapped view becomes each label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppUpdateBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;

    public LayoutAppUpdateBinding(Object component, View root, TextView firstLabel, TextView secondLabel) {
        super(component, root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
