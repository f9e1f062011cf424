/*
 * Records a banner ad impression when called as a no-argument Kotlin function. The legacy
 * "banner_showed" event is logged only while the activity's old-events flag is on; "ad_impression"
 * with format "banner" is logged on every call.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerImpressionLambda extends Lambda implements Function0 {
    public final BaseActivity<?> activity;

    public BannerImpressionLambda(BaseActivity<?> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (activity.getOldEventsEnabled()) {
            BaseActivity.logEvent("banner_showed");
        }

        BaseActivity.logEvent("ad_impression", new Pair<>("ad_format", "banner"));
        return Unit.INSTANCE;
    }
}
