/*
 * Takes a saved image file and hands it to another app through an ACTION_ATTACH_DATA chooser
 * titled "Set image as". The file is exposed through the app's FileProvider with a read grant,
 * then an analytics event records the choice with the activity's image id, plus a legacy event
 * when old events are enabled.
 */
package app.wallpaper.task;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.ads2.BaseActivity;

import com.ixbevia.wallpaper.BuildConfig;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

public final class WallpaperShareLauncher extends Lambda implements Function1 {
    public final SetWallpaperActivity activity;

    public WallpaperShareLauncher(SetWallpaperActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        // The authority is the application id plus ".provider" and must match this app's declared
        // provider, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // An unknown or empty extension yields a null type, so the intent then carries the URI
        // with no MIME type.
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        intent.setDataAndType(contentUri, mimeType);
        // setFlags replaces all flags, leaving only the temporary read grant that lets the chosen
        // app open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Set image as"));
        if (activity.getOldEventsEnabled()) {
            BaseActivity.logEvent("wall_other");
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("set_to", "other");
        ImageData imageData = activity.imageData;
        // An unset imageData still opens the chooser but throws before the wallpaper event is
        // logged.
        if (imageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageData");
            throw null;
        }
        // For example an id of 42 is logged as the string "42".
        pairs[1] = new Pair<>("image_id", String.valueOf(imageData.getId()));
        BaseActivity.logEvent("wallpaper", pairs);
        return Unit.INSTANCE;
    }
}
