/*
 * Holds the seven views of the download choice layout: two selectable option rows with their check
 * images, a video image, an action button and its text. All seven are assigned once in the
 * constructor and never change. The static inflate builds the layout through DataBindingUtil with
 * no parent and unattached.
 */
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
    public final LinearLayout llFreeOption;
    public final LinearLayout llHdOption;
    public final LinearLayout llActionButton;
    public final TextView tvActionText;

    public LayoutDownloadWallpaperBinding(Object component, View root, ImageView ivFreeSelected,
            ImageView ivHDSelected, ImageView ivVideo, LinearLayout llFreeOption, LinearLayout llHdOption,
            LinearLayout llActionButton, TextView tvActionText) {
        super(component, root, 0);
        this.ivFreeSelected = ivFreeSelected;
        this.ivHDSelected = ivHDSelected;
        this.ivVideo = ivVideo;
        this.llFreeOption = llFreeOption;
        this.llHdOption = llHdOption;
        this.llActionButton = llActionButton;
        this.tvActionText = tvActionText;
    }

    /**
     * Passing null and false means the caller must add the returned root to a parent; the result
     * is typed as this base rather than the Impl.
     */
    public static LayoutDownloadWallpaperBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_download_wallpaper, null, false);
    }
}
