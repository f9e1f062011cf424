package app.wallpaper.task;

import V4.j_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.permission.PermissionContract;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public WallpaperClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // 0: request the wallpaper permission, 1: open the app's settings page, otherwise: switch the date picker's input mode.
    @Override
    public final void onClick(View view) {
        // Which branch runs and how target is cast both depend on type; a target of the wrong
        // class throws ClassCastException.
        switch (type) {
            case 0:
                SetWallpaperActivity activity = (SetWallpaperActivity) target;
                int i = SetWallpaperActivity.COMPANION;
                j_2.e(activity, "this$0");
                PermissionContract contract = activity.permissionLauncher;
                // With no launcher set, the call below does not return, and throw null raises
                // NullPointerException.
                if (contract != null) {
                    contract.request();
                    return;
                } else {
                    j_2.i("wallpaperPermissionContract");
                    throw null;
                }
            case 1:
                Activity this_snackSettingPermission = (Activity) target;
                j_2.e(this_snackSettingPermission, "$this_snackSettingPermission");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens this app's own details page in system settings, identified by its package
                // name.
                intent.setData(Uri.fromParts("package", this_snackSettingPermission.getPackageName(), null));
                // 74565 is the request code the result comes back with.
                this_snackSettingPermission.startActivityForResult(intent, 74565);
                return;
            default:
                MaterialDatePicker picker = (MaterialDatePicker) target;

                picker.T0.setEnabled(picker.o().x());
                picker.R0.toggle();

                // Flips G0 between 0 and 1; any value other than 1 becomes 1.
                int nextMode = picker.G0 == 1 ? 0 : 1;
                picker.G0 = nextMode;
                picker.s(picker.R0);
                picker.r();
                return;
        }
    }
}
