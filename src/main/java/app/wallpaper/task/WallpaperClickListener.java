/*
 * Lets one listener class serve several views: the constructor fixes an integer case and an
 * untyped target, and each click casts the target to whatever that case needs. The caller must
 * pair them correctly, because a mismatched target only fails, with a ClassCastException, when the
 * view is clicked.
 */
package app.wallpaper.task;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import permissions.dispatcher.ktx.PermissionsRequester;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import datepicker.MaterialDatePicker;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls to the date picker branch.
     */
    public final int type;

    /**
     * Held as Object so one class can carry the wallpaper activity, any Activity or a date picker;
     * its real type must match type.
     */
    public final Object target;

    public WallpaperClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // 0: request the wallpaper permission, 1: open the app's settings page, otherwise: switch the date picker's input mode.
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SetWallpaperActivity activity = (SetWallpaperActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PermissionsRequester permissionLauncher = activity.permissionLauncher;
                if (permissionLauncher != null) {
                    permissionLauncher.launch();
                    return;
                } else {
                    // A null launcher means the activity's late-initialized property was read
                    // before being set, so this throws instead of launching anything.
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperPermissionContract");
                    throw null;
                }
            case 1:
                Activity host = (Activity) target;
                Intrinsics.checkNotNullParameter(host, "$this_snackSettingPermission");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package URI from the host's own package name, so the settings screen
                // opens on this app's details.
                intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                // Started for a result, so the host gets an onActivityResult callback with this
                // request code when the user comes back.
                host.startActivityForResult(intent, 74565);
                return;
            default:
                MaterialDatePicker picker = (MaterialDatePicker) target;

                // Confirm is enabled only when the selector reports a complete selection,
                // rechecked on each toggle.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.headerToggleButton.toggle();

                // Flips inputMode between 0 and 1; any value other than 1 becomes 1.
                int nextMode = picker.inputMode == 1 ? 0 : 1;
                picker.inputMode = nextMode;
                // The toggle's accessibility text and the shown fragment are rebuilt after
                // inputMode changes, so both match the new mode.
                picker.updateToggleContentDescription(picker.headerToggleButton);
                picker.startPickerFragment();
                return;
        }
    }
}
