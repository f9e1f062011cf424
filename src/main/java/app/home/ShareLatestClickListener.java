package app.home;

import android.view.View;
import android.widget.TextView;

import app.ads2.BaseActivity;
import app.databinding.MainScreenBindingBase;
import app.util.AppUtilsKt;
import app.util.ViewExt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * Code 0 hides the blur view, shares the app and logs "share" with content_type "app". Any other
 * code highlights the Latest tab.
 */
public final class ShareLatestClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ShareLatestClickListener(MainActivity mainActivity, int i) {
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
                AppUtilsKt.shareFile(mainActivity, "");
                // The share event is logged after shareFile returns, whatever the user then does
                // in the share sheet.
                BaseActivity.logEvent("share", new Pair("content_type", "app"));
                return;
            default:
                int i3 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                TextView textView = ((MainScreenBindingBase) mainActivity.getBinding()).subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView, "tvLatest");
                mainActivity.highlightTab(textView);
                return;
        }
    }
}
