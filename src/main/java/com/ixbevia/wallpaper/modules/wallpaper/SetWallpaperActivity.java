package com.ixbevia.wallpaper.modules.wallpaper;

import A.f_2;

import E0.E_2;

import V4.j_2;

import Z1.e_2;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.BaseActivity;

import c.d_2;

import com.ixbevia.wallpaper.R;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.pref.AppPref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import listeners.ActivityClickListener;

import app.databinding.ImageViewerBindingBase;

import download.ActionClickListener;

import h.n_2;

import helper.GlideRequest;
import helper.GlideRequests;

import java.util.ArrayList;

import app.ui.ButtonClickListener;
import app.ui.DetailsActionClickListener;

import app.util.AppUtilsKt;
import app.util.ViewExt;

import app.wallpaper.task.InstructionBackCallback;
import wallpaper.PermissionResultCallback;
import app.wallpaper.task.WallpaperClickListener;
import app.wallpaper.task.WallpaperCoroutineAction;
import app.wallpaper.task.WallpaperImageTarget;

public final class SetWallpaperActivity extends BaseActivity<ImageViewerBindingBase> {
    public static final int DEFAULT_INT = 0;
    public ImageData imageData;

    public WallpaperManager wallpaperManager;
    public D5.h_2 permissionLauncher;

    public SetWallpaperActivity() {
        super(R.layout.image_viewer_binding_base);
    }

    @Override
    public final void initViews() {


        Intent intent = getIntent();
        j_2.d(intent, "getIntent(...)");
        // When no image extra is present, nothing is loaded and imageData stays null.
        ImageData data = (ImageData) (Build.VERSION.SDK_INT >= 33 ? n_2.c(intent) : intent.getParcelableExtra("imageData"));
        if (data != null) {
            imageData = data;


            // Only the thumbnail URL is loaded into the viewer here.
            Uri uri = Uri.parse(data.getThumb());
            ((ImageViewerBindingBase)getBinding()).touchImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            RequestBuilder request = (GlideRequest) ((GlideRequest) ((GlideRequests) Glide.a(this).i.c(this)).c(Drawable.class)).K(uri);
            request.I(new WallpaperImageTarget(this), null, request, e_2.a);
        }

        ((ImageViewerBindingBase)getBinding()).bottomPanel.setPadding(E_2.r(6), AppUtilsKt.getStatusBarHeight(this), E_2.r(6), 0);
        ConstraintLayout clMain = ((ImageViewerBindingBase)getBinding()).clMain;
        j_2.d(clMain, "clMain");
        ViewExt.setupInsets(clMain);

        // The list holds a single view, so only backgroundImage gets the back-icon setup.
        for (ImageView imageView : (ArrayList<ImageView>) f_2.a(new ImageView[] { ((ImageViewerBindingBase)getBinding()).backgroundImage })) {
            j_2.b(imageView);
            ViewExt.setupBackIcon(imageView);
        }
        WallpaperManager manager = WallpaperManager.getInstance(this);
        j_2.d(manager, "getInstance(...)");
        wallpaperManager = manager;

        // The rationale text is shown with the SET_WALLPAPER request, and the result goes to
        // PermissionResultCallback.
        permissionLauncher = AppUtilsKt.requestPermissionsWithRationale(this, getBinding(), new String[]{"android.permission.SET_WALLPAPER"}, "Need permission to set wallpaper", new PermissionResultCallback(this));

        (getBinding()).closeImage.setOnClickListener(new ActivityClickListener(2, this));

        View flInstruction = ((ImageViewerBindingBase)getBinding()).flInstruction;
        j_2.d(flInstruction, "flInstruction");
        AppPref appPref = AppPref.instance;
        appPref.getClass();

        // The instruction overlay is only shown until it has been seen once
        flInstruction.setVisibility(((Boolean) AppPref.isInstructionShowedPref.d(appPref, AppPref.propertyDelegates[3])).booleanValue() ? View.GONE : View.VISIBLE);

        a().a(this, new InstructionBackCallback(this));
    }

    @Override
    public final void setupData() {
        getBinding().backgroundImage.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().touchImage.setOnClickListener(new DetailsActionClickListener(this, 3));
        getBinding().flInstruction.setOnClickListener(new ButtonClickListener(2, this));
        (getBinding()).tvApply.setOnClickListener(new WallpaperClickListener(0, this));
        (getBinding()).touchImage.performClick();
    }


    // Swaps the apply button for a progress bar and starts applying after a short delay
    public static final void startApplyWithProgress(SetWallpaperActivity activity, int targetType) {
        // The apply button is hidden before the progress bar appears, so it cannot be tapped again
        // during the wait.
        View tvApply = (activity.getBinding()).tvApply;
        j_2.d(tvApply, "tvApply");
        tvApply.setVisibility(View.GONE);
        View pbProgress = (activity.getBinding()).pbProgress;
        j_2.d(pbProgress, "pbProgress");
        pbProgress.setVisibility(View.VISIBLE);
        WallpaperCoroutineAction action = new WallpaperCoroutineAction(activity, targetType);
        // The action runs on the main thread 1000 ms later, and targetType is passed through
        // unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(new d_2(5, action), 1000L);
    }
}
