/*
 * Base for the rate dialog binding, holding two final TextViews filled from the first and second
 * constructor arguments in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRateUsBinding extends ViewDataBinding {
    public final TextView tvNotNow;
    public final TextView tvRateNow;

    public DialogRateUsBinding(Object component, View root, TextView firstText, TextView secondText) {
        super(component, root, 0);
        this.tvNotNow = firstText;
        this.tvRateNow = secondText;
    }
}
