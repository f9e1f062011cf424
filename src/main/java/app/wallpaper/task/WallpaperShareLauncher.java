package app.wallpaper.task;

import U4.l_2;

import V4.j_2;
import V4.k_2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.ads2.BaseActivity;
import app.util.StringFormatter;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

/**
 * Takes a file, offers it to other apps to set as an image, then logs analytics events.
 */
public final class WallpaperShareLauncher extends k_2 implements l_2 {
    public final SetWallpaperActivity activity;

    public WallpaperShareLauncher(SetWallpaperActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        File file = (File) obj;
        j_2.e(file, "file");
        // The authority string must match the app's declared FileProvider, or no URI can be built.
        Uri contentUri = FileProvider.a(activity, "com.darkwallpapershd.blackbackgrounds.provider").b(file);
        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // With no extension the type stays null, and receivers must work it out from the URI.
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        intent.setDataAndType(contentUri, mimeType);
        // Flag 1 grants receivers read access to the content URI; without it they cannot open the
        // file.
        intent.setFlags(1);
        activity.startActivity(Intent.createChooser(intent, "Set image as"));
        // The older event goes out only when this flag is on; the "wallpaper" event below is
        // always logged.
        if ((Boolean) activity.oldEventsEnabled.a()) {
            FirebaseAnalytics analytics = I3.a_2.a();
            String name = StringFormatter.lowerAndReplace("wall_other", Locale.ROOT, "toLowerCase(...)", " ", "_");
            I3.b_2 params = new I3.b_2();
            I4.k_2 unit = I4.k_2.a;
            analytics.a.zza(name, params.a);
        }
        I4.e_2[] pairs = new I4.e_2[2];
        pairs[0] = new I4.e_2<>("set_to", "other");
        ImageData imageData = activity.imageData;
        // A missing imageData throws NullPointerException after the chooser has already been
        // started.
        if (imageData == null) {
            j_2.i("imageData");
            throw null;
        }
        pairs[1] = new I4.e_2<>("image_id", String.valueOf(imageData.getId()));
        BaseActivity.logEvent("wallpaper", pairs);
        return I4.k_2.a;
    }
}
