/*
 * Handles button clicks in three dialogs, picking the branch by kind and casting host to the
 * activity that branch expects. Each branch dismisses its dialog first. It then opens the app's
 * store page, logs a rate prompt dismissal, or applies the wallpaper to the home screen and logs
 * it. Events go through BaseActivity.logEvent, with one extra event sent only when the host's
 * getOldEventsEnabled returns true.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.BaseActivity;

import com.ixbevia.wallpaper.FirstActivity;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Pair;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final AppCompatActivity host;

    public DialogClickListener(Dialog dialog, AppCompatActivity host, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity hostActivity = this.host;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                BottomSheetDialog updateSheet = (BottomSheetDialog) dialog;
                FirstActivity firstActivity = (FirstActivity) hostActivity;
                try {
                    updateSheet.dismiss();
                    // The URL ends in this app's own package name, so the page opened is always
                    // this app's own listing.
                    StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                    sb.append(firstActivity.getPackageName());
                    Uri storeUri = Uri.parse(sb.toString());
                    firstActivity.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page.
                }
                return;
            case 1:
                DetailsActivity detailsActivity = (DetailsActivity) hostActivity;
                dialog.dismiss();
                // This event is sent in addition to the rate_us_popup event below, not instead of
                // it.
                if (detailsActivity.getOldEventsEnabled()) {
                    BaseActivity.logEvent("rate_us_dismissed");
                }
                BaseActivity.logEvent("rate_us_popup", new Pair<>("action", "dismissed"));
                return;
            // Any kind other than 0 or 1 is treated as the set wallpaper sheet.
            default:
                BottomSheetDialog setWallpaperSheet = (BottomSheetDialog) dialog;
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) hostActivity;
                setWallpaperSheet.dismiss();
                SetWallpaperActivity.startApplyWithProgress(setWallpaperActivity, 1);
                if (setWallpaperActivity.getOldEventsEnabled()) {
                    BaseActivity.logEvent("wall_home");
                }
                // Two key and value pairs go with the wallpaper event: set_to=home and the image
                // ID. imageData must be non-null here for getId to be read.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("set_to", "home");
                ImageData imageData = setWallpaperActivity.imageData;
                pairs[1] = new Pair<>("image_id", String.valueOf(imageData.getId()));
                BaseActivity.logEvent("wallpaper", pairs);
                return;
        }
    }
}
