/*
 * Keeps a TextInputLayout together with its EditText and passes requests to refresh the end icon's
 * drawable state on to the layout.
 */
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for Material's package-private textfield.ClearTextEndIconDelegate (the clear-text end
 * icon), with only the members ButtonClickListener's default branch reads.
 */
public class ClearTextEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        // The EditText is looked up once, here. If the layout has none yet, this final field stays
        // null for the life of the object.
        this.editText = textInputLayout.getEditText();
    }

    public void refreshEndIconDrawableState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
