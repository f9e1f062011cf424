package app.home;

import android.view.View;

import app.databinding.MainScreenBindingBase;
import app.util.ViewExt;
import kotlin.jvm.internal.Intrinsics;
import support.ContextExt;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * Action codes: 0 hides the blur view and shows random, and 1 only sets the flag to true. Code 2
 * shows favourites without hiding the blur view, and any other code exits.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity mainActivity, int i) {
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
                mainActivity.showRandom();
                return;
            case 1:
                int i3 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ContextExt.openStoreOrReview(mainActivity, true);
                return;
            case 2:
                int i4 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showFavourites();
                return;
            default:
                int i5 = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // All activities in the task are finished before the process exits. The throw
                // after System.exit cannot run.
                mainActivity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
