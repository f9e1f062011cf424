/*
 * Routes a click on a main screen control to one of four behaviours, chosen by the integer action
 * code fixed when the listener is built. Every branch works on the MainActivity it holds. Code 0
 * and the default branch change the visibility of the binding's bottomSheetBlurView. Code 1 also
 * calls ContextExt.openStoreOrReview with a flag read from PrefsHelper. Code 2 logs analytics
 * events and then switches the activity to its AI tab.
 */
package app.home;

import android.view.View;

import app.ads2.BaseActivity;
import app.databinding.ActivityMainBinding;
import app.ui.grid.PrefsHelper;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import support.ContextExt;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

import java.util.Locale;

public final class AiButtonClickListener implements View.OnClickListener {
    /**
     * The switch in onClick reads this code on every click, and it never changes after
     * construction.
     */
    public final int action;
    public final MainActivity activity;

    public AiButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 shows the bottom-sheet blur view (the menu); any code other than 1 and 2 only
        // hides it. Code 1 hides it and also opens the rating.
        switch (action) {
            case 0:
                // Each branch checks the activity for null first, so a null activity fails here
                // before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomSheetBlurView");
                // Code 0 is the only branch that makes the blur view visible. Code 1 and the
                // default branch hide it through ViewExt.hide, and code 2 leaves it as it is.
                blurView.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView2 = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView2, "bottomSheetBlurView");
                ViewExt.hide(blurView2);
                // openStore is true only when the "in_app_rate" value equals the string "0". Any
                // other value, null included, passes false.
                ContextExt.openStoreOrReview(activity, Intrinsics.areEqual(PrefsHelper.getString("in_app_rate", false), "0"));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The legacy "home_tap_ai" event is logged only when the activity reports old
                // events as enabled. The generic "home_tap" event with content_type "ai" is logged
                // on every tap.
                if (activity.getOldEventsEnabled()) {
                    BaseActivity.logEvent("home_tap_ai");
                }
                BaseActivity.logEvent("home_tap", new Pair("content_type", "ai"));
                activity.showAiTab();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlurView blurView3 = ((ActivityMainBinding) activity.getBinding()).bottomSheetBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView3, "bottomSheetBlurView");
                ViewExt.hide(blurView3);
                return;
        }
    }
}
