package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRateUsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public DialogRateUsBinding(Object component, View root, TextView firstText, TextView secondText) {
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
