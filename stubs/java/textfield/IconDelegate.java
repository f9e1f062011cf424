// Stands in for Material's package-private com.google.android.material.textfield.EndIconDelegate
// (the end-icon click hook of a TextInputLayout), which listeners.ActivityClickListener calls.
package textfield;

public abstract class IconDelegate {
    public abstract void onIconClick();
}
