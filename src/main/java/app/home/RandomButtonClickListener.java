package app.home;

import android.view.View;

import app.ads2.BaseActivity;
import app.databinding.MainScreenBindingBase;
import app.ui.grid.PrefsHelper;
import app.util.AppUtilsKt;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import support.ContextExt;

import com.ixbevia.wallpaper.modules.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import eightbitlab.com.blurview.BlurView;

import java.util.Locale;

/**
 * Action codes: 0 shows wallpapers, 1 opens the privacy policy, 2 shows random images, and any
 * other code sets the flag and ends the process.
 */
public final class RandomButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RandomButtonClickListener(MainActivity mainActivity, int i) {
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
                mainActivity.showWallpapers();
                return;
            case 1:
                int i3 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BlurView blurView2 = ((MainScreenBindingBase) mainActivity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView2, "bottomSheetBlurView");
                ViewExt.hide(blurView2);
                String str = PrefsHelper.getString("privacy_policy", true);
                // The configured value is opened as a URL after spaces become '+' and double
                // quotes are removed. For example "\"a b\"" opens a+b.
                AppUtilsKt.openUrl(mainActivity, str.replace(" ", "+").replace("\"", ""));
                return;
            case 2:
                int i4 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                View view2 = ((MainScreenBindingBase) mainActivity.getBinding()).dividerFour;
                Intrinsics.checkNotNullExpressionValue(view2, "vShuffleIndicator");
                // A random tap is ignored while the shuffle indicator is visible (0). In that case
                // nothing is logged and showRandom is not called.
                if (view2.getVisibility() != 0) {
                    if (mainActivity.getOldEventsEnabled()) {
                        BaseActivity.logEvent("home_tap_random");
                    }
                    // Logged after the optional legacy event and before showRandom. The
                    // content_type is "random".
                    BaseActivity.logEvent("home_tap", new Pair("content_type", "random"));
                    mainActivity.showRandom();
                    return;
                }
                return;
            default:
                int i5 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The flag is set before finishAffinity closes the task's activities and
                // System.exit stops the process.
                ContextExt.openStoreOrReview(mainActivity, true);
                mainActivity.finishAffinity();
                System.exit(0);
                // System.exit does not return normally, so this throw only ends the branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
