/*
 * Base binding for the wallpaper preview screen. It holds the root layout, the preview image, an
 * instruction frame, time and date texts and two loading indicators in public final fields. The
 * subclass forwards its constructor arguments unchanged, and two getters give rootLayout and
 * progressBar the names that screen code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ortiz.touchview.TouchImageView;

/**
 * Holds the image viewer's views, with touchImage as a TouchImageView and loadingAnimation as a
 * LottieAnimationView. All fields are final and fixed at construction.
 */
public abstract class ActivitySetWallpaperBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout flInstruction;
    public final ImageView ivBack;
    public final TouchImageView touchImage;
    public final ImageView ivInfo;
    public final LinearLayout llTimeWidget;
    public final LinearLayout llTopBar;
    public final LottieAnimationView loadingAnimation;
    public final ProgressBar progressBar;
    public final ImageView tvApply;
    public final TextView tvDate;
    public final TextView tvTime;

    /**
     * Fields take their arguments by position, not by name: frameContainer fills flInstruction,
     * backgroundImage fills ivBack, closeImage fills ivInfo, topPanel fills llTimeWidget,
     * bottomPanel fills llTopBar, iconImage fills tvApply, titleText fills tvDate and subtitleText
     * fills tvTime.
     */
    public ActivitySetWallpaperBinding(Object component, View root, ConstraintLayout rootLayout,
            FrameLayout frameContainer, ImageView backgroundImage, TouchImageView touchImage,
            ImageView closeImage, LinearLayout topPanel, LinearLayout bottomPanel,
            LottieAnimationView loadingAnimation, ProgressBar progressBar, ImageView iconImage,
            TextView titleText, TextView subtitleText) {
        // Passes 0 as the base count, and no included layouts are declared for this screen.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.flInstruction = frameContainer;
        this.ivBack = backgroundImage;
        // touchImage keeps its TouchImageView type, so its own methods need no cast. The other
        // image fields are plain ImageViews.
        this.touchImage = touchImage;
        this.ivInfo = closeImage;
        this.llTimeWidget = topPanel;
        this.llTopBar = bottomPanel;
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
        // tvApply is declared as an ImageView, so callers set an image on it, and TextView methods
        // such as setText are not available.
        this.tvApply = iconImage;
        this.tvDate = titleText;
        this.tvTime = subtitleText;
    }

    // Getters under the names the screen code reads.
    public ConstraintLayout getClMain() { return rootLayout; }
    /**
     * Like getClMain, this returns the field itself, so the getter and the field give the same
     * instance.
     */
    public ProgressBar getPbProgress() { return progressBar; }
}
