/*
 * Records an interstitial ad shown on back navigation when called. "inter_back_showed" is logged
 * only while the activity's old-events flag is on; "ad_impression" with format "interstitial_back"
 * is logged on every call.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialBackImpressionLambda extends Lambda implements Function0 {
    public final BaseActivity<?> activity;

    public InterstitialBackImpressionLambda(BaseActivity<?> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (activity.getOldEventsEnabled()) {
            BaseActivity.logEvent("inter_back_showed");
        }

        BaseActivity.logEvent("ad_impression", new Pair<>("ad_format", "interstitial_back"));
        return Unit.INSTANCE;
    }
}
