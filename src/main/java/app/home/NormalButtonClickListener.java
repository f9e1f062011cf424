package app.home;

import android.view.View;

import app.ads2.BaseActivity;
import app.databinding.MainScreenBindingBase;
import app.ui.grid.PrefsHelper;
import app.util.AppUtilsKt;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import eightbitlab.com.blurview.BlurView;

import java.util.Locale;

/**
 * Action codes: 0 hides the blur view and opens the AI tab, 1 hides it and opens the store
 * developer page. Any other code logs and shows wallpapers.
 */
public final class NormalButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public NormalButtonClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BlurView blurView = ((MainScreenBindingBase) mainActivity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomSheetBlurView");
                ViewExt.hide(blurView);
                mainActivity.showAiTab();
                return;
            case 1:
                int i3 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BlurView blurView2 = ((MainScreenBindingBase) mainActivity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView2, "bottomSheetBlurView");
                ViewExt.hide(blurView2);
                String str = PrefsHelper.getString("gp_account_name", true);
                // Spaces become '+' and double quotes are dropped before the name is appended as
                // the id value. For example "\"My Dev\"" becomes My+Dev.
                String j = str.replace(" ", "+").replace("\"", "");
                AppUtilsKt.openUrl(mainActivity, "https://play.google.com/store/apps/developer?id=".concat(j));
                return;
            default:
                int i4 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The legacy event is gated by oldEventsEnabled. "home_tap" with content_type
                // "normal" is always logged before wallpapers are shown.
                if (mainActivity.getOldEventsEnabled()) {
                    // Lowercased with Locale.ROOT and with spaces replaced, so "home_tap_normal"
                    // is unchanged.
                    BaseActivity.logEvent("home_tap_normal");
                }
                BaseActivity.logEvent("home_tap", new Pair("content_type", "normal"));
                mainActivity.showWallpapers();
                return;
        }
    }
}
