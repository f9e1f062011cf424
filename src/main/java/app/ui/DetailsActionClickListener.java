/*
 * Handles four clicks chosen by kind, each casting target to a different type. Kind 0 sends
 * back-navigation to CategoryListActivity, 1 starts a download flow in DetailsActivity, and 2
 * dismisses a BottomSheetDialog. Any other value refreshes and toggles SetWallpaperActivity's
 * clock widget preview.
 */
package app.ui;

import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import app.databinding.ActivitySetWallpaperBinding;

import com.ixbevia.wallpaper.modules.category.CategoryListActivity;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.ktx.PermissionsRequester;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DetailsActionClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public DetailsActionClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CategoryListActivity categoryListActivity = (CategoryListActivity) target;
                Intrinsics.checkNotNullParameter(categoryListActivity, "this$0");
                categoryListActivity.onBackPressed();
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = (DetailsActivity) target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // Below Android Q the click goes through the storage permission request. On Q and
                // later it shows download options directly, and only when a thumbnail URI exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    PermissionsRequester requester = detailsActivity.storagePermissionLauncher;
                    if (requester == null) {
                        // The launcher must be assigned before this click; otherwise an
                        // UninitializedPropertyAccessException is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermissionLauncher");
                        throw null;
                    }
                    requester.launch();
                } else {
                    Uri uri = detailsActivity.getThumbUri();
                    if (uri != null) {
                        detailsActivity.showDownloadOptions(uri);
                    }
                }
                return;
            }
            case 2: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                sheetDialog.dismiss();
                return;
            }
            default: {
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) target;
                Intrinsics.checkNotNullParameter(setWallpaperActivity, "this$0");
                ActivitySetWallpaperBinding binding = setWallpaperActivity.getBinding();
                // "hh\nmm" puts 12-hour hours and minutes on two lines, and the date reads like
                // "Monday 05, June". Both texts refresh on every click, before the toggle.
                binding.tvTime.setText(LocalDateTime.now().format(DateTimeFormatter.ofPattern("hh\nmm")));
                binding.tvDate.setText(LocalDateTime.now().format(DateTimeFormatter.ofPattern("EEEE dd, MMMM")));
                View llTimeWidget = binding.llTimeWidget;
                Intrinsics.checkNotNullExpressionValue(llTimeWidget, "llTimeWidget");
                // Visible becomes gone, while gone or invisible becomes visible.
                boolean hidden = !(llTimeWidget.getVisibility() == View.VISIBLE);
                int visibility = hidden ? View.VISIBLE : View.GONE;
                llTimeWidget.setVisibility(visibility);
                return;
            }
        }
    }
}
