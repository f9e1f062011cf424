// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver of Crashlytics
// (not served by a registry).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
