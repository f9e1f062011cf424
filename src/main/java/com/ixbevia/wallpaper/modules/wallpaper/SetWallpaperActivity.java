/*
 * Previews one wallpaper image passed in the intent and lets the user apply it. initViews loads
 * the image's thumbnail through Glide into a custom target, pads the top bar and gets the
 * WallpaperManager. It also prepares a SET_WALLPAPER permission request whose result goes to the
 * setup sheet, and shows the instruction overlay until it has been seen. setupData wires the click
 * listeners and taps the image once. startApplyWithProgress hides the apply button, shows progress
 * and runs the apply action one second later on the main thread.
 */
package com.ixbevia.wallpaper.modules.wallpaper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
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

import com.ixbevia.wallpaper.R;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.pref.AppPref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import listeners.ActivityClickListener;

import app.databinding.ActivitySetWallpaperBinding;

import download.BackClickListener;

import permissions.dispatcher.ktx.PermissionsRequester;

import java.util.ArrayList;

import app.ui.ButtonClickListener;
import app.ui.DetailsActionClickListener;

import app.util.AppUtilsKt;
import app.util.ViewExt;

import app.wallpaper.task.InstructionBackCallback;
import app.wallpaper.task.WallpaperClickListener;
import app.wallpaper.task.WallpaperCoroutineAction;
import app.wallpaper.task.WallpaperImageTarget;
import app.wallpaper.task.WallpaperSetupSheet;

public final class SetWallpaperActivity extends BaseActivity<ActivitySetWallpaperBinding> {
    /**
     * Stays unset when the intent has no image extra; it is only assigned together with the
     * preview load.
     */
    public ImageData imageData;

    public WallpaperManager wallpaperManager;
    public PermissionsRequester permissionLauncher;

    public SetWallpaperActivity() {
        super(R.layout.activity_set_wallpaper);
    }

    @Override
    public final void initViews() {


        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // API 33 and up use the typed lookup, and older versions cast the untyped result.
        ImageData data = (ImageData) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra("imageData", ImageData.class) : intent.getParcelableExtra("imageData"));
        if (data != null) {
            imageData = data;


            // Only the thumbnail URL is loaded for the preview, center-cropped to fill the view.
            Uri uri = Uri.parse(data.getThumb());
            getBinding().touchImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(this).load(uri).into(new WallpaperImageTarget(this));
        }

        // Top padding equals the status bar height so the bar sits below it; the sides get 6 dp.
        getBinding().llTopBar.setPadding(ViewExt.dpToPx(6), AppUtilsKt.getStatusBarHeight(this), ViewExt.dpToPx(6), 0);
        ConstraintLayout clMain = getBinding().getClMain();
        Intrinsics.checkNotNullExpressionValue(clMain, "clMain");
        ViewExt.applyInsets(clMain);

        // The list holds a single view, so only ivBack gets the back-icon setup.
        for (ImageView imageView : (ArrayList<ImageView>) CollectionsKt.arrayListOf(new ImageView[] { getBinding().ivBack })) {
            Intrinsics.checkNotNull(imageView);
            ViewExt.animateClick(imageView);
        }
        WallpaperManager manager = WallpaperManager.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        wallpaperManager = manager;

        // The rationale text is shown with the SET_WALLPAPER request, and the result goes to
        // WallpaperSetupSheet.
        permissionLauncher = AppUtilsKt.requestPermissionsWithRationale(this, getBinding(), new String[]{Manifest.permission.SET_WALLPAPER}, "Need permission to set wallpaper", new WallpaperSetupSheet(this));

        getBinding().ivInfo.setOnClickListener(new ActivityClickListener(2, this));

        View flInstruction = getBinding().flInstruction;
        Intrinsics.checkNotNullExpressionValue(flInstruction, "flInstruction");
        AppPref appPref = AppPref.instance;

        // The instruction overlay is only shown until it has been seen once
        flInstruction.setVisibility(AppPref.isInstructionShowedPref.getValue(appPref, AppPref.propertyDelegates[3]) ? View.GONE : View.VISIBLE);

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new InstructionBackCallback(this));
    }

    @Override
    public final void setupData() {
        getBinding().ivBack.setOnClickListener(new BackClickListener(this, 1));
        getBinding().touchImage.setOnClickListener(new DetailsActionClickListener(this, 3));
        getBinding().flInstruction.setOnClickListener(new ButtonClickListener(2, this));
        getBinding().tvApply.setOnClickListener(new WallpaperClickListener(0, this));
        // Triggers the image's click listener once right away, just as a tap would.
        getBinding().touchImage.performClick();
    }


    // Swaps the apply button for a progress bar and starts applying after a short delay
    public static final void startApplyWithProgress(SetWallpaperActivity activity, int mode) {
        // The apply button is hidden first, so it cannot be tapped again while the delayed action
        // is pending.
        View tvApply = activity.getBinding().tvApply;
        Intrinsics.checkNotNullExpressionValue(tvApply, "tvApply");
        tvApply.setVisibility(View.GONE);
        View pbProgress = activity.getBinding().getPbProgress();
        Intrinsics.checkNotNullExpressionValue(pbProgress, "pbProgress");
        pbProgress.setVisibility(View.VISIBLE);
        // The action is built now, so the activity and mode it holds are fixed before the delay
        // starts.
        WallpaperCoroutineAction action = new WallpaperCoroutineAction(activity, mode);
        // The action runs on the main thread 1000 ms later, and mode is passed through
        // unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(() -> action.invoke(), 1000L);
    }
}
