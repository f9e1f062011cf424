// Stands in for the private members of Material's com.google.android.material.datepicker.MaterialDatePicker
// (confirm button, header toggle, input mode and the calls around them) that the header-toggle click
// copied into app.wallpaper.task.WallpaperClickListener's default branch uses.
package datepicker;

import android.view.View;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.CheckableImageButton;

public abstract class MaterialDatePicker {
    public View confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;

    public abstract DateSelector<?> getDateSelector();

    public abstract void updateToggleContentDescription(CheckableImageButton toggle);

    public abstract void startPickerFragment();
}
