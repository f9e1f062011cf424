/*
 * Handles the outcome of a rewarded ad as a one-argument Kotlin function. A null reward item only
 * shows "Please try again". A non-null item logs the impression events, with the legacy one only
 * while the old-events flag is on, and then runs onRewarded.
 */
package app.ads2;

import app.util.AppUtilsKt;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardedImpressionLambda extends Lambda implements Function1 {
    public final BaseActivity<?> activity;
    public final Function0<Unit> onRewarded;

    public RewardedImpressionLambda(BaseActivity activity, Function0<Unit> onRewarded) {
        super(1);
        this.activity = activity;
        this.onRewarded = onRewarded;
    }

    @Override
    public final Object invoke(Object p1) {
        RewardItem item = (RewardItem) p1;
        if (item == null) {
            AppUtilsKt.showMessage(activity, "Please try again");
        } else {
            if (activity.getOldEventsEnabled()) {
                BaseActivity.logEvent("reward_showed");
            }

            BaseActivity.logEvent("ad_impression", new Pair<>("ad_format", "reward"));
            // onRewarded runs only after both events are logged and never for a null reward item.
            this.onRewarded.invoke();
        }

        return Unit.INSTANCE;
    }
}
