package app.ads2;

import app.text.StringFormatter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Records analytics when the interstitial tied to back navigation is shown.
 */
public final class InterstitialBackImpressionLambda extends Lambda implements Function0 {
    public final BaseActivity<Y.d_2> activity;

    public InterstitialBackImpressionLambda(BaseActivity<Y.d_2> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity<Y.d_2> activity = this.activity;
        // The legacy inter_back_showed event depends on oldEventsEnabled; ad_impression with
        // format interstitial_back is logged every time.
        if ((Boolean) activity.oldEventsEnabled.a()) {
            FirebaseAnalytics analytics = I3.a_2.a();
            String eventName = StringFormatter.toEventName("inter_back_showed", Locale.ROOT, "toLowerCase(...)", " ", "_");
            I3.b_2 params = new I3.b_2();
            analytics.a.zza(eventName, params.a);
        }

        BaseActivity.logEvent("ad_impression", new Pair<>("ad_format", "interstitial_back"));
        return Unit.INSTANCE;
    }
}
