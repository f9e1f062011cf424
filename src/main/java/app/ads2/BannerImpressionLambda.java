package app.ads2;

import app.text.StringFormatter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a banner ad is shown and records its impression analytics.
 */
public final class BannerImpressionLambda extends Lambda implements Function0 {
    public final BaseActivity<Y.d_2> activity;

    public BannerImpressionLambda(BaseActivity<Y.d_2> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity<Y.d_2> activity = this.activity;
        // The legacy banner_showed event is sent only when oldEventsEnabled is on; ad_impression
        // is logged either way.
        if ((Boolean) activity.oldEventsEnabled.a()) {
            FirebaseAnalytics analytics = I3.a_2.a();
            String eventName = StringFormatter.toEventName("banner_showed", Locale.ROOT, "toLowerCase(...)", " ", "_");
            I3.b_2 params = new I3.b_2();
            analytics.a.zza(eventName, params.a);
        }

        BaseActivity.logEvent("ad_impression", new Pair<>("ad_format", "banner"));
        return Unit.INSTANCE;
    }
}
