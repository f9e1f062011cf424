/*
 * Click handler for two main screen actions, chosen by action code. Code 0 hides the bottom-sheet
 * blur view, calls AppUtilsKt.shareFile and logs a "share" event with content_type "app". Any
 * other code highlights the latest tab label.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import app.ads2.BaseActivity;
import app.databinding.ActivityMainBinding;
import app.util.AppUtilsKt;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

public final class ShareLatestClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ShareLatestClickListener(MainActivity activity, int action) {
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
                AppUtilsKt.shareFile(activity, "");
                // The event is logged only after shareFile returns, so an exception thrown from
                // shareFile skips it.
                BaseActivity.logEvent("share", new Pair("content_type", "app"));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = ((ActivityMainBinding) activity.getBinding()).tvLatest;
                Intrinsics.checkNotNullExpressionValue(textView, "tvLatest");
                // This branch does not change the blur view. Only the tvLatest label is passed to
                // highlightTab.
                activity.highlightTab(textView);
                return;
        }
    }
}
