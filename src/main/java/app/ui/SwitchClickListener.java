/*
 * Handles three clicks chosen by kind, casting target to the type each needs. Kind 0 sends
 * back-navigation to CategoryImageActivity, and 1 opens SetWallpaperActivity with
 * DetailsActivity's image. Any other value handles a promo click from HomeFeedAdapter, logging the
 * same two events and opening the same URL as ButtonClickListener kind 0.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ads2.BaseActivity;
import app.home.HomeFeedAdapter;
import app.util.ActivityNavigator;
import app.util.AppUtilsKt;

import android.app.Activity;
import android.view.View;

import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.model.PromoApp;
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CategoryImageActivity categoryImageActivity = (CategoryImageActivity) target;
                Intrinsics.checkNotNullParameter(categoryImageActivity, "this$0");
                categoryImageActivity.onBackPressed();
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = (DetailsActivity) target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                ImageData imageData = detailsActivity.imageData;
                if (imageData == null) {
                    // imageData must be set before this click; otherwise an
                    // UninitializedPropertyAccessException is thrown and nothing launches.
                    Intrinsics.throwUninitializedPropertyAccessException("imageData");
                    throw null;
                }
                // The image is passed on under "imageData", the same key OpenDetailsLambda uses.
                ActivityNavigator.launch(detailsActivity, SetWallpaperActivity.class, new Pair[]{new Pair<>("imageData", imageData)});
                return;
            }
            default: {
                HomeFeedAdapter adapter = (HomeFeedAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Activity activity = adapter.activity;
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    PromoApp promoApp = adapter.promoApp;
                    String promoId = promoApp != null ? promoApp.getId() : null;
                    // Example: id "abc" gives "promo_abc_open", and a missing id gives
                    // "promo__open". The event is logged only when old events are enabled.
                    String eventName = "promo_" + (promoId == null ? "" : promoId) + "_open";
                    Intrinsics.checkNotNullParameter(eventName, "name");
                    boolean oldEventsEnabled = baseActivity.getOldEventsEnabled();
                    if (oldEventsEnabled) {
                        BaseActivity.logEvent(eventName);
                    }
                }
                Activity activity2 = adapter.activity;
                BaseActivity baseActivity2 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                // This event carries "app_id", empty when absent, and is logged whenever the
                // activity is a BaseActivity.
                if (baseActivity2 != null) {
                    Pair[] pairs = new Pair[1];
                    PromoApp promoApp = adapter.promoApp;
                    String id = promoApp != null ? promoApp.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    pairs[0] = new Pair<>("app_id", id);
                    BaseActivity.logEvent("promo_app_open", pairs);
                }
                PromoApp promoApp = adapter.promoApp;
                String url = promoApp != null ? promoApp.getUrl() : null;
                if (url == null) {
                    url = "";
                }
                // The URL is opened even when the activity is not a BaseActivity; an absent promo
                // or URL opens an empty string.
                AppUtilsKt.openUrl(activity2, url);
                return;
            }
        }
    }
}
