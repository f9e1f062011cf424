package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingViewHolder;

public abstract class DualTextBindingBase extends BindingViewHolder {
    public final TextView firstText;
    public final TextView secondText;

    public DualTextBindingBase(Object component, View root, TextView firstText, TextView secondText) {
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
