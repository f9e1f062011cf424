package app.wallpaper.task;

import V4.j_2;
import V4.k_2;

import android.app.WallpaperManager;
import android.view.LayoutInflater;

import app.ads2.ClickListener;
import app.databinding.FourImageBinding;
import listeners.DialogClickListener;
import app.handlers.SheetClickListener;
import app.handlers.SheetOptionClickListener;

import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import Y.c_2;
import Y.d_2;

import U4.a_2;

/**
 * Offers home, lock or both as targets in a bottom sheet, only when the system lets this app set
 * wallpapers.
 */
public final class WallpaperSetupSheet extends k_2 implements a_2 {
    public final SetWallpaperActivity activity;

    public WallpaperSetupSheet(SetWallpaperActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        SetWallpaperActivity ac = activity;

        WallpaperManager wallpaperManager = ac.wallpaperManager;
        // With no manager set, this ends in NullPointerException.
        if (wallpaperManager == null) {
            j_2.i("wallpaperManager");
            throw null;
        }
        // When setting wallpapers is not allowed, nothing is shown and the call still returns
        // normally.
        if (wallpaperManager.isSetWallpaperAllowed()) {
            BottomSheetDialog builder = new BottomSheetDialog(ac, 2131886372);
            LayoutInflater inflater = LayoutInflater.from(ac);
            d_2 binding = c_2.b(inflater, 2131492926, null);
            j_2.d(binding, "inflate(...)");
            FourImageBinding viewBinding = (FourImageBinding) binding;
            builder.setContentView(viewBinding.i);
            builder.show();

            // Each listener gets the sheet and the activity.
            viewBinding.btnHome.setOnClickListener(new DialogClickListener(builder, ac, 2));

            viewBinding.criclHome.setOnClickListener(new SheetClickListener(builder, ac, 1));

            viewBinding.criclLock.setOnClickListener(new SheetOptionClickListener(builder, 1, ac));

            viewBinding.criclBoth.setOnClickListener(new ClickListener(builder, 2, ac));
        }
        return I4.k_2.a;
    }
}
