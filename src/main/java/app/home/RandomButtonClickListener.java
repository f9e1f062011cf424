/*
 * Chooses a main screen behaviour from the action code fixed at construction. Codes 0 and 1 first
 * hide the bottom-sheet blur view. Code 2 is gated on the shuffle indicator. The default branch
 * leaves the app after opening the store.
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
import support.ContextExt;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;


/**
 * Action codes: 0 shows wallpapers, 1 opens the privacy policy, 2 shows random images, and any
 * other code opens the store page and ends the process.
 */
public final class RandomButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RandomButtonClickListener(MainActivity activity, int action) {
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
                activity.showWallpapers();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView2 = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView2, "bottomSheetBlurView");
                ViewExt.hide(blurView2);
                String privacyPolicyUrl = PrefsHelper.getString("privacy_policy", true);
                // The "privacy_policy" value is used as the URL after the same cleanup
                // NormalButtonClickListener applies to the account name: spaces become plus signs
                // and double quotes are removed. For example, a quoted "site/policy page" becomes
                // site/policy+page.
                AppUtilsKt.openUrl(activity, privacyPolicyUrl.replace(" ", "+").replace("\"", ""));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View shuffleIndicator = ((ActivityMainBinding) activity.getBinding()).vShuffleIndicator;
                Intrinsics.checkNotNullExpressionValue(shuffleIndicator, "vShuffleIndicator");
                // While vShuffleIndicator is visible, a tap logs nothing and does not call
                // showRandom.
                if (shuffleIndicator.getVisibility() != View.VISIBLE) {
                    // The legacy "home_tap_random" event needs old events to be enabled. The
                    // generic "home_tap" event is logged on every tap that passes the indicator
                    // check.
                    if (activity.getOldEventsEnabled()) {
                        BaseActivity.logEvent("home_tap_random");
                    }
                    BaseActivity.logEvent("home_tap", new Pair("content_type", "random"));
                    activity.showRandom();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The store page opens before finishAffinity closes the task's activities and
                // System.exit stops the process.
                ContextExt.openStoreOrReview(activity, true);
                activity.finishAffinity();
                System.exit(0);
                // Reached only if System.exit returns, which it does not when it halts the
                // process.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
