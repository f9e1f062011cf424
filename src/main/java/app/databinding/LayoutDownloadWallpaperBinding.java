package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.wallpaper.R;

/**
 * Base for the download options sheet; the parameters keep LayoutDownloadWallpaperBindingImpl's order.
 */
public abstract class LayoutDownloadWallpaperBinding extends ViewDataBinding {
    public final ImageView ivFreeSelected;
    public final ImageView ivHDSelected;
    public final ImageView ivVideo;
    public final LinearLayout freeOption;
    public final LinearLayout hdOption;
    public final LinearLayout dismissButton;
    public final TextView actionText;

    public LayoutDownloadWallpaperBinding(Object component, View root, ImageView freeSelected,
            ImageView hdSelected, ImageView video, LinearLayout freeOption, LinearLayout hdOption,
            LinearLayout actionButton, TextView actionText) {
        super(component, root, 0);
        this.ivFreeSelected = freeSelected;
        this.ivHDSelected = hdSelected;
        this.ivVideo = video;
        this.freeOption = freeOption;
        this.hdOption = hdOption;
        this.dismissButton = actionButton;
        this.actionText = actionText;
    }

    public static LayoutDownloadWallpaperBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_download_wallpaper, null, false);
    }
}
