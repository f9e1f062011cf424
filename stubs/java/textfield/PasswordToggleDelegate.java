// Stands in for Material's package-private
// com.google.android.material.textfield.PasswordToggleEndIconDelegate: the edit text whose
// password mask listeners.ActivityClickListener toggles, and the icon state refresh after it.
package textfield;

import android.widget.EditText;

public abstract class PasswordToggleDelegate {
    public EditText textView;

    public abstract void refreshState();
}
