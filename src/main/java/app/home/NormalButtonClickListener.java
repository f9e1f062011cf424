/*
 * Handles three main screen actions by code. Code 0 hides the blur view and shows the AI tab. Code
 * 1 hides it and opens a Google Play developer page built from a stored account name. Any other
 * code logs tap events and shows the wallpapers.
 */
package app.home;

import android.view.View;

import app.ads2.BaseActivity;
import app.databinding.ActivityMainBinding;
import app.ui.grid.PrefsHelper;
import app.util.AppUtilsKt;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

import java.util.Locale;

public final class NormalButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public NormalButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomSheetBlurView");
                ViewExt.hide(blurView);
                activity.showAiTab();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView2 = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView2, "bottomSheetBlurView");
                ViewExt.hide(blurView2);
                String accountName = PrefsHelper.getString("gp_account_name", true);
                // The stored name is cleaned before it is appended as the id value: spaces become
                // plus signs and double quotes are removed. For example, "Example Dev" in quotes
                // becomes Example+Dev.
                String developerId = accountName.replace(" ", "+").replace("\"", "");
                AppUtilsKt.openUrl(activity, "https://play.google.com/store/apps/developer?id=".concat(developerId));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in the AI and random handlers, the legacy per-button event depends on
                // getOldEventsEnabled. "home_tap" with content_type "normal" is always logged.
                if (activity.getOldEventsEnabled()) {
                    BaseActivity.logEvent("home_tap_normal");
                }
                BaseActivity.logEvent("home_tap", new Pair("content_type", "normal"));
                activity.showWallpapers();
                return;
        }
    }
}
