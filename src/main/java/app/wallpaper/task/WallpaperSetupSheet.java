/*
 * Runs as a no-argument Kotlin function that offers wallpaper destinations in a bottom sheet. It
 * reads the activity's wallpaper manager, does nothing when setting wallpapers is not allowed, and
 * otherwise inflates the sheet layout, shows the dialog and wires its four option views to click
 * listeners that each receive the dialog, the activity and an integer case.
 */
package app.wallpaper.task;

import com.ixbevia.wallpaper.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.WallpaperManager;
import android.view.LayoutInflater;

import app.ads2.ClickListener;
import app.databinding.LayoutSetWallpaperBinding;
import listeners.DialogClickListener;
import app.handlers.SheetClickListener;
import app.handlers.SheetOptionClickListener;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public final class WallpaperSetupSheet extends Lambda<Unit> implements Function0<Unit> {
    public final SetWallpaperActivity activity;

    public WallpaperSetupSheet(SetWallpaperActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        WallpaperManager wallpaperManager = activity.wallpaperManager;
        // An unset late-initialized manager throws here rather than silently skipping the sheet.
        if (wallpaperManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
            throw null;
        }
        // When setting wallpapers is not allowed, invoke returns Unit with no sheet and no
        // message.
        if (wallpaperManager.isSetWallpaperAllowed()) {
            BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with no parent and attachToRoot false, because setContentView attaches the
            // root to the dialog.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_set_wallpaper, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            LayoutSetWallpaperBinding sheetBinding = (LayoutSetWallpaperBinding) binding;
            sheetDialog.setContentView(sheetBinding.getRoot());
            sheetDialog.show();

            // The four options use three different listener classes with differing argument
            // orders, so check each constructor before changing a case number.
            sheetBinding.getIvHome().setOnClickListener(new DialogClickListener(sheetDialog, activity, 2));

            sheetBinding.getIvBoth().setOnClickListener(new SheetClickListener(sheetDialog, activity, 1));

            sheetBinding.getIvLock().setOnClickListener(new SheetOptionClickListener(sheetDialog, 1, activity));

            sheetBinding.getIvOther().setOnClickListener(new ClickListener(sheetDialog, 2, activity));
        }
        return Unit.INSTANCE;
    }
}
