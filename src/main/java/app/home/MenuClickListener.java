/*
 * Dispatches main screen menu clicks on an action code fixed at construction, and every branch
 * calls into the held MainActivity.
 */
package app.home;

import android.view.View;

import app.databinding.ActivityMainBinding;
import app.util.ViewExt;
import kotlin.jvm.internal.Intrinsics;
import support.ContextExt;

import com.ixbevia.wallpaper.modules.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * Action codes: 0 hides the blur view and shows random, and 1 only opens the store page. Code 2
 * shows favourites without hiding the blur view, and any other code exits.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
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
                activity.showRandom();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Always passes true. AiButtonClickListener code 1, by contrast, derives this flag
                // from the "in_app_rate" preference.
                ContextExt.openStoreOrReview(activity, true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showFavourites();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity closes this activity and the activities below it in its task, and
                // then System.exit(0) ends the process. When exit halts the process, the throw is
                // never reached. It only ensures the branch ends without falling through.
                activity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
