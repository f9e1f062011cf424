/*
 * Handles four unrelated clicks in one listener, choosing the behaviour by kind and casting target
 * to the type that behaviour expects. Kind 0 logs analytics for a promo image in CategoryAdapter
 * and opens its URL. Kind 1 asks DetailsActivity for a cached copy of the image to share. Kind 2
 * hides SetWallpaperActivity's instruction overlay and stores a preference. Any other value clears
 * a ClearTextEndIconDelegate's text. A kind paired with the wrong target type throws
 * ClassCastException at the cast.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ads2.BaseActivity;
import app.databinding.ActivitySetWallpaperBinding;
import app.util.AppUtilsKt;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import textfield.ClearTextEndIconDelegate;

import com.ixbevia.wallpaper.data.model.PromoApp;
import com.ixbevia.wallpaper.data.pref.AppPref;
import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; it picks both the branch and the type target must have.
     */
    public final int kind;
    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Activity activity = adapter.activity;
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    PromoApp promoApp = adapter.promoApp;
                    String promoId = promoApp != null ? promoApp.getId() : null;
                    // Example: id "abc" gives "promo_abc_open", and a missing promo or id gives
                    // "promo__open". The event is logged only when getOldEventsEnabled returns
                    // true.
                    String eventName = "promo_" + (promoId == null ? "" : promoId) + "_open";
                    Intrinsics.checkNotNullParameter(eventName, "name");
                    boolean oldEventsEnabled = baseActivity.getOldEventsEnabled();
                    if (oldEventsEnabled) {
                        BaseActivity.logEvent(eventName);
                    }
                }
                Activity activity2 = adapter.activity;
                BaseActivity baseActivity2 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                // The second event carries the id as "app_id", empty when absent. It is logged
                // whenever the activity is a BaseActivity, whatever the old-events setting.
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
                // The URL is opened even when the activity is not a BaseActivity; with no promo or
                // URL, an empty string is opened.
                AppUtilsKt.openUrl(activity2, url);
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = (DetailsActivity) target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // Without a thumbnail URI, the click does nothing.
                if (detailsActivity.getThumbUri() != null) {
                    detailsActivity.getLocalCachedFile(100, new DetailsActivity.ShareFileCallback(detailsActivity));
                }
                return;
            }
            case 2: {
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) target;
                Intrinsics.checkNotNullParameter(setWallpaperActivity, "this$0");
                ActivitySetWallpaperBinding binding = setWallpaperActivity.getBinding();
                binding.flInstruction.setVisibility(View.GONE);
                AppPref appPref = AppPref.instance;
                // Stores TRUE through the preference delegate once the overlay is hidden.
                AppPref.isInstructionShowedPref.setValue(appPref, AppPref.propertyDelegates[3], Boolean.TRUE);
                return;
            }
            default: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                EditText editText = delegate.editText;
                // When no EditText is present nothing happens, including no refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when getText returned null.
                    delegate.refreshEndIconDrawableState();
                }
                return;
            }
        }
    }
}
